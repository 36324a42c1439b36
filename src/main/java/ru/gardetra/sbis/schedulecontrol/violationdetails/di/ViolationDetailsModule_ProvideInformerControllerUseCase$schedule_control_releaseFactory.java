/*
 * Builds the InformerControllerUseCase from the module, using the InformerController
 * DependencyProvider resolved from controllerProvider. The controller is resolved first and then
 * passed in. A null use case from the module is rejected with a NullPointerException. In the
 * component, both this binding and its controller input are cached, so each is built once per
 * component.
 */
package ru.gardetra.sbis.schedulecontrol.violationdetails.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.schedule_control.generated.InformerController;
import ru.gardetra.sbis.schedulecontrol.violationdetails.usecase.InformerControllerUseCase;

@ScopeMetadata("ru.gardetra.sbis.schedulecontrol.violationdetails.di.ViolationDetailsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViolationDetailsModule_ProvideInformerControllerUseCase$schedule_control_releaseFactory implements Factory<InformerControllerUseCase> {
  private final ViolationDetailsModule module;

  // Not resolved until get() is called. The component passes its cached InformerController
  // provider here.
  private final Provider<DependencyProvider<InformerController>> controllerProvider;

  public ViolationDetailsModule_ProvideInformerControllerUseCase$schedule_control_releaseFactory(
      ViolationDetailsModule module,
      Provider<DependencyProvider<InformerController>> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public InformerControllerUseCase get() {
    return provideInformerControllerUseCase$schedule_control_release(module, controllerProvider.get());
  }

  public static ViolationDetailsModule_ProvideInformerControllerUseCase$schedule_control_releaseFactory create(
      ViolationDetailsModule module,
      Provider<DependencyProvider<InformerController>> controllerProvider) {
    return new ViolationDetailsModule_ProvideInformerControllerUseCase$schedule_control_releaseFactory(module, controllerProvider);
  }

  // Static form that takes an already resolved controller; get() delegates here after calling
  // controllerProvider.get().
  public static InformerControllerUseCase provideInformerControllerUseCase$schedule_control_release(
      ViolationDetailsModule instance, DependencyProvider<InformerController> controller) {
    return Preconditions.checkNotNullFromProvides(instance.provideInformerControllerUseCase$schedule_control_release(controller));
  }
}
