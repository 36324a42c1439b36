/*
 * Hands out the DependencyProvider that wraps the MotivationController, taken directly from the
 * module with no other inputs. get() and the static method both reduce to one null-checked call to
 * provideMotivationController.
 */
package ru.gardetra.sbis.motivation.feature.kpidetails.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.motivation.generated.MotivationController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
public final class KpiDetailsModule_ProvideMotivationControllerFactory implements Factory<DependencyProvider<MotivationController>> {
  /**
   * The only dependency; the module alone decides what DependencyProvider is returned.
   */
  private final KpiDetailsModule module;

  public KpiDetailsModule_ProvideMotivationControllerFactory(KpiDetailsModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<MotivationController> get() {
    // No providers to resolve, so the result depends only on the module's state.
    return provideMotivationController(module);
  }

  public static KpiDetailsModule_ProvideMotivationControllerFactory create(
      KpiDetailsModule module) {
    return new KpiDetailsModule_ProvideMotivationControllerFactory(module);
  }

  public static DependencyProvider<MotivationController> provideMotivationController(
      KpiDetailsModule module) {
    // A null DependencyProvider from the module causes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideMotivationController());
  }
}
