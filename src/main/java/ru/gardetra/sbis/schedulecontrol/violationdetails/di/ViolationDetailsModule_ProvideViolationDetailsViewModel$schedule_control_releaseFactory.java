/*
 * Supplies the ViolationDetailsViewModel by asking ViolationDetailsModule to turn a
 * ViolationDetailsViewModelFactory into the view model. get() pulls the factory from its Provider
 * and goes through the static provide method, which null-checks the module's result.
 */
package ru.gardetra.sbis.schedulecontrol.violationdetails.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.schedulecontrol.violationdetails.presentation.viewmodel.ViolationDetailsViewModel;
import ru.gardetra.sbis.schedulecontrol.violationdetails.presentation.viewmodel.ViolationDetailsViewModelFactory;

@ScopeMetadata("ru.gardetra.sbis.schedulecontrol.violationdetails.di.ViolationDetailsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViolationDetailsModule_ProvideViolationDetailsViewModel$schedule_control_releaseFactory implements Factory<ViolationDetailsViewModel> {
  private final ViolationDetailsModule module;

  // Gives the ViolationDetailsViewModelFactory that the module turns into the view model; it is
  // read once per get() call.
  private final Provider<ViolationDetailsViewModelFactory> factoryProvider;

  public ViolationDetailsModule_ProvideViolationDetailsViewModel$schedule_control_releaseFactory(
      ViolationDetailsModule module,
      Provider<ViolationDetailsViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ViolationDetailsViewModel get() {
    // No view model is stored here: each get() resolves the factory again and calls the module
    // again.
    return provideViolationDetailsViewModel$schedule_control_release(module, factoryProvider.get());
  }

  public static ViolationDetailsModule_ProvideViolationDetailsViewModel$schedule_control_releaseFactory create(
      ViolationDetailsModule module,
      Provider<ViolationDetailsViewModelFactory> factoryProvider) {
    return new ViolationDetailsModule_ProvideViolationDetailsViewModel$schedule_control_releaseFactory(module, factoryProvider);
  }

  public static ViolationDetailsViewModel provideViolationDetailsViewModel$schedule_control_release(
      ViolationDetailsModule instance, ViolationDetailsViewModelFactory factory) {
    // A null view model from the module is turned into a NullPointerException by
    // checkNotNullFromProvides rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideViolationDetailsViewModel$schedule_control_release(factory));
  }
}
