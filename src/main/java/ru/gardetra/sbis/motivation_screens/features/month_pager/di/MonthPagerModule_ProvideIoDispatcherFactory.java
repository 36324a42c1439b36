/*
 * Exposes MonthPagerModule.provideIoDispatcher as a Dagger Factory bound to one module instance.
 * Every get call delegates to the module and does no caching of its own, so any sharing of the
 * dispatcher depends on how a component wraps this factory.
 */
package ru.gardetra.sbis.motivation_screens.features.month_pager.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.month_pager.di.MonthPagerScope")
@QualifierMetadata
@DaggerGenerated
public final class MonthPagerModule_ProvideIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final MonthPagerModule module;

  public MonthPagerModule_ProvideIoDispatcherFactory(MonthPagerModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideIoDispatcher(module);
  }

  public static MonthPagerModule_ProvideIoDispatcherFactory create(MonthPagerModule module) {
    return new MonthPagerModule_ProvideIoDispatcherFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
   * null dispatcher never leaves this factory.
   */
  public static CoroutineDispatcher provideIoDispatcher(MonthPagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIoDispatcher());
  }
}
