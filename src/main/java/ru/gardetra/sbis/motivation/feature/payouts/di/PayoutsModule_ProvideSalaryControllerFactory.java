/*
 * Dagger factory that exposes the module's DependencyProvider of SalaryController. It has no other
 * inputs, so get() only calls PayoutsModule.provideSalaryController through the static helper.
 */
package ru.gardetra.sbis.motivation.feature.payouts.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.motivation.generated.SalaryController;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class PayoutsModule_ProvideSalaryControllerFactory implements Factory<DependencyProvider<SalaryController>> {
  private final PayoutsModule module;

  public PayoutsModule_ProvideSalaryControllerFactory(PayoutsModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<SalaryController> get() {
    return provideSalaryController(module);
  }

  public static PayoutsModule_ProvideSalaryControllerFactory create(PayoutsModule module) {
    return new PayoutsModule_ProvideSalaryControllerFactory(module);
  }

  public static DependencyProvider<SalaryController> provideSalaryController(PayoutsModule instance) {
    // A null from the module fails here with a NullPointerException instead of reaching the
    // injected class. Each call asks the module again, because no result is kept.
    return Preconditions.checkNotNullFromProvides(instance.provideSalaryController());
  }
}
