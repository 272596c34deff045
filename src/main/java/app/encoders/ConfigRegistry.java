/*
 * Bundles several unrelated jobs into one class with no instance fields. It registers an encoder
 * singleton for each record type with a Firebase EncoderConfig, builds a DelegateProvider from the
 * DelegateCreator that sorts first, and acts as a Transformer that hands byte arrays on unchanged.
 * It also moves the WorkManager database files into the no-backup directory. MlSdkTransportFactory
 * and MlSdkProtoTransportFactory pick defaultInstance and secondInstance as their transformers.
 * The class also exposes fixed tables of event names and short codes as public arrays. No method
 * here depends on another having run first.
 */
package app.encoders;

import android.content.Context;

import androidx.work.impl.Api21Impl;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.material.shape.ShapePath;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

import delegates.CreatorOrder;
import delegates.DelegateCreator;
import delegates.DelegateProvider;
import flags.FlagRegistry;
import flags.FlagSupplier;
import androidx.work.Logger;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import workdb.WorkDatabasePaths;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Because the class declares no instance fields, every instance behaves the same, and the static
 * instances below differ only by identity.
 */
public class ConfigRegistry implements ComponentFactory<Object>, Transformer<byte[], byte[]>, FlagSupplier, Configurator
{
    /**
     * MlSdkTransportFactory passes this instance as the transformer for its json transport.
     */
    public static final ConfigRegistry defaultInstance = new ConfigRegistry();
    /**
     * MlSdkProtoTransportFactory passes this instance as the transformer for its proto transport.
     * It behaves exactly like defaultInstance.
     */
    public static final ConfigRegistry secondInstance = new ConfigRegistry();
    public static final com.google.android.gms.internal.measurement.h9_2 sharedEncoderA = new com.google.android.gms.internal.measurement.h9_2();
    public static final com.google.android.gms.internal.measurement.i9_2 sharedEncoderB = new com.google.android.gms.internal.measurement.i9_2();
    public static final ConfigRegistry thirdInstance = new ConfigRegistry();
    /**
     * Holds 33 event names in a fixed order. Counting from 1, positions 10 to 13 hold
     * "app_store_refund" and the three "app_store_subscription_" names, and the same four strings
     * sit at the same positions in reservedParamPrefixes.
     */
    public static final String[] reservedEventNames = {"ad_activeview", "ad_click", "ad_exposure", "ad_query", "ad_reward", "adunit_exposure", "app_clear_data", "app_exception", "app_remove", "app_store_refund", "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew", "app_upgrade", "app_update", "ga_campaign", "error", "first_open", "first_visit", "in_app_purchase", "notification_dismiss", "notification_foreground", "notification_open", "notification_receive", "os_update", "session_start", "session_start_with_rollout", "user_engagement", "ad_impression", "screen_view", "ga_extra_parameter", "app_background", "firebase_campaign"};
    /**
     * A one-element table whose only entry, "ad_impression", also appears in reservedEventNames at
     * position 29.
     */
    public static final String[] impressionEvents = {"ad_impression"};
    /**
     * Has the same length as reservedEventNames, 33 entries. Apart from the four shared app_store
     * strings, "_cmp" occurs twice, at positions 16 and 33. Because of that duplicate, the entries
     * cannot be turned into a one-to-one lookup back to a single position.
     */
    public static final String[] reservedParamPrefixes = {"_aa", "_ac", "_xa", "_aq", "_ar", "_xu", "_cd", "_ae", "_ui", "app_store_refund", "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew", "_ug", "_au", "_cmp", "_err", "_f", "_v", "_iap", "_nd", "_nf", "_no", "_nr", "_ou", "_s", "_ssr", "_e", "_ai", "_vs", "_ep", "_ab", "_cmp"};
    /**
     * Holds 20 event names, led by "purchase" and "refund". None of them occurs word for word in
     * reservedEventNames.
     */
    public static final String[] ecommerceEvents = {"purchase", "refund", "add_payment_info", "add_shipping_info", "add_to_cart", "add_to_wishlist", "begin_checkout", "remove_from_cart", "select_item", "select_promotion", "view_cart", "view_item", "view_item_list", "view_promotion", "ecommerce_purchase", "purchase_refund", "set_checkout_option", "checkout_progress", "select_content", "view_search_results"};

