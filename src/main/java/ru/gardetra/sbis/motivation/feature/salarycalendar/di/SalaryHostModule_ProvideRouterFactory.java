/*
 * Builds the MotivationRouter for the salary calendar host. get() resolves a Lifecycle-bound
 * BaseCommandRunner and the SalaryCalendarHostFragment, then hands both to
 * SalaryHostModule.provideRouter. The runner input has the same type as the output of
 * SalaryHostModule_ProvideCommandRunnerFactory.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.di;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.SalaryCalendarHostFragment;
import ru.gardetra.sbis.mvvm.utils.BaseCommandRunner;
import ru.gardetra.sbis.person_decl.motivation.ui.MotivationRouter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
public final class SalaryHostModule_ProvideRouterFactory implements Factory<MotivationRouter> {
  private final SalaryHostModule module;

  /**
   * Resolved on every get(), before the fragment.
   */
  private final Provider<BaseCommandRunner<Lifecycle>> commandRunnerProvider;

  /**
   * Resolved on every get(), after the command runner.
   */
  private final Provider<SalaryCalendarHostFragment> fragmentProvider;

  public SalaryHostModule_ProvideRouterFactory(SalaryHostModule module,
      Provider<BaseCommandRunner<Lifecycle>> commandRunnerProvider,
      Provider<SalaryCalendarHostFragment> fragmentProvider) {
    this.module = module;
    this.commandRunnerProvider = commandRunnerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MotivationRouter get() {
    // Argument order fixes the resolution order: command runner first, then fragment. A failure in
    // the runner's provider means the fragment is never requested.
    return provideRouter(module, commandRunnerProvider.get(), fragmentProvider.get());
  }

  public static SalaryHostModule_ProvideRouterFactory create(SalaryHostModule module,
      Provider<BaseCommandRunner<Lifecycle>> commandRunnerProvider,
      Provider<SalaryCalendarHostFragment> fragmentProvider) {
    return new SalaryHostModule_ProvideRouterFactory(module, commandRunnerProvider, fragmentProvider);
  }

  public static MotivationRouter provideRouter(SalaryHostModule instance,
      BaseCommandRunner<Lifecycle> commandRunner, SalaryCalendarHostFragment fragment) {
    // Throws NullPointerException when the module returns a null router.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(commandRunner, fragment));
  }
}
