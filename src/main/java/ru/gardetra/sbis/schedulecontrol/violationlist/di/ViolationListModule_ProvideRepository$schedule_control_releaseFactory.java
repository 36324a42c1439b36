/*
 * Supplies the violation-list repository by taking a DependencyProvider of ViolationManager from
 * its provider and passing it to the module's repository method, refusing a null result. The
 * repository it yields is the input that the use-case and interactor factories in this package ask
 * for. Every get() call asks the controller provider again and calls the module method again.
 */
package ru.gardetra.sbis.schedulecontrol.violationlist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.schedule_control.generated.ViolationManager;
import ru.gardetra.sbis.schedulecontrol.violationlist.contract.internal.ViolationListRepository;

@ScopeMetadata("ru.gardetra.sbis.schedulecontrol.violationlist.di.ViolationListScope")
@QualifierMetadata
@DaggerGenerated
public final class ViolationListModule_ProvideRepository$schedule_control_releaseFactory implements Factory<ViolationListRepository> {
  private final ViolationListModule module;

  /**
   * This holds a provider of a DependencyProvider, not a ViolationManager itself; get() unwraps
   * only the outer Provider and passes the DependencyProvider through unchanged.
   */
  private final Provider<DependencyProvider<ViolationManager>> controllerProvider;

  public ViolationListModule_ProvideRepository$schedule_control_releaseFactory(
      ViolationListModule module,
      Provider<DependencyProvider<ViolationManager>> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ViolationListRepository get() {
    return provideRepository$schedule_control_release(module, controllerProvider.get());
  }

  public static ViolationListModule_ProvideRepository$schedule_control_releaseFactory create(
      ViolationListModule module,
      Provider<DependencyProvider<ViolationManager>> controllerProvider) {
    return new ViolationListModule_ProvideRepository$schedule_control_releaseFactory(module, controllerProvider);
  }

  public static ViolationListRepository provideRepository$schedule_control_release(
      ViolationListModule module, DependencyProvider<ViolationManager> controller) {
    return Preconditions.checkNotNullFromProvides(module.provideRepository$schedule_control_release(controller));
  }
}