    public static final ConfigRegistry registryInstance = new ConfigRegistry();

    // Moves the work database and its extra files into the no-backup directory.
    public static final void migrateWorkDatabase(Context context)
    {
        // Only the main database file gates the move. If it is absent, nothing happens, even when
        // files carrying its extra suffixes exist.
        File databasePath = context.getDatabasePath("androidx.work.workdb");
        if (databasePath.exists()) {
            Logger.get().debug(WorkDatabasePaths.TAG, "Migrating WorkDatabase to the no-backup directory");
            // This is the same path as databasePath, fetched again. It is the source for the main
            // file and the base string for every extra source path.
            File defaultPath = context.getDatabasePath("androidx.work.workdb");
            // The destination keeps the name androidx.work.workdb but sits in the no-backup files
            // directory returned by Api21Impl.
            File migratedPath = new File(Api21Impl.INSTANCE.getNoBackupFilesDir(context), "androidx.work.workdb");
            String[] extraFiles = WorkDatabasePaths.EXTRA_FILES;
            int length = extraFiles.length;
            // Sizes the map to hold EXTRA_FILES.length entries without rehashing, but never below
            // 16, the LinkedHashMap default. With only a few suffixes the computed value falls
            // under 16, so 16 is used.
            int capacity = MapsKt.mapCapacity(length);
            if (capacity < 16) {
                capacity = 16;
            }
            Map<File, File> extraPaths = new LinkedHashMap<>(capacity);
            for (String extra : extraFiles) {
                // Each suffix is appended to the whole path string rather than added as a child
                // file. A suffix s therefore maps the database path followed by s to the no-backup
                // path followed by s, and duplicate suffixes collapse into one entry.
                extraPaths.put(new File(defaultPath.getPath() + extra), new File(migratedPath.getPath() + extra));
            }
            Pair pair = new Pair(defaultPath, migratedPath);
            Map<File, File> map;
            // With no suffixes, the map holds only the main file. Otherwise the main-file pair is
            // put after the copy, and iteration follows LinkedHashMap insertion order, so every
            // extra file is renamed before the database itself.
            if (extraPaths.isEmpty()) {
                map = MapsKt.mapOf(pair);
            } else {
                map = new LinkedHashMap<>(extraPaths);
                map.put(defaultPath, migratedPath);
            }
            for (Map.Entry entry : map.entrySet()) {
                File source = (File) entry.getKey();
                File target = (File) entry.getValue();
                // A source that does not exist is skipped without any log line. An existing target
                // gets a warning and then is replaced, as far as renameTo allows.
                if (source.exists()) {
                    if (target.exists()) {
                        Logger.get().warning(WorkDatabasePaths.TAG, "Over-writing contents of " + target);
                    }
                    // renameTo reports failure by returning false rather than throwing. A failed
                    // move is therefore only logged at debug level, the loop continues with the
                    // next entry, and earlier renames stay in place.
                    Logger.get().debug(WorkDatabasePaths.TAG, source.renameTo(target) ? "Migrated " + source + "to " + target : "Renaming " + source + " to " + target + " failed");
                }
            }
        }
    }

    @Override
    public Object getSchemas()
    {
        List list = FlagRegistry.ALL;
        return com.google.android.gms.internal.measurement.na_2.t.a().t();
    }

