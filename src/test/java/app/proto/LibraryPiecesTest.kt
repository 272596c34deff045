/*
 * Exercises assorted library-level classes bundled in the app under Robolectric: safe-parcelable
 * round trips, hash-table and formatting helpers, and a multimap's backed views. It also covers
 * disk-cache key digests, a connectivity monitor, a capture callback and WorkManager network
 * constraint controllers. The rest are a generator sequence, lazy navigation arguments, a
 * coroutine event loop and several ads classes. Most tests drive one class through its public
 * calls and assert on the observable result. The Parcel tests share roundTrip, and the constraint
 * test shares one Tracker between two controllers.
 */
package app.proto

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.widget.FrameLayout
import androidx.camera.core.impl.CameraCaptureResult
import androidx.camera.core.impl.CaptureConfig
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.navigation.NavArgs
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.taskexecutor.SerialExecutor
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import app.cache.key.EmptySignature
import app.cache.key.ObjectKey
import app.codec.schema.ArrayEntryMap
import app.connectivity.ConnectivityMonitor
import app.connectivity.NetworkMonitor
import app.dispatch.CaptureProcessor
import app.dispatch.CaptureSubmitter
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.ads.ac1
import com.google.android.gms.internal.ads.cq
import com.google.android.gms.internal.ads.d90
import com.google.android.gms.internal.ads.km0
import com.google.android.gms.internal.ads.l11
import com.google.android.gms.internal.ads.ll1
import com.google.android.gms.internal.ads.o00
import com.google.android.gms.internal.ads.oo0
import com.google.android.gms.internal.ads.p11
import com.google.android.gms.internal.ads.s20
import com.google.android.gms.internal.ads.tb1
import com.google.android.gms.internal.ads.ul0
import com.google.android.gms.internal.ads.vb1
import com.google.android.gms.internal.ads.vh
import com.google.android.gms.internal.ads.wh
import com.google.android.gms.internal.ads.xb1
import com.google.android.gms.internal.ads.xp0
import com.google.android.gms.internal.ads.zl0
import constraints.controllers.ConstraintController
import constraints.controllers.NetworkMeteredController
import constraints.controllers.NetworkUnmeteredController
import hd.GeneratorSequence
import i2.NavArgsLazy
import java.security.MessageDigest
import java.util.ConcurrentModificationException
import java.util.concurrent.Executor
import jd.DispatchedTask
import jd.EventLoop
import kotlin.coroutines.CoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LibraryPiecesTest {
    /**
     * Writes into a pooled Parcel and rewinds to position 0 so reading starts at the first written
     * byte. It then reads and recycles the parcel only after the read has returned its object.
     */
    private fun <T> roundTrip(write: (Parcel) -> Unit, read: (Parcel) -> T): T {
        val parcel = Parcel.obtain()
        write(parcel)
        parcel.setDataPosition(0)
        return read(parcel).also { parcel.recycle() }
    }

    @Test
    fun safeParcelablesRoundTripAndSkipUnknownFields() {
        val config = roundTrip({ DetectionConfig(1, 2, 3, 4, 0.5f).writeToParcel(it, 0) }, DetectionConfig.CREATOR::createFromParcel)
        assertEquals(listOf(1, 2, 3, 4), listOf(config.sampleCount, config.batchSize, config.threadCount, config.maxRetries))
        assertEquals(0.5f, config.threshold)
        // The record is written by hand with fields out of order and an extra field 7 that is
        // never checked. The values still come back right, so the reader finds fields by id and
        // passes over the rest.
        val record = roundTrip({
            val start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(it)
            // A value above Int.MAX_VALUE shows the duration survives as a full long.
            com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeLong(it, 5, 9_000_000_000L)
            com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(it, 7, 99)
            com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(it, 2, 44100)
            com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(it, start)
        }, EventRecord.CREATOR::createFromParcel)
        assertEquals(44100, record.sampleRate)
        assertEquals(9_000_000_000L, record.durationMillis)
        val credentials = roundTrip({ ParcelableCredentials("n", "e@x", "t", true, 3, "u").writeToParcel(it, 0) }, ParcelableCredentials.CREATOR::createFromParcel)
        assertEquals(listOf("n", "e@x", "t", "u"), listOf(credentials.name, credentials.email, credentials.token, credentials.avatarUrl))
        assertTrue(credentials.verified)
        val audio = roundTrip({ AudioParcel("id", arrayListOf(AudioParcelEntry(), AudioParcelEntry())).writeToParcel(it, 0) }, AudioParcel.CREATOR::createFromParcel)
        assertEquals("id", audio.id)
        assertEquals(2, audio.entries.size)
    }

    @Test
    fun guavaShapedPiecesHashFormatAndMap() {
        // A table of 4 slots comes back as a ByteArray.
        assertEquals(4, (ArrayHashUtil.newHashTable(4) as ByteArray).size)
        // 3 is rejected because the size must be a power of two in the stated range; the exact
        // message is part of the check.
        assertEquals("must be power of 2 between 2^1 and 2^30: 3",
            assertThrows(IllegalArgumentException::class.java) { ArrayHashUtil.newHashTable(3) }.message)
        assertEquals(44, ArrayHashUtil.tableSizeFor(10))
        val mask = 3
        val table = ArrayHashUtil.newHashTable(4)
        val hash = hashing.HashUtil.smearedHash("a")
        // The entry for "a" is planted by hand. The entry keeps the hash bits above the mask, and
        // the slot at hash & mask holds 1 for entry index 0. So slot values are the index plus
        // one, with 0 meaning empty.
        val entries = intArrayOf(hash and mask.inv())
        ArrayHashUtil.setEntryAt(hash and mask, 1, table)
        // Removing "a" returns its index 0 and empties the slot; a second removal finds nothing
        // and returns -1.
        assertEquals(0, ArrayHashUtil.removeFromHashTable("a", null, mask, table, entries, arrayOf<Any?>("a"), null))
        assertEquals(0, ArrayHashUtil.getEntryAt(hash and mask, table))
        assertEquals(-1, ArrayHashUtil.removeFromHashTable("a", null, mask, table, entries, arrayOf<Any?>("a"), null))

        // Arguments beyond the template's placeholders are appended in brackets, so the extra 2
        // becomes "[2]".
        assertEquals("a 1 [2]", StringFormatUtil.formatTemplate("a %s", 1, 2))
        // When arguments run out, ll1.a leaves the remaining %s in place; ll1.b turns null into an
        // empty string.
        assertEquals("x=1 y=%s", ll1.a("x=%s y=%s", 1))
        assertEquals("", ll1.b(null))
        assertEquals("v", SingletonImmutableMap(arrayOf("k", "v")).get("k"))
        assertNull(SingletonImmutableMap(arrayOf("k", "v")).get("x"))
        // ArrayEntryMap equals, hashes and prints like an ordinary one-entry map but rejects put.
        val map = ArrayEntryMap("k", "v")
        assertEquals(mapOf("k" to "v"), map)
        assertEquals(mapOf("k" to "v").hashCode(), map.hashCode())
        assertEquals("{k=v}", map.toString())
        assertThrows(UnsupportedOperationException::class.java) { map.put("x", "y") }
    }

    @Test
    fun multimapViewsFollowTheirKeyAndFailFastOnAReplacedCollection() {
        // createCollection is the only part supplied, giving each key an ArrayList of values.
        val multimap = object : MultimapBase() {
            override fun createCollection(): MutableCollection<Any?> = ArrayList()
        }
        multimap.put("k", "v1")
        multimap.put("k", "v2")
        // get returns a BackedList view bound to key "k"; removing through its iterator lowers the
        // multimap's total size.
        val view = multimap.get("k") as BackedList
        assertEquals(listOf("v1", "v2"), view.toList())
        val iterator = view.iterator()
        iterator.next()
        iterator.remove()
        assertEquals(1, multimap.size())
        // Swapping the view's delegate under a live iterator makes the next call to next throw
        // instead of reading the new list.
        view.delegate = ArrayList(listOf("other"))
        assertThrows(ConcurrentModificationException::class.java) { iterator.next() }
    }

    @Test
    fun glidePiecesDigestKeysAndReportAConnectivityChangeOnce() {
        fun md5(update: (MessageDigest) -> Unit) =
            MessageDigest.getInstance("MD5").also(update).digest().joinToString("") { "%02x".format(it) }
        // Each key writes its bytes into a new MD5 digest, and the hex result is compared with a
        // fixed string; ObjectKey(null) throws at construction.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", md5 { ObjectKey("abc").updateDiskCacheKey(it) })
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", md5 { EmptySignature.INSTANCE.updateDiskCacheKey(it) })
        assertThrows(NullPointerException::class.java) { ObjectKey(null) }

        val context: Context = RuntimeEnvironment.getApplication()
        val changes = mutableListOf<Boolean>()
        val monitor = ConnectivityMonitor.getInstance(context)
        // The listener is added before registerIfNeeded, so it sees the first change.
        monitor.listeners.add(object : NetworkMonitor.Listener {
            override fun onConnectivityChanged(isConnected: Boolean) { changes += isConnected }
        })
        monitor.registerIfNeeded()
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        // Robolectric's shadow exposes the single network callback the monitor registered.
        val callback = shadowOf(manager).networkCallbacks.single()
        callback.onLost(manager.activeNetwork!!)
        // The active network is reported lost twice, yet after the looper idles only one false
        // arrives, so a repeated state is not reported again.
        callback.onLost(manager.activeNetwork!!)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false), changes)
    }

    @Test
    fun captureSubmitterCompletesTheStillCaptureFuture() {
        val builder = CaptureConfig.Builder()
        // CaptureSubmitter is the resolver given to CallbackToFutureAdapter. While attaching, it
        // adds a capture callback to the builder, and the future completes only when that callback
        // sees a completed capture.
        val future = CallbackToFutureAdapter.getFuture(CaptureSubmitter(CaptureProcessor.Pipeline(), builder))
        val callback = builder.build().cameraCaptureCallbacks.single()
        assertFalse(future.isDone)
        callback.onCaptureCompleted(0, CameraCaptureResult.EmptyCameraCaptureResult())
        assertTrue(future.isDone)
    }

    /**
     * A ConstraintTracker whose executors run work inline on the calling thread, so a state change
     * reaches the controllers before the assignment returns. Start and stop do nothing.
     */
    private class Tracker(context: Context) : ConstraintTracker<NetworkState>(context, object : TaskExecutor {
        override fun getMainThreadExecutor() = Executor(Runnable::run)
        override fun getSerialTaskExecutor() = object : SerialExecutor {
            override fun execute(command: Runnable) = command.run()
            override fun hasPendingTasks() = false
        }
    }) {
        // The third flag is isMetered, the one the test toggles; here it starts on a connected,
        // unmetered network.
        override val initialState = NetworkState(true, true, false, true)
        override fun startTracking() {}
        override fun stopTracking() {}
    }

    @Test
    fun meteredAndUnmeteredControllersReportTheirOwnNetworks() {
        // Builds a WorkSpec whose only constraint is the required network type; the id carries the
        // type so the test can tell which spec a controller kept.
        fun spec(type: NetworkType) = WorkSpec("id-$type", "Worker").apply { constraints = Constraints(type, false, false, false, false, -1, -1, emptySet()) }
        val events = mutableListOf<String>()
        fun listener(name: String) = object : ConstraintController.ConstraintListener {
            override fun onConstraintsMet(list: ArrayList<*>) { events += "$name met" }
            override fun onConstraintsNotMet(list: ArrayList<*>) { events += "$name not met" }
        }
        val tracker = Tracker(RuntimeEnvironment.getApplication())
        val metered = NetworkMeteredController(tracker).apply { listener = listener("metered") }
        val unmetered = NetworkUnmeteredController(tracker).apply { listener = listener("unmetered") }
        // Each controller gets both specs but keeps only the one asking for its own network type.
        metered.replace(listOf(spec(NetworkType.METERED), spec(NetworkType.UNMETERED)))
        unmetered.replace(listOf(spec(NetworkType.METERED), spec(NetworkType.UNMETERED)))
        assertEquals(listOf("metered", "unmetered"), listOf(metered, unmetered).map { (it.matchingWorkSpecIds.single() as String).removePrefix("id-").lowercase() })
        events.clear()
        // On a metered network, the metered controller reports its work met and the unmetered one
        // not met. Events are sorted so the check does not depend on which controller reports
        // first.
        tracker.state = NetworkState(true, true, true, true)
        assertEquals(listOf("metered met", "unmetered not met"), events.sorted())
        events.clear()
        tracker.state = NetworkState(true, true, false, true)
        assertEquals(listOf("metered not met", "unmetered met"), events.sorted())
    }

    /**
     * NavArgs with the static fromBundle that NavArgsLazy builds its value from. built counts the
     * calls, and a missing "from" key falls back to "abc".
     */
    class Args(val from: String) : NavArgs {
        companion object {
            var built = 0

            @JvmStatic
            fun fromBundle(bundle: Bundle) = Args(bundle.getString("from", "abc")).also { built++ }
        }
    }

    @Test
    fun kotlinPiecesGenerateCacheAndQueueInOrder() {
        // The sequence starts from the seed and applies the next function until it returns null; a
        // null seed yields an empty sequence.
        assertEquals(listOf(1, 2, 3, 4, 5), GeneratorSequence({ 1 }, { if (it < 5) it + 1 else null }).toList())
        assertFalse(GeneratorSequence<Int>({ null }, { it + 1 }).iterator().hasNext())

        var produced = 0
        // The Bundle producer runs only on first access to value; later reads return the same
        // instance, and produced stays at one.
        val args = NavArgsLazy(Args::class) { produced++; Bundle() }
        assertFalse(args.isInitialized())
        assertEquals("abc", args.value.from)
        assertSame(args.value, args.value)
        assertEquals(1, produced)

        val ran = mutableListOf<Int>()
        var shutdowns = 0
        // dispatch runs blocks inline and shutdown is counted, so the use-count calls below can be
        // checked by their effect.
        val loop = object : EventLoop() {
            override fun dispatch(context: CoroutineContext, block: Runnable) = block.run()
            override fun shutdown() { shutdowns++ }
        }
        repeat(40) { i -> loop.dispatchUnconfined(object : DispatchedTask<Int>() { override fun run() { ran += i } }) }
        // Each processUnconfinedEvent call runs one queued task and returns false once the queue
        // is empty, so all 40 run in the order queued.
        while (loop.processUnconfinedEvent()) { }
        assertEquals((0 until 40).toList(), ran)
        assertFalse(loop.processUnconfinedEvent())
        loop.incrementUseCount(false)
        loop.incrementUseCount(true)
        loop.decrementUseCount()
        loop.decrementUseCount(false)
        // After two increments and two decrements, shutdown has run exactly once.
        assertEquals(1, shutdowns)
    }

    @Test
    fun adsInternalsDoTheirStep() {
        // The JSON also holds an unknown "z" array, which does not stop the read; the description
        // ends up in s.
        val error = o00(android.util.JsonReader(java.io.StringReader("""{"code":3,"description":"x","z":[1]}""")))
        assertEquals("x", error.s)
        val builder = vh()
        val original = builder.t
        // n replaces builder.t with a new object carrying the description and leaves the object it
        // held before unchanged.
        error.n(builder)
        assertEquals("x", (builder.t as wh).description)
        assertEquals("", (original as wh).description)

        val context: Context = RuntimeEnvironment.getApplication()
        val overlay = km0()
        val source = zl0("ad-1")
        val binder = oo0(context, source, overlay, ul0())
        // The binder hands back the context wrapped in ObjectWrapper and reports the source's id.
        assertSame(context, ObjectWrapper.unwrap<Context>(binder.f()))
        assertEquals("ad-1", binder.g())
        val frame = FrameLayout(context)
        // q0 accepts a wrapped view and shows the overlay in it; for anything that is not a view
        // it returns false.
        assertTrue(binder.q0(ObjectWrapper.wrap(frame)))
        assertSame(frame, overlay.shownIn)
        assertFalse(binder.q0(ObjectWrapper.wrap("not a view")))

        val sessions = object : p11.SessionFactory() {}
        val request = tb1("reward", xb1("a", "b"))
        // l11 is built over a p11 with a session factory that overrides nothing.
        val step = l11(p11(context, xp0(), sessions, p11.Spec(n6.c4_2()), s20.f, null, null, false), request, ac1(vb1()), com.google.android.gms.internal.ads.bq0())
        // h(null) yields a future whose session wires the reward settings and the "/reward"
        // handler to the session's own sender, and adds one listener.
        val session = step.h(null).get() as d90
        val controller = session.overlay.controller!!
        assertEquals("reward", controller.rewardSettings)
        assertSame(session.sender, (controller.handlers["/reward"] as cq).sender)
        assertEquals(1, session.listeners.added.size)
    }
}
