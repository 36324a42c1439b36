/*
 * Supplies the BaseCommandRunner bound to Lifecycle for the salary host screen, built by
 * SalaryHostModule.provideCommandRunner with no other inputs.
 * SalaryHostModule_ProvideRouterFactory consumes this binding type.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.di;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.mvvm.utils.BaseCommandRunner;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
public final class SalaryHostModule_ProvideCommandRunnerFactory implements Factory<BaseCommandRunner<Lifecycle>> {
  /**
   * Kept for the factory's lifetime; each get() calls the module again.
   */
  private final SalaryHostModule module;

  public SalaryHostModule_ProvideCommandRunnerFactory(SalaryHostModule module) {
    this.module = module;
  }

  @Override
  public BaseCommandRunner<Lifecycle> get() {
    return provideCommandRunner(module);
  }

  public static SalaryHostModule_ProvideCommandRunnerFactory create(SalaryHostModule module) {
    return new SalaryHostModule_ProvideCommandRunnerFactory(module);
  }

  public static BaseCommandRunner<Lifecycle> provideCommandRunner(SalaryHostModule instance) {
    // A null runner from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCommandRunner());
  }
}
