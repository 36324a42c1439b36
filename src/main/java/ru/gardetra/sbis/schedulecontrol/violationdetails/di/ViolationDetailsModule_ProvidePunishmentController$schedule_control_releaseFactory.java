/*
 * Supplies the module's DependencyProvider for PunishmentController, with no inputs, and rejects a
 * null from the module with a NullPointerException. The component caches it and passes it to the
 * punishments use-case factory, its only consumer there.
 */
package ru.gardetra.sbis.schedulecontrol.violationdetails.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.schedule_control.generated.PunishmentController;

@ScopeMetadata("ru.gardetra.sbis.schedulecontrol.violationdetails.di.ViolationDetailsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViolationDetailsModule_ProvidePunishmentController$schedule_control_releaseFactory implements Factory<DependencyProvider<PunishmentController>> {
  private final ViolationDetailsModule module;

  public ViolationDetailsModule_ProvidePunishmentController$schedule_control_releaseFactory(
      ViolationDetailsModule module) {
    this.module = module;
  }

  // Each call goes back to the module; the component's DoubleCheck wrapper makes that happen only
  // once per component.
  @Override
  public DependencyProvider<PunishmentController> get() {
    return providePunishmentController$schedule_control_release(module);
  }

  public static ViolationDetailsModule_ProvidePunishmentController$schedule_control_releaseFactory create(
      ViolationDetailsModule module) {
    return new ViolationDetailsModule_ProvidePunishmentController$schedule_control_releaseFactory(module);
  }

  public static DependencyProvider<PunishmentController> providePunishmentController$schedule_control_release(
      ViolationDetailsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePunishmentController$schedule_control_release());
  }
}
