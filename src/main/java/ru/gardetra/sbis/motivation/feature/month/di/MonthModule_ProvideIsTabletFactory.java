/*
 * Supplies a named Boolean flag computed by MonthModule.provideIsTablet from an Android Context,
 * which get() draws from the provider on each call.
 */
package ru.gardetra.sbis.motivation.feature.month.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Named qualifier keeps this Boolean apart from any other Boolean binding. The recorded scope
 * name is MonthFragmentScope.
 */
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.MonthFragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MonthModule_ProvideIsTabletFactory implements Factory<Boolean> {
  private final MonthModule module;

  private final Provider<Context> contextProvider;

  public MonthModule_ProvideIsTabletFactory(MonthModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Boolean get() {
    // The primitive result is autoboxed to Boolean to fit Factory<Boolean>.
    return provideIsTablet(module, contextProvider.get());
  }

  public static MonthModule_ProvideIsTabletFactory create(MonthModule module,
      Provider<Context> contextProvider) {
    return new MonthModule_ProvideIsTabletFactory(module, contextProvider);
  }

  /**
   * No null check is made because a primitive boolean cannot be null.
   */
  public static boolean provideIsTablet(MonthModule instance, Context context) {
    return instance.provideIsTablet(context);
  }
}