    @Override
    public void configure(EncoderConfig<?> config)
    {
        // Registers 141 classes, one per line, each keyed by its exact class and paired with that
        // encoder's static INSTANCE. A new record type needs its own line here and an encoder
        // exposing INSTANCE; otherwise this configurator supplies no encoder for it.
        config.registerEncoder(AmberRecord.class, AmberRecordEncoder.INSTANCE);
        config.registerEncoder(AnchorRecord.class, AnchorRecordEncoder.INSTANCE);
        config.registerEncoder(AnvilRecord.class, AnvilRecordEncoder.INSTANCE);
        config.registerEncoder(ApexRecord.class, ApexRecordEncoder.INSTANCE);
        config.registerEncoder(ArborRecord.class, ArborRecordEncoder.INSTANCE);
        config.registerEncoder(AspenRecord.class, AspenRecordEncoder.INSTANCE);
        config.registerEncoder(AtlasRecord.class, AtlasRecordEncoder.INSTANCE);
        config.registerEncoder(AuroraRecord.class, AuroraRecordEncoder.INSTANCE);
        config.registerEncoder(BadgerRecord.class, BadgerRecordEncoder.INSTANCE);
        config.registerEncoder(BambooRecord.class, BambooRecordEncoder.INSTANCE);
        config.registerEncoder(BasilRecord.class, BasilRecordEncoder.INSTANCE);
        config.registerEncoder(BayRecord.class, BayRecordEncoder.INSTANCE);
        config.registerEncoder(BirchRecord.class, BirchRecordEncoder.INSTANCE);
        config.registerEncoder(BisonRecord.class, BisonRecordEncoder.INSTANCE);
        config.registerEncoder(BluebellRecord.class, BluebellRecordEncoder.INSTANCE);
        config.registerEncoder(BoulderRecord.class, BoulderRecordEncoder.INSTANCE);
        config.registerEncoder(BrambleRecord.class, BrambleRecordEncoder.INSTANCE);
        config.registerEncoder(BreezeRecord.class, BreezeRecordEncoder.INSTANCE);
        config.registerEncoder(BrookRecord.class, BrookRecordEncoder.INSTANCE);
        config.registerEncoder(CactusRecord.class, CactusRecordEncoder.INSTANCE);
        config.registerEncoder(CamelRecord.class, CamelRecordEncoder.INSTANCE);
        config.registerEncoder(CanyonRecord.class, CanyonRecordEncoder.INSTANCE);
        config.registerEncoder(CardinalRecord.class, CardinalRecordEncoder.INSTANCE);
        config.registerEncoder(CedarRecord.class, CedarRecordEncoder.INSTANCE);
        config.registerEncoder(ChestnutRecord.class, ChestnutRecordEncoder.INSTANCE);
        config.registerEncoder(CinderRecord.class, CinderRecordEncoder.INSTANCE);
        config.registerEncoder(CloverRecord.class, CloverRecordEncoder.INSTANCE);
        config.registerEncoder(CobaltRecord.class, CobaltRecordEncoder.INSTANCE);
        // All OpaqueKey instances compare equal, but registration is by class, so this single
        // entry covers every instance.
        config.registerEncoder(OpaqueKey.class, OpaqueKeyEncoder.INSTANCE);
        config.registerEncoder(CometRecord.class, CometRecordEncoder.INSTANCE);
        config.registerEncoder(CondorRecord.class, CondorRecordEncoder.INSTANCE);
        config.registerEncoder(CopperRecord.class, CopperRecordEncoder.INSTANCE);
        config.registerEncoder(CoralRecord.class, CoralRecordEncoder.INSTANCE);
        config.registerEncoder(CormorantRecord.class, CormorantRecordEncoder.INSTANCE);
        config.registerEncoder(CougarRecord.class, CougarRecordEncoder.INSTANCE);
        config.registerEncoder(CoveRecord.class, CoveRecordEncoder.INSTANCE);
        config.registerEncoder(CraneRecord.class, CraneRecordEncoder.INSTANCE);
        config.registerEncoder(CricketRecord.class, CricketRecordEncoder.INSTANCE);
        config.registerEncoder(CypressRecord.class, CypressRecordEncoder.INSTANCE);
        config.registerEncoder(DahliaRecord.class, DahliaRecordEncoder.INSTANCE);
        config.registerEncoder(DaisyRecord.class, DaisyRecordEncoder.INSTANCE);
        config.registerEncoder(DolphinRecord.class, DolphinRecordEncoder.INSTANCE);
        config.registerEncoder(DoveRecord.class, DoveRecordEncoder.INSTANCE);
        config.registerEncoder(DuneRecord.class, DuneRecordEncoder.INSTANCE);
        config.registerEncoder(EagleRecord.class, EagleRecordEncoder.INSTANCE);
        config.registerEncoder(ElmRecord.class, ElmRecordEncoder.INSTANCE);
        config.registerEncoder(EmeraldRecord.class, EmeraldRecordEncoder.INSTANCE);
        config.registerEncoder(FalconRecord.class, FalconRecordEncoder.INSTANCE);
        config.registerEncoder(FernRecord.class, FernRecordEncoder.INSTANCE);
        config.registerEncoder(FinchRecord.class, FinchRecordEncoder.INSTANCE);
        config.registerEncoder(FirRecord.class, FirRecordEncoder.INSTANCE);
        config.registerEncoder(FjordRecord.class, FjordRecordEncoder.INSTANCE);
        config.registerEncoder(FlintRecord.class, FlintRecordEncoder.INSTANCE);
        config.registerEncoder(FoxRecord.class, FoxRecordEncoder.INSTANCE);
        config.registerEncoder(GarnetRecord.class, GarnetRecordEncoder.INSTANCE);
        config.registerEncoder(GazelleRecord.class, GazelleRecordEncoder.INSTANCE);
        config.registerEncoder(GeyserRecord.class, GeyserRecordEncoder.INSTANCE);
        config.registerEncoder(GingerRecord.class, GingerRecordEncoder.INSTANCE);
        config.registerEncoder(GladeRecord.class, GladeRecordEncoder.INSTANCE);
        config.registerEncoder(GraniteRecord.class, GraniteRecordEncoder.INSTANCE);
        config.registerEncoder(GullRecord.class, GullRecordEncoder.INSTANCE);
        config.registerEncoder(HawkRecord.class, HawkRecordEncoder.INSTANCE);
        config.registerEncoder(HazelRecord.class, HazelRecordEncoder.INSTANCE);
        config.registerEncoder(HeatherRecord.class, HeatherRecordEncoder.INSTANCE);
        config.registerEncoder(HeronRecord.class, HeronRecordEncoder.INSTANCE);
        config.registerEncoder(HickoryRecord.class, HickoryRecordEncoder.INSTANCE);
        config.registerEncoder(HollyRecord.class, HollyRecordEncoder.INSTANCE);
        config.registerEncoder(HornetRecord.class, HornetRecordEncoder.INSTANCE);
        config.registerEncoder(IbisRecord.class, IbisRecordEncoder.INSTANCE);
        config.registerEncoder(IrisRecord.class, IrisRecordEncoder.INSTANCE);
        config.registerEncoder(JackalRecord.class, JackalRecordEncoder.INSTANCE);
        config.registerEncoder(JadeRecord.class, JadeRecordEncoder.INSTANCE);
        config.registerEncoder(JasmineRecord.class, JasmineRecordEncoder.INSTANCE);
        config.registerEncoder(JuniperRecord.class, JuniperRecordEncoder.INSTANCE);
        config.registerEncoder(KelpRecord.class, KelpRecordEncoder.INSTANCE);
        config.registerEncoder(KestrelRecord.class, KestrelRecordEncoder.INSTANCE);
        config.registerEncoder(KoalaRecord.class, KoalaRecordEncoder.INSTANCE);
        config.registerEncoder(LarkRecord.class, LarkRecordEncoder.INSTANCE);
        config.registerEncoder(LaurelRecord.class, LaurelRecordEncoder.INSTANCE);
        config.registerEncoder(LemurRecord.class, LemurRecordEncoder.INSTANCE);
        config.registerEncoder(LilacRecord.class, LilacRecordEncoder.INSTANCE);
        config.registerEncoder(LilyRecord.class, LilyRecordEncoder.INSTANCE);
        config.registerEncoder(LindenRecord.class, LindenRecordEncoder.INSTANCE);
        config.registerEncoder(LotusRecord.class, LotusRecordEncoder.INSTANCE);
        config.registerEncoder(LynxRecord.class, LynxRecordEncoder.INSTANCE);
        config.registerEncoder(MagnoliaRecord.class, MagnoliaRecordEncoder.INSTANCE);
        config.registerEncoder(MallardRecord.class, MallardRecordEncoder.INSTANCE);
        config.registerEncoder(MapleRecord.class, MapleRecordEncoder.INSTANCE);
        config.registerEncoder(MarigoldRecord.class, MarigoldRecordEncoder.INSTANCE);
        config.registerEncoder(MartenRecord.class, MartenRecordEncoder.INSTANCE);
        config.registerEncoder(MeadowRecord.class, MeadowRecordEncoder.INSTANCE);
        config.registerEncoder(MinkRecord.class, MinkRecordEncoder.INSTANCE);
        config.registerEncoder(MistralRecord.class, MistralRecordEncoder.INSTANCE);
        config.registerEncoder(MooseRecord.class, MooseRecordEncoder.INSTANCE);
        config.registerEncoder(MossRecord.class, MossRecordEncoder.INSTANCE);
        config.registerEncoder(MyrtleRecord.class, MyrtleRecordEncoder.INSTANCE);
        config.registerEncoder(NettleRecord.class, NettleRecordEncoder.INSTANCE);
        config.registerEncoder(NightjarRecord.class, NightjarRecordEncoder.INSTANCE);
        config.registerEncoder(OakRecord.class, OakRecordEncoder.INSTANCE);
        config.registerEncoder(OcelotRecord.class, OcelotRecordEncoder.INSTANCE);
        config.registerEncoder(OliveRecord.class, OliveRecordEncoder.INSTANCE);
        config.registerEncoder(OnyxRecord.class, OnyxRecordEncoder.INSTANCE);
        config.registerEncoder(OpalRecord.class, OpalRecordEncoder.INSTANCE);
        config.registerEncoder(OrchidRecord.class, OrchidRecordEncoder.INSTANCE);
        config.registerEncoder(OspreyRecord.class, OspreyRecordEncoder.INSTANCE);
        config.registerEncoder(OtterRecord.class, OtterRecordEncoder.INSTANCE);
        config.registerEncoder(OwlRecord.class, OwlRecordEncoder.INSTANCE);
        config.registerEncoder(PantherRecord.class, PantherRecordEncoder.INSTANCE);
        config.registerEncoder(PelicanRecord.class, PelicanRecordEncoder.INSTANCE);
        config.registerEncoder(PeonyRecord.class, PeonyRecordEncoder.INSTANCE);
        config.registerEncoder(PineRecord.class, PineRecordEncoder.INSTANCE);
        config.registerEncoder(PloverRecord.class, PloverRecordEncoder.INSTANCE);
        config.registerEncoder(PoplarRecord.class, PoplarRecordEncoder.INSTANCE);
        config.registerEncoder(PoppyRecord.class, PoppyRecordEncoder.INSTANCE);
        config.registerEncoder(PuffinRecord.class, PuffinRecordEncoder.INSTANCE);
        config.registerEncoder(QuailRecord.class, QuailRecordEncoder.INSTANCE);
        config.registerEncoder(RavenRecord.class, RavenRecordEncoder.INSTANCE);
        config.registerEncoder(ReedRecord.class, ReedRecordEncoder.INSTANCE);
        config.registerEncoder(RobinRecord.class, RobinRecordEncoder.INSTANCE);
        config.registerEncoder(RowanRecord.class, RowanRecordEncoder.INSTANCE);
        config.registerEncoder(SaffronRecord.class, SaffronRecordEncoder.INSTANCE);
        config.registerEncoder(SageRecord.class, SageRecordEncoder.INSTANCE);
        config.registerEncoder(SalmonRecord.class, SalmonRecordEncoder.INSTANCE);
        config.registerEncoder(SandpiperRecord.class, SandpiperRecordEncoder.INSTANCE);
        config.registerEncoder(SequoiaRecord.class, SequoiaRecordEncoder.INSTANCE);
        config.registerEncoder(SparrowRecord.class, SparrowRecordEncoder.INSTANCE);
        config.registerEncoder(SpruceRecord.class, SpruceRecordEncoder.INSTANCE);
        config.registerEncoder(StarlingRecord.class, StarlingRecordEncoder.INSTANCE);
        config.registerEncoder(SumacRecord.class, SumacRecordEncoder.INSTANCE);
        config.registerEncoder(SwallowRecord.class, SwallowRecordEncoder.INSTANCE);
        config.registerEncoder(SwanRecord.class, SwanRecordEncoder.INSTANCE);
        config.registerEncoder(SycamoreRecord.class, SycamoreRecordEncoder.INSTANCE);
        config.registerEncoder(TamarindRecord.class, TamarindRecordEncoder.INSTANCE);
        config.registerEncoder(TealRecord.class, TealRecordEncoder.INSTANCE);
        config.registerEncoder(ThistleRecord.class, ThistleRecordEncoder.INSTANCE);
        config.registerEncoder(ThrushRecord.class, ThrushRecordEncoder.INSTANCE);
        config.registerEncoder(TulipRecord.class, TulipRecordEncoder.INSTANCE);
        config.registerEncoder(WalnutRecord.class, WalnutRecordEncoder.INSTANCE);
        config.registerEncoder(WisteriaRecord.class, WisteriaRecordEncoder.INSTANCE);
        config.registerEncoder(YarrowRecord.class, YarrowRecordEncoder.INSTANCE);
        config.registerEncoder(ZinniaRecord.class, ZinniaRecordEncoder.INSTANCE);
    }

