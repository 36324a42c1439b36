/*
 * Supplies the module's tablet flag, derived from a Context. The Named qualifier metadata
 * separates this Boolean from other Boolean bindings, and the component caches the value through
 * DoubleCheck.
 */
package ru.gardetra.sbis.motivation.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.motivation.di.MotivationScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MotivationModule_ProvideIsTabletFactory implements Factory<Boolean> {
  private final MotivationModule module;

  private final Provider<Context> contextProvider;

  public MotivationModule_ProvideIsTabletFactory(MotivationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Boolean get() {
    // Autoboxes the primitive from provideIsTablet to satisfy Factory<Boolean>.
    return provideIsTablet(module, contextProvider.get());
  }

  public static MotivationModule_ProvideIsTabletFactory create(MotivationModule module,
      Provider<Context> contextProvider) {
    return new MotivationModule_ProvideIsTabletFactory(module, contextProvider);
  }

  public static boolean provideIsTablet(MotivationModule instance, Context context) {
    // No null check is needed, because the module returns a primitive boolean.
    return instance.provideIsTablet(context);
  }
}
