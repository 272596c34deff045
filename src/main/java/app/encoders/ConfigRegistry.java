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

import config.EncoderRegistry;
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
 * Holds shared event-name tables and several instances used through its four interfaces. It has no
 * instance fields, so no method here reads or writes per-instance state.
 */
public class ConfigRegistry implements ComponentFactory<Object>, Transformer<byte[], byte[]>, FlagSupplier, Configurator
{
    /**
     * These are separate objects that behave alike because the class keeps no state. Comparing
     * them by identity still tells them apart.
     */
    public static final ConfigRegistry defaultInstance = new ConfigRegistry();
    public static final ConfigRegistry secondInstance = new ConfigRegistry();
    public static final com.google.android.gms.internal.measurement.h9_2 sharedEncoderA = new com.google.android.gms.internal.measurement.h9_2();
    public static final com.google.android.gms.internal.measurement.i9_2 sharedEncoderB = new com.google.android.gms.internal.measurement.i9_2();
    public static final ConfigRegistry thirdInstance = new ConfigRegistry();
    /**
     * These arrays are public and only the reference is final. Treat their contents as read-only,
     * because any write is seen by every user of the table.
     */
    public static final String[] reservedEventNames = {"ad_activeview", "ad_click", "ad_exposure", "ad_query", "ad_reward", "adunit_exposure", "app_clear_data", "app_exception", "app_remove", "app_store_refund", "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew", "app_upgrade", "app_update", "ga_campaign", "error", "first_open", "first_visit", "in_app_purchase", "notification_dismiss", "notification_foreground", "notification_open", "notification_receive", "os_update", "session_start", "session_start_with_rollout", "user_engagement", "ad_impression", "screen_view", "ga_extra_parameter", "app_background", "firebase_campaign"};
    public static final String[] impressionEvents = {"ad_impression"};
    /**
     * Entries mix short underscore-prefixed names with full names such as app_store_refund, which
     * also appear in reservedEventNames.
     */
    public static final String[] reservedParamPrefixes = {"_aa", "_ac", "_xa", "_aq", "_ar", "_xu", "_cd", "_ae", "_ui", "app_store_refund", "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew", "_ug", "_au", "_cmp", "_err", "_f", "_v", "_iap", "_nd", "_nf", "_no", "_nr", "_ou", "_s", "_ssr", "_e", "_ai", "_vs", "_ep", "_ab", "_cmp"};
    public static final String[] ecommerceEvents = {"purchase", "refund", "add_payment_info", "add_shipping_info", "add_to_cart", "add_to_wishlist", "begin_checkout", "remove_from_cart", "select_item", "select_promotion", "view_cart", "view_item", "view_item_list", "view_promotion", "ecommerce_purchase", "purchase_refund", "set_checkout_option", "checkout_progress", "select_content", "view_search_results"};

    public static final ConfigRegistry registryInstance = new ConfigRegistry();

