/*
 * Checks the app's Firebase encoder wiring. Protobuf encoders for several records must produce
 * exact byte sequences, and ConfigRegistry must register its record classes. The two transport
 * factories must request transports with JSON and proto encodings. DelayedAggregateTask either
 * logs an event through EventLogger or defers it. migrateWorkDatabase must move a database and its
 * -wal file into no-backup storage. Tests build their own objects, apart from the shared
 * ConfigRegistry.registryInstance.
 */
package app.encoders

import android.content.Context
import app.proto.DelayedAggregateTask
import app.proto.EventDetails
import app.proto.EventLogger
import app.proto.EventType
import app.proto.InferenceStats
import app.proto.InferenceStatsEncoder
import app.proto.Ping
import app.proto.PingEncoder
import app.proto.Request
import app.proto.RequestEncoder
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.Event
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.Transport
import com.google.android.datatransport.TransportFactory
import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.ValueEncoder
import com.google.firebase.encoders.config.EncoderConfig
import com.google.firebase.encoders.proto.ProtobufEncoder
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * An EncoderConfig that ignores every registration and returns itself, giving the recording config
 * in the registry test a value to return.
 */
private object Recording : EncoderConfig<Recording> {
    override fun <U> registerEncoder(type: Class<U>, encoder: ObjectEncoder<in U>) = this
    override fun <U> registerEncoder(type: Class<U>, encoder: ValueEncoder<in U>) = this
}

@RunWith(RobolectricTestRunner::class)
class EncodersTest {
    /**
     * Turns int literals into bytes so values above 0x7f can be written without casts; each value
     * keeps only its low byte.
     */
    private fun bytes(vararg values: Int) = ByteArray(values.size) { values[it].toByte() }

    @Test
    fun inferenceStatsEncodesItsThreeFieldsByTag() {
        // InferenceStats carries a Ping, and ProtobufEncoder can only write nested objects whose
        // type has a registered encoder.
        val encoder = ProtobufEncoder.builder()
            .registerEncoder(InferenceStats::class.java, InferenceStatsEncoder.INSTANCE)
            .registerEncoder(Ping::class.java, PingEncoder.INSTANCE)
            .build()
        // The whole expected sequence is compared, so any change to a field's tag, order or wire
        // type fails here.
        assertArrayEquals(bytes(0x0a, 0x01, 0x6b, 0x10, 0x03, 0x1a, 0x02, 0x08, 0x07),
            encoder.encode(InferenceStats("k", 3L, Ping(7L))))
    }

    @Test
    fun recordsEncodeEachFieldUnderItsTagAndConfigureRegistersWhatItNames() {
        // configureWith runs the registry's configure on the builder. Only Request is added by
        // hand, so the nested FoxRecord is encoded by what the registry registered.
        val encoder = ProtobufEncoder.builder().configureWith(ConfigRegistry.registryInstance)
            .registerEncoder(Request::class.java, RequestEncoder.INSTANCE).build()
        // string, varint, bool, double (fixed 64), a nested record, unset fields skipped
        assertArrayEquals(bytes(0x0a, 0x02, 0x68, 0x69, 0x10, 0x96, 0x01, 0x18, 0x01, 0x21, 0, 0, 0, 0, 0, 0, 0xf8, 0x3f, 0x2a, 0x02, 0x08, 0x05),
            encoder.encode(Request("hi", 150, true, 1.5, FoxRecord(5, null, null), null, null)))
        // A record with nothing set writes zero bytes because unset fields are skipped.
        assertEquals(0, encoder.encode(AmberRecord()).size)

        val registered = mutableListOf<Class<*>>()
        // configure is given a config that records only the classes handed an object encoder;
        // value-encoder registrations are ignored.
        ConfigRegistry.registryInstance.configure(object : EncoderConfig<Recording> {
            override fun <U> registerEncoder(type: Class<U>, encoder: ObjectEncoder<in U>): Recording {
                registered += type
                return Recording
            }
            override fun <U> registerEncoder(type: Class<U>, encoder: ValueEncoder<in U>) = Recording
        })
        // toSet drops classes registered more than once before they are counted.
        assertEquals(141, registered.toSet().size)
        assertTrue(registered.containsAll(listOf(BadgerRecord::class.java, ZinniaRecord::class.java, OpaqueKey::class.java)))
    }