    public void encode(float first, float second, ShapePath path)
    {
    }

    /**
     * Builds a DelegateProvider from the container's Context and the one DelegateCreator that
     * sorts first under CreatorOrder. Every other registered creator is ignored.
     */
    @Override
    public Object create(ComponentContainer container)
    {
        // setOf yields a Set, so its elements are copied into an ArrayList. Collections.sort can
        // then reorder that list without touching the container's own collection.
        ArrayList creators = new ArrayList(container.setOf(Qualified.unqualified(DelegateCreator.class)));
        // With no creator registered, this throws IllegalStateException carrying the message. That
        // happens before the sort or get(0) could fail on an empty list.
        Preconditions.checkState(!creators.isEmpty(), "No delegate creator registered.");
        CreatorOrder order = CreatorOrder.INSTANCE;
        // Collections.sort is stable. Creators that CreatorOrder ranks equal keep their Set
        // iteration order, and that order then decides which one is chosen.
        Collections.sort(creators, order);
        // Takes index 0 after sorting. For example, if CreatorOrder places three creators as B, C,
        // A, then B is the one passed to DelegateProvider.
        return new DelegateProvider(container.get(Context.class), (DelegateCreator) creators.get(0));
    }

    /**
     * Both ML SDK transports get this as their Transformer, so the payload bytes reach the
     * transport exactly as the caller built them.
     */
    @Override
    public byte[] apply(byte[] obj) {
        // The identity: a byte array comes back as the same object, and null stays null.
        return obj;
    }
}
