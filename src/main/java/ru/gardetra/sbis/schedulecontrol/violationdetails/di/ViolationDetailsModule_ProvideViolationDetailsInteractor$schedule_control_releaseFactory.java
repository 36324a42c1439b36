/*
 * Builds the ViolationDetailsInteractor by passing two DependencyProviders, one for
 * ViolationManager and one for EmployeeProfileControllerWrapper, to ViolationDetailsModule. get()
 * resolves both Providers and delegates to the static provide method, which calls the module and
 * rejects a null result. create is the static way to build this factory from the module and the
 * two Providers.
 */
package ru.gardetra.sbis.schedulecontrol.violationdetails.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper;
import ru.gardetra.sbis.schedule_control.generated.ViolationManager;
import ru.gardetra.sbis.schedulecontrol.violationdetails.contract.internal.ViolationDetailsInteractor;

@ScopeMetadata("ru.gardetra.sbis.schedulecontrol.violationdetails.di.ViolationDetailsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViolationDetailsModule_ProvideViolationDetailsInteractor$schedule_control_releaseFactory implements Factory<ViolationDetailsInteractor> {
  private final ViolationDetailsModule module;

  private final Provider<DependencyProvider<ViolationManager>> violationManagerProvider;

  private final Provider<DependencyProvider<EmployeeProfileControllerWrapper>> employeeProfileControllerWrapperProvider;

  public ViolationDetailsModule_ProvideViolationDetailsInteractor$schedule_control_releaseFactory(
      ViolationDetailsModule module,
      Provider<DependencyProvider<ViolationManager>> violationManagerProvider,
      Provider<DependencyProvider<EmployeeProfileControllerWrapper>> employeeProfileControllerWrapperProvider) {
    this.module = module;
    this.violationManagerProvider = violationManagerProvider;
    this.employeeProfileControllerWrapperProvider = employeeProfileControllerWrapperProvider;
  }

  @Override
  public ViolationDetailsInteractor get() {
    // Both Providers are asked in argument order, violation manager first, and both are resolved
    // before the module is called; if either Provider throws, the module is never reached.
    return provideViolationDetailsInteractor$schedule_control_release(module, violationManagerProvider.get(), employeeProfileControllerWrapperProvider.get());
  }

  public static ViolationDetailsModule_ProvideViolationDetailsInteractor$schedule_control_releaseFactory create(
      ViolationDetailsModule module,
      Provider<DependencyProvider<ViolationManager>> violationManagerProvider,
      Provider<DependencyProvider<EmployeeProfileControllerWrapper>> employeeProfileControllerWrapperProvider) {
    // create and the public constructor take the same three arguments in the same order and
    // produce the same factory.
    return new ViolationDetailsModule_ProvideViolationDetailsInteractor$schedule_control_releaseFactory(module, violationManagerProvider, employeeProfileControllerWrapperProvider);
  }

  public static ViolationDetailsInteractor provideViolationDetailsInteractor$schedule_control_release(
      ViolationDetailsModule instance, DependencyProvider<ViolationManager> violationManager,
      DependencyProvider<EmployeeProfileControllerWrapper> employeeProfileControllerWrapper) {
    // The argument order must match the module method's parameters, with violationManager first
    // and employeeProfileControllerWrapper second. A null from the module makes
    // checkNotNullFromProvides throw a NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideViolationDetailsInteractor$schedule_control_release(violationManager, employeeProfileControllerWrapper));
  }
}