    @Test
    fun transportFactoriesHandBackTheMlSdkTransportsWithTheirEncodings() {
        val asked = mutableListOf<String>()
        // A no-op transport that the factory hands back for every request, so the test can compare
        // identity.
        val transport = object : Transport<ByteArray> {
            override fun send(event: Event<ByteArray>) {}
            override fun schedule(event: Event<ByteArray>, callback: TransportScheduleCallback) {}
        }
        val factory = object : TransportFactory {
            override fun <T> getTransport(name: String, type: Class<T>, transformer: Transformer<T, ByteArray>): Transport<T> = error("unused")
            @Suppress("UNCHECKED_CAST")
            override fun <T> getTransport(name: String, type: Class<T>, encoding: Encoding, transformer: Transformer<T, ByteArray>): Transport<T> {
                // Each request is logged with its name, type, encoding and what the transformer
                // makes of a one-byte array; "[1]" shows both factories pass bytes through
                // unchanged.
                asked += "$name ${type.simpleName} ${encoding.name} ${transformer.apply(byteArrayOf(1) as T).contentToString()}"
                return transport as Transport<T>
            }
        }
        // Only the encoding-taking overload may be called; the other one errors if reached.
        assertEquals(transport, MlSdkTransportFactory(factory).get())
        assertEquals(transport, MlSdkProtoTransportFactory(factory).get())
        assertEquals(listOf("FIREBASE_ML_SDK byte[] json [1]", "FIREBASE_ML_SDK byte[] proto [1]"), asked)
    }

    @Test
    fun delayedAggregateTaskFilesItsEventAndLogsOnlyWhenAllowed() {
        val logged = CountDownLatch(1)
        val seen = mutableListOf<Pair<Any, List<Long>>>()
        val logger = EventLogger()
        val key = EventDetails("text")
        // The first task for this event type runs its callback with the key and the collected
        // timestamps, and records the type in lastLoggedTimes.
        DelayedAggregateTask(logger, key, 42L) { _, k, times -> seen += k to times; logged.countDown() }.run()
        assertTrue(logged.await(5, TimeUnit.SECONDS))
        assertEquals(listOf(key to listOf(42L)), seen)
        assertTrue(logger.lastLoggedTimes.containsKey(EventType.AGGREGATED_ON_DEVICE_TEXT_DETECTION))

        // A second task for the same type right afterwards is not logged, since its callback would
        // throw; its timestamp waits in pendingEvents under the same key.
        DelayedAggregateTask(logger, key, 43L) { _, _, _ -> error("logged within the interval") }.run()
        assertEquals(listOf(43L), logger.pendingEvents[EventType.AGGREGATED_ON_DEVICE_TEXT_DETECTION]!!.get(key))
    }

    @Test
    fun migrateWorkDatabaseMovesTheDatabaseAndItsFiles() {
        val context: Context = RuntimeEnvironment.getApplication()
        val database = context.getDatabasePath("androidx.work.workdb")
        database.parentFile!!.mkdirs()
        // The database and its -wal file are written where Android keeps databases. After
        // migration, both sit under the same names in noBackupFilesDir, and the old database file
        // is gone.
        database.writeText("db")
        File(database.path + "-wal").writeText("wal")
        ConfigRegistry.migrateWorkDatabase(context)
        assertFalse(database.exists())
        assertEquals("db", File(context.noBackupFilesDir, "androidx.work.workdb").readText())
        assertEquals("wal", File(context.noBackupFilesDir, "androidx.work.workdb-wal").readText())
    }
}
