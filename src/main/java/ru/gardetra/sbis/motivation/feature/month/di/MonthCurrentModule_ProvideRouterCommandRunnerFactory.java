/*
 * Supplies the SingleLiveEvent that carries MonthRouterCommand values.
 * MonthCurrentModule.provideRouterCommandRunner creates it with no other inputs.
 */
package ru.gardetra.sbis.motivation.feature.month.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.util.SingleLiveEvent;
import ru.gardetra.sbis.motivation.feature.month.view.vm.MonthRouterCommand;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MonthCurrentModule_ProvideRouterCommandRunnerFactory implements Factory<SingleLiveEvent<MonthRouterCommand>> {
  /**
   * This is the only dependency: the module method takes no arguments, so no providers are needed.
   */
  private final MonthCurrentModule module;

  public MonthCurrentModule_ProvideRouterCommandRunnerFactory(MonthCurrentModule module) {
    this.module = module;
  }

  @Override
  public SingleLiveEvent<MonthRouterCommand> get() {
    // Each get() asks the module again, so whether callers share one event object depends on the
    // module or on scoping applied outside this class.
    return provideRouterCommandRunner(module);
  }

  public static MonthCurrentModule_ProvideRouterCommandRunnerFactory create(
      MonthCurrentModule module) {
    return new MonthCurrentModule_ProvideRouterCommandRunnerFactory(module);
  }

  public static SingleLiveEvent<MonthRouterCommand> provideRouterCommandRunner(
      MonthCurrentModule instance) {
    // A null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRouterCommandRunner());
  }
}
