package app.koin;

import kotlin.collections.CollectionsKt;

import android.content.Context;

import app.di.AppModules;

import com.valretec.translator.App;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.android.logger.AndroidLogger;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.koin.core.module.Module;

/**
 * Koin start-up block: declares the Android context and loads the app's modules.
 */
public final class KoinInitializer extends Lambda<Unit> implements Function1<KoinApplication, Unit> {
  public final App app;

  public KoinInitializer(App app) {
    super(1);
    this.app = app;
  }

  @Override
  public final Unit invoke(KoinApplication koinApplication) {
    App application = this.app;
    Koin koin = koinApplication.getKoin();
    Context applicationContext = application.getApplicationContext();
    // Declares the Context (and the Application) in a module of its own, logging
    // "[init] declare Android Context" at INFO; it is loaded before AppModules.modules, so the
    // Context is declared before any app definition.
    KoinExtKt.androidContext(koinApplication, applicationContext);
    // Replaces the logger only after the context message was written; the INFO check before
    // loading the app modules reads this new logger.
    koin.setupLogger(new AndroidLogger(Level.INFO));
    Module appModule = AppModules.modules;
    List<Module> modules = CollectionsKt.listOf(appModule);
    // Timing happens only when INFO is enabled; both branches load the same modules with the same
    // flag.
    if (koin.getLogger().isAt(Level.INFO)) {
      long startTime = System.nanoTime();
      koin.loadModules(modules, true);
      // Converts nanoseconds to milliseconds, e.g. 2,500,000 ns gives 2.5 ms.
      double elapsedMs = (double)(System.nanoTime() - startTime) / (double)1000000;
      elapsedMs = Double.valueOf(elapsedMs).doubleValue();
      int definitionCount = koin.getInstanceRegistry().size();
      Logger resultLogger = koin.getLogger();
      Level resultLevel = Level.INFO;
      StringBuilder builder = new StringBuilder();
      builder.append("loaded ");
      builder.append(definitionCount);
      builder.append(" definitions in ");
      builder.append(elapsedMs);
      builder.append(" ms");
      resultLogger.log(resultLevel, builder.toString());
    } else {
      koin.loadModules(modules, true);
    }

    return Unit.INSTANCE;
  }
}
