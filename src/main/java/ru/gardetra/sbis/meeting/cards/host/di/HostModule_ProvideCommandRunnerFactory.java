/*
 * Supplies a BaseCommandRunner<Lifecycle> by delegating to HostModule.provideCommandRunner() and
 * rejecting a null result. Instances made by create() or the constructor hold the module, and
 * get() routes through the static provideCommandRunner.
 */
package ru.gardetra.sbis.meeting.cards.host.di;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.mvvm.utils.BaseCommandRunner;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.host.di.HostScope")
@QualifierMetadata
@DaggerGenerated
public final class HostModule_ProvideCommandRunnerFactory implements Factory<BaseCommandRunner<Lifecycle>> {
  private final HostModule module;

  public HostModule_ProvideCommandRunnerFactory(HostModule module) {
    this.module = module;
  }

  @Override
  public BaseCommandRunner<Lifecycle> get() {
    // Each call asks the module again, because this class keeps no result of its own.
    return provideCommandRunner(module);
  }

  public static HostModule_ProvideCommandRunnerFactory create(HostModule module) {
    return new HostModule_ProvideCommandRunnerFactory(module);
  }

  public static BaseCommandRunner<Lifecycle> provideCommandRunner(HostModule module) {
    // A null from the module triggers a NullPointerException here instead of being handed on.
    return Preconditions.checkNotNullFromProvides(module.provideCommandRunner());
  }
}
