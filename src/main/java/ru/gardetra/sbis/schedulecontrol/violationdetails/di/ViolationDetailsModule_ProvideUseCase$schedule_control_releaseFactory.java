/*
 * Supplies a GetPunishmentsUseCase to Dagger by handing the punishment controller's
 * DependencyProvider to ViolationDetailsModule and null-checking what the module returns. The
 * instance get() method resolves the controller from its Provider on each call. The static provide
 * method lets a caller that already holds the controller skip the Provider.
 */
package ru.gardetra.sbis.schedulecontrol.violationdetails.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.schedule_control.generated.PunishmentController;
import ru.gardetra.sbis.schedulecontrol.violationdetails.domain.GetPunishmentsUseCase;

@ScopeMetadata("ru.gardetra.sbis.schedulecontrol.violationdetails.di.ViolationDetailsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViolationDetailsModule_ProvideUseCase$schedule_control_releaseFactory implements Factory<GetPunishmentsUseCase> {
  // Module whose provideUseCase method builds the use case; every get() call goes to this same
  // module object.
  private final ViolationDetailsModule module;

  private final Provider<DependencyProvider<PunishmentController>> controllerProvider;

  public ViolationDetailsModule_ProvideUseCase$schedule_control_releaseFactory(
      ViolationDetailsModule module,
      Provider<DependencyProvider<PunishmentController>> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public GetPunishmentsUseCase get() {
    // Each call asks controllerProvider afresh and calls the module again, so this class keeps no
    // use case between calls.
    return provideUseCase$schedule_control_release(module, controllerProvider.get());
  }

  public static ViolationDetailsModule_ProvideUseCase$schedule_control_releaseFactory create(
      ViolationDetailsModule module,
      Provider<DependencyProvider<PunishmentController>> controllerProvider) {
    return new ViolationDetailsModule_ProvideUseCase$schedule_control_releaseFactory(module, controllerProvider);
  }

  public static GetPunishmentsUseCase provideUseCase$schedule_control_release(
      ViolationDetailsModule instance, DependencyProvider<PunishmentController> controller) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // use case never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideUseCase$schedule_control_release(controller));
  }
}
