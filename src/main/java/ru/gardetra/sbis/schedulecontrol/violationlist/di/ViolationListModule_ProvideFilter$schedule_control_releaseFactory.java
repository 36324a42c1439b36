package ru.gardetra.sbis.schedulecontrol.violationlist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.schedulecontrol.violationlist.domain.ViolationListUiFilter;

/**
 * This binding depends only on the module. Every get() calls the module method again, and the
 * component's DoubleCheck wrapper keeps one filter per component.
 */
@ScopeMetadata("ru.gardetra.sbis.schedulecontrol.violationlist.di.ViolationListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViolationListModule_ProvideFilter$schedule_control_releaseFactory implements Factory<ViolationListUiFilter> {
  private final ViolationListModule module;

  public ViolationListModule_ProvideFilter$schedule_control_releaseFactory(
      ViolationListModule module) {
    this.module = module;
  }

  @Override
  public ViolationListUiFilter get() {
    return provideFilter$schedule_control_release(module);
  }

  public static ViolationListModule_ProvideFilter$schedule_control_releaseFactory create(
      ViolationListModule module) {
    return new ViolationListModule_ProvideFilter$schedule_control_releaseFactory(module);
  }

  public static ViolationListUiFilter provideFilter$schedule_control_release(
      ViolationListModule instance) {
    // A null result from the module method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFilter$schedule_control_release());
  }
}
