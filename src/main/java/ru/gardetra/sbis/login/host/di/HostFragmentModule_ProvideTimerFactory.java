/*
 * Supplies a SecondsTimer from HostFragmentModule.provideTimer, which takes no inputs, so the
 * factory holds only the module. The scope annotation is empty, and get() calls the module method
 * on every request unless something outside this class reuses the result.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.login.common.utils.SecondsTimer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HostFragmentModule_ProvideTimerFactory implements Factory<SecondsTimer> {
  private final HostFragmentModule module;

  public HostFragmentModule_ProvideTimerFactory(HostFragmentModule module) {
    this.module = module;
  }

  @Override
  public SecondsTimer get() {
    return provideTimer(module);
  }

  public static HostFragmentModule_ProvideTimerFactory create(HostFragmentModule module) {
    return new HostFragmentModule_ProvideTimerFactory(module);
  }

  public static SecondsTimer provideTimer(HostFragmentModule module) {
    // A null from provideTimer throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideTimer());
  }
}
