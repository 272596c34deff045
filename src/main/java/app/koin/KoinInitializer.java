package app.koin;

import app.encoders.CollectionUtils;

import ad.l_2;

import android.app.Application;
import android.content.Context;

import app.di.AppModules;

import bd.i_2;

import com.valretec.translator.App;

import java.util.List;

import p.d_2;

import re.b_2;
import re.c_2;

/**
 * Koin start-up block: declares the Android context and loads the app's modules.
 */
public final class KoinInitializer extends i_2 implements l_2 {
  public final App app;

  public KoinInitializer(App app) {
    super(1);
    this.app = app;
  }

  @Override
  public final Object g(Object receiver) {
    le.a_2 koinApplication = (le.a_2)receiver;
    App application = this.app;
    d_2 koin = koinApplication.a;
    Context applicationContext = application.getApplicationContext();
    // Same object as koin above, so a change made through either name, such as the logger swap
    // below, applies to both.
    d_2 contextKoin = koinApplication.a;
    Context context = applicationContext;
    if (((c_2)contextKoin.e).b(b_2.INFO)) {
      c_2 logger = (c_2)contextKoin.e;
      b_2 level = b_2.INFO;
      if (logger.b(level)) {
        c_2 targetLogger = (c_2)contextKoin.e;
        String message = "[init] declare Android Context";
        targetLogger.a(level, message);
      }
    }

    l_2 contextDeclaration;
    if (context instanceof Application) {
      contextDeclaration = new fe.b_2(context);
    } else {
      contextDeclaration = new fe.d_2(context);
    }

    // The context module is loaded before AppModules.modules, so the Context is declared before
    // any app definition.
    se.a_2 contextModule = new se.a_2(false);
    contextDeclaration.g(contextModule);
    contextKoin.a(CollectionUtils.listOf(contextModule), true);
    // Replaces the logger only after the context message was written; the INFO check before
    // loading the app modules reads this new logger.
    contextKoin.e = new ge.a_2(b_2.INFO);
    se.a_2 appModule = AppModules.modules;
    List<se.a_2> modules = CollectionUtils.listOf(appModule);
    // Timing happens only when INFO is enabled; both branches load the same modules with the same
    // flag.
    if (((c_2)koin.e).b(b_2.INFO)) {
      long startTime = System.nanoTime();
      koin.a(modules, koinApplication.b);
      // Converts nanoseconds to milliseconds, e.g. 2,500,000 ns gives 2.5 ms.
      double elapsedMs = (double)(System.nanoTime() - startTime) / (double)1000000;
      elapsedMs = Double.valueOf(elapsedMs).doubleValue();
      int definitionCount = ((ve.a_2)koin.b).b.size();
      c_2 resultLogger = (c_2)koin.e;
      b_2 resultLevel = b_2.INFO;
      StringBuilder builder = new StringBuilder();
      builder.append("loaded ");
      builder.append(definitionCount);
      builder.append(" definitions in ");
      builder.append(elapsedMs);
      builder.append(" ms");
      resultLogger.a(resultLevel, builder.toString());
    } else {
      koin.a(modules, koinApplication.b);
    }

    return rc.h_2.a;
  }
}