    // Moves the work database and its extra files into the no-backup directory.
    public static final void migrateWorkDatabase(Context context)
    {
        // Nothing moves unless the main database still exists at the default location. Companion
        // files on their own are left where they are.
        File databasePath = context.getDatabasePath("androidx.work.workdb");
        if (databasePath.exists()) {
            Logger.get().debug(WorkDatabasePaths.TAG, "Migrating WorkDatabase to the no-backup directory");
            File defaultPath = context.getDatabasePath("androidx.work.workdb");
            // The target keeps the same file name; only the parent directory changes to the
            // no-backup directory.
            File migratedPath = new File(Api21Impl.INSTANCE.getNoBackupFilesDir(context), "androidx.work.workdb");
            String[] extraFiles = WorkDatabasePaths.EXTRA_FILES;
            int length = extraFiles.length;
            // The map is sized for the extra files but never below 16, the default table size, so
            // a few entries never cause a resize.
            int capacity = MapsKt.mapCapacity(length);
            if (capacity < 16) {
                capacity = 16;
            }
            Map<File, File> extraPaths = new LinkedHashMap<>(capacity);
            for (String extra : extraFiles) {
                // Each suffix is appended to both full paths, so a companion file keeps its suffix
                // next to the moved database.
                extraPaths.put(new File(defaultPath.getPath() + extra), new File(migratedPath.getPath() + extra));
            }
            Pair pair = new Pair(defaultPath, migratedPath);
            Map<File, File> map;
            // Rename order follows insertion order, because LinkedHashMap iterates that way. With
            // no extra files, the map holds only the database pair.
            if (extraPaths.isEmpty()) {
                map = MapsKt.mapOf(pair);
            } else {
                map = new LinkedHashMap<>(extraPaths);
                // This is put after the extras, so the main database is renamed only after its
                // companion files.
                map.put(defaultPath, migratedPath);
            }
            for (Map.Entry entry : map.entrySet()) {
                File source = (File) entry.getKey();
                File target = (File) entry.getValue();
                // Missing sources are skipped without a log line, so a run that stopped partway
                // can be repeated and only moves what is left.
                if (source.exists()) {
                    // An existing target is not deleted first; renameTo alone decides whether it
                    // gets replaced.
                    if (target.exists()) {
                        Logger.get().warning(WorkDatabasePaths.TAG, "Over-writing contents of " + target);
                    }
                    // A failed rename is only logged and the loop goes on. No exception reaches
                    // the caller and nothing records the failure.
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

    /**
     * Pairs each record class with its encoder's shared INSTANCE. Each class appears exactly once,
     * and the lines are alphabetical except OpaqueKey.
     */
    @Override
    public void configure(EncoderConfig<?> config)
    {
        configure(EncoderRegistry.of(config));
    }

    public void configure(EncoderRegistry registry)
    {
        registry.register(AmberRecord.class, AmberRecordEncoder.INSTANCE);
        registry.register(AnchorRecord.class, AnchorRecordEncoder.INSTANCE);
        registry.register(AnvilRecord.class, AnvilRecordEncoder.INSTANCE);
        registry.register(ApexRecord.class, ApexRecordEncoder.INSTANCE);
        registry.register(ArborRecord.class, ArborRecordEncoder.INSTANCE);
        registry.register(AspenRecord.class, AspenRecordEncoder.INSTANCE);
        registry.register(AtlasRecord.class, AtlasRecordEncoder.INSTANCE);
        registry.register(AuroraRecord.class, AuroraRecordEncoder.INSTANCE);
        registry.register(BadgerRecord.class, BadgerRecordEncoder.INSTANCE);
        registry.register(BambooRecord.class, BambooRecordEncoder.INSTANCE);
        registry.register(BasilRecord.class, BasilRecordEncoder.INSTANCE);
        registry.register(BayRecord.class, BayRecordEncoder.INSTANCE);
        registry.register(BirchRecord.class, BirchRecordEncoder.INSTANCE);
        registry.register(BisonRecord.class, BisonRecordEncoder.INSTANCE);
        registry.register(BluebellRecord.class, BluebellRecordEncoder.INSTANCE);
        registry.register(BoulderRecord.class, BoulderRecordEncoder.INSTANCE);
        registry.register(BrambleRecord.class, BrambleRecordEncoder.INSTANCE);
        registry.register(BreezeRecord.class, BreezeRecordEncoder.INSTANCE);
        registry.register(BrookRecord.class, BrookRecordEncoder.INSTANCE);
        registry.register(CactusRecord.class, CactusRecordEncoder.INSTANCE);
        registry.register(CamelRecord.class, CamelRecordEncoder.INSTANCE);
        registry.register(CanyonRecord.class, CanyonRecordEncoder.INSTANCE);
        registry.register(CardinalRecord.class, CardinalRecordEncoder.INSTANCE);
        registry.register(CedarRecord.class, CedarRecordEncoder.INSTANCE);
        registry.register(ChestnutRecord.class, ChestnutRecordEncoder.INSTANCE);
        registry.register(CinderRecord.class, CinderRecordEncoder.INSTANCE);
        registry.register(CloverRecord.class, CloverRecordEncoder.INSTANCE);
        registry.register(CobaltRecord.class, CobaltRecordEncoder.INSTANCE);
        registry.register(OpaqueKey.class, OpaqueKeyEncoder.INSTANCE);
        registry.register(CometRecord.class, CometRecordEncoder.INSTANCE);
        registry.register(CondorRecord.class, CondorRecordEncoder.INSTANCE);
        registry.register(CopperRecord.class, CopperRecordEncoder.INSTANCE);
        registry.register(CoralRecord.class, CoralRecordEncoder.INSTANCE);
        registry.register(CormorantRecord.class, CormorantRecordEncoder.INSTANCE);
        registry.register(CougarRecord.class, CougarRecordEncoder.INSTANCE);
        registry.register(CoveRecord.class, CoveRecordEncoder.INSTANCE);
        registry.register(CraneRecord.class, CraneRecordEncoder.INSTANCE);
        registry.register(CricketRecord.class, CricketRecordEncoder.INSTANCE);
        registry.register(CypressRecord.class, CypressRecordEncoder.INSTANCE);
        registry.register(DahliaRecord.class, DahliaRecordEncoder.INSTANCE);
        registry.register(DaisyRecord.class, DaisyRecordEncoder.INSTANCE);
        registry.register(DolphinRecord.class, DolphinRecordEncoder.INSTANCE);
        registry.register(DoveRecord.class, DoveRecordEncoder.INSTANCE);
        registry.register(DuneRecord.class, DuneRecordEncoder.INSTANCE);
        registry.register(EagleRecord.class, EagleRecordEncoder.INSTANCE);
        registry.register(ElmRecord.class, ElmRecordEncoder.INSTANCE);
        registry.register(EmeraldRecord.class, EmeraldRecordEncoder.INSTANCE);
        registry.register(FalconRecord.class, FalconRecordEncoder.INSTANCE);
        registry.register(FernRecord.class, FernRecordEncoder.INSTANCE);
        registry.register(FinchRecord.class, FinchRecordEncoder.INSTANCE);
        registry.register(FirRecord.class, FirRecordEncoder.INSTANCE);
        registry.register(FjordRecord.class, FjordRecordEncoder.INSTANCE);
        registry.register(FlintRecord.class, FlintRecordEncoder.INSTANCE);
        registry.register(FoxRecord.class, FoxRecordEncoder.INSTANCE);
        registry.register(GarnetRecord.class, GarnetRecordEncoder.INSTANCE);
        registry.register(GazelleRecord.class, GazelleRecordEncoder.INSTANCE);
        registry.register(GeyserRecord.class, GeyserRecordEncoder.INSTANCE);
        registry.register(GingerRecord.class, GingerRecordEncoder.INSTANCE);
        registry.register(GladeRecord.class, GladeRecordEncoder.INSTANCE);
        registry.register(GraniteRecord.class, GraniteRecordEncoder.INSTANCE);
        registry.register(GullRecord.class, GullRecordEncoder.INSTANCE);
        registry.register(HawkRecord.class, HawkRecordEncoder.INSTANCE);
        registry.register(HazelRecord.class, HazelRecordEncoder.INSTANCE);
        registry.register(HeatherRecord.class, HeatherRecordEncoder.INSTANCE);
        registry.register(HeronRecord.class, HeronRecordEncoder.INSTANCE);
        registry.register(HickoryRecord.class, HickoryRecordEncoder.INSTANCE);
        registry.register(HollyRecord.class, HollyRecordEncoder.INSTANCE);
        registry.register(HornetRecord.class, HornetRecordEncoder.INSTANCE);
        registry.register(IbisRecord.class, IbisRecordEncoder.INSTANCE);
        registry.register(IrisRecord.class, IrisRecordEncoder.INSTANCE);
        registry.register(JackalRecord.class, JackalRecordEncoder.INSTANCE);
        registry.register(JadeRecord.class, JadeRecordEncoder.INSTANCE);
        registry.register(JasmineRecord.class, JasmineRecordEncoder.INSTANCE);
        registry.register(JuniperRecord.class, JuniperRecordEncoder.INSTANCE);
        registry.register(KelpRecord.class, KelpRecordEncoder.INSTANCE);
        registry.register(KestrelRecord.class, KestrelRecordEncoder.INSTANCE);
        registry.register(KoalaRecord.class, KoalaRecordEncoder.INSTANCE);
        registry.register(LarkRecord.class, LarkRecordEncoder.INSTANCE);
        registry.register(LaurelRecord.class, LaurelRecordEncoder.INSTANCE);
        registry.register(LemurRecord.class, LemurRecordEncoder.INSTANCE);
        registry.register(LilacRecord.class, LilacRecordEncoder.INSTANCE);
        registry.register(LilyRecord.class, LilyRecordEncoder.INSTANCE);
        registry.register(LindenRecord.class, LindenRecordEncoder.INSTANCE);
        registry.register(LotusRecord.class, LotusRecordEncoder.INSTANCE);
        registry.register(LynxRecord.class, LynxRecordEncoder.INSTANCE);
        registry.register(MagnoliaRecord.class, MagnoliaRecordEncoder.INSTANCE);
        registry.register(MallardRecord.class, MallardRecordEncoder.INSTANCE);
        registry.register(MapleRecord.class, MapleRecordEncoder.INSTANCE);
        registry.register(MarigoldRecord.class, MarigoldRecordEncoder.INSTANCE);
        registry.register(MartenRecord.class, MartenRecordEncoder.INSTANCE);
        registry.register(MeadowRecord.class, MeadowRecordEncoder.INSTANCE);
        registry.register(MinkRecord.class, MinkRecordEncoder.INSTANCE);
        registry.register(MistralRecord.class, MistralRecordEncoder.INSTANCE);
        registry.register(MooseRecord.class, MooseRecordEncoder.INSTANCE);
        registry.register(MossRecord.class, MossRecordEncoder.INSTANCE);
        registry.register(MyrtleRecord.class, MyrtleRecordEncoder.INSTANCE);
        registry.register(NettleRecord.class, NettleRecordEncoder.INSTANCE);
        registry.register(NightjarRecord.class, NightjarRecordEncoder.INSTANCE);
        registry.register(OakRecord.class, OakRecordEncoder.INSTANCE);
        registry.register(OcelotRecord.class, OcelotRecordEncoder.INSTANCE);
        registry.register(OliveRecord.class, OliveRecordEncoder.INSTANCE);
        registry.register(OnyxRecord.class, OnyxRecordEncoder.INSTANCE);
        registry.register(OpalRecord.class, OpalRecordEncoder.INSTANCE);
        registry.register(OrchidRecord.class, OrchidRecordEncoder.INSTANCE);
        registry.register(OspreyRecord.class, OspreyRecordEncoder.INSTANCE);
        registry.register(OtterRecord.class, OtterRecordEncoder.INSTANCE);
        registry.register(OwlRecord.class, OwlRecordEncoder.INSTANCE);
        registry.register(PantherRecord.class, PantherRecordEncoder.INSTANCE);
        registry.register(PelicanRecord.class, PelicanRecordEncoder.INSTANCE);
        registry.register(PeonyRecord.class, PeonyRecordEncoder.INSTANCE);
        registry.register(PineRecord.class, PineRecordEncoder.INSTANCE);
        registry.register(PloverRecord.class, PloverRecordEncoder.INSTANCE);
        registry.register(PoplarRecord.class, PoplarRecordEncoder.INSTANCE);
        registry.register(PoppyRecord.class, PoppyRecordEncoder.INSTANCE);
        registry.register(PuffinRecord.class, PuffinRecordEncoder.INSTANCE);
        registry.register(QuailRecord.class, QuailRecordEncoder.INSTANCE);
        registry.register(RavenRecord.class, RavenRecordEncoder.INSTANCE);
        registry.register(ReedRecord.class, ReedRecordEncoder.INSTANCE);
        registry.register(RobinRecord.class, RobinRecordEncoder.INSTANCE);
        registry.register(RowanRecord.class, RowanRecordEncoder.INSTANCE);
        registry.register(SaffronRecord.class, SaffronRecordEncoder.INSTANCE);
        registry.register(SageRecord.class, SageRecordEncoder.INSTANCE);
        registry.register(SalmonRecord.class, SalmonRecordEncoder.INSTANCE);
        registry.register(SandpiperRecord.class, SandpiperRecordEncoder.INSTANCE);
        registry.register(SequoiaRecord.class, SequoiaRecordEncoder.INSTANCE);
        registry.register(SparrowRecord.class, SparrowRecordEncoder.INSTANCE);
        registry.register(SpruceRecord.class, SpruceRecordEncoder.INSTANCE);
        registry.register(StarlingRecord.class, StarlingRecordEncoder.INSTANCE);
        registry.register(SumacRecord.class, SumacRecordEncoder.INSTANCE);
        registry.register(SwallowRecord.class, SwallowRecordEncoder.INSTANCE);
        registry.register(SwanRecord.class, SwanRecordEncoder.INSTANCE);
        registry.register(SycamoreRecord.class, SycamoreRecordEncoder.INSTANCE);
        registry.register(TamarindRecord.class, TamarindRecordEncoder.INSTANCE);
        registry.register(TealRecord.class, TealRecordEncoder.INSTANCE);
        registry.register(ThistleRecord.class, ThistleRecordEncoder.INSTANCE);
        registry.register(ThrushRecord.class, ThrushRecordEncoder.INSTANCE);
        registry.register(TulipRecord.class, TulipRecordEncoder.INSTANCE);
        registry.register(WalnutRecord.class, WalnutRecordEncoder.INSTANCE);
        registry.register(WisteriaRecord.class, WisteriaRecordEncoder.INSTANCE);
        registry.register(YarrowRecord.class, YarrowRecordEncoder.INSTANCE);
        registry.register(ZinniaRecord.class, ZinniaRecordEncoder.INSTANCE);
    }

    public void encode(float first, float second, ShapePath path)
    {
    }

    @Override
    public Object create(ComponentContainer container)
    {
        // The list is copied so that sorting never changes the collection the container returned.
        ArrayList creators = new ArrayList(container.setOf(Qualified.unqualified(DelegateCreator.class)));
        // This is checked before get(0), which would otherwise fail on an empty list.
        Preconditions.checkState(!creators.isEmpty(), "No delegate creator registered.");
        CreatorOrder order = CreatorOrder.INSTANCE;
        // Only the first creator in CreatorOrder is used and the rest are dropped, so CreatorOrder
        // alone decides which one wins.
        Collections.sort(creators, order);
        // The Context comes from the same container as the creators.
        return new DelegateProvider(container.get(Context.class), (DelegateCreator) creators.get(0));
    }

    @Override
    public byte[] apply(byte[] obj) {
        // The identity: a byte array comes back as the same object, and null stays null.
        return obj;
    }
}
