/*
 * Supplies RxBus to a Dagger graph through CommonSingletonModule.provideRxBus. That method takes
 * no arguments, so the factory stores only the module.
 */
package ru.gardetra.sbis.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.common.rx.RxBus;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonSingletonModule_ProvideRxBusFactory implements Factory<RxBus> {
  private final CommonSingletonModule module;

  public CommonSingletonModule_ProvideRxBusFactory(CommonSingletonModule module) {
    this.module = module;
  }

  @Override
  public RxBus get() {
    // Each get() calls the module again, because this class caches nothing.
    return provideRxBus(module);
  }

  public static CommonSingletonModule_ProvideRxBusFactory create(CommonSingletonModule module) {
    return new CommonSingletonModule_ProvideRxBusFactory(module);
  }

  public static RxBus provideRxBus(CommonSingletonModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRxBus());
  }
}
