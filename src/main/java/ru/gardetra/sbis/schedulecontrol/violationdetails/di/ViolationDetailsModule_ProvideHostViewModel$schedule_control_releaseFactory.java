/*
 * Supplies the host view model straight from the module, with no inputs, and throws
 * NullPointerException if the module returns null. Its scope metadata ties it to
 * ViolationDetailsScope. The component caches it, so the fragment and the view-model factory
 * receive the same host instance.
 */
package ru.gardetra.sbis.schedulecontrol.violationdetails.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.schedulecontrol.violationdetails.presentation.viewmodel.ViolationDetailsHostViewModel;

@ScopeMetadata("ru.gardetra.sbis.schedulecontrol.violationdetails.di.ViolationDetailsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViolationDetailsModule_ProvideHostViewModel$schedule_control_releaseFactory implements Factory<ViolationDetailsHostViewModel> {
  private final ViolationDetailsModule module;

  public ViolationDetailsModule_ProvideHostViewModel$schedule_control_releaseFactory(
      ViolationDetailsModule module) {
    this.module = module;
  }

  // Each get() calls the module again; caching is left to the DoubleCheck wrapper in the
  // component.
  @Override
  public ViolationDetailsHostViewModel get() {
    return provideHostViewModel$schedule_control_release(module);
  }

  public static ViolationDetailsModule_ProvideHostViewModel$schedule_control_releaseFactory create(
      ViolationDetailsModule module) {
    return new ViolationDetailsModule_ProvideHostViewModel$schedule_control_releaseFactory(module);
  }

  public static ViolationDetailsHostViewModel provideHostViewModel$schedule_control_release(
      ViolationDetailsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHostViewModel$schedule_control_release());
  }
}
