/*
 * Supplies the notification UUID, marked @Named like the document UUID so the two UUID bindings
 * stay distinct. No null check is made: get() and the helper are @Nullable and pass on whatever
 * the module returns. The view-model factory may therefore receive null for this input.
 */
package ru.gardetra.sbis.schedulecontrol.violationdetails.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata("ru.gardetra.sbis.schedulecontrol.violationdetails.di.ViolationDetailsScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViolationDetailsModule_ProvideNotificationUuid$schedule_control_releaseFactory implements Factory<UUID> {
  private final ViolationDetailsModule module;

  public ViolationDetailsModule_ProvideNotificationUuid$schedule_control_releaseFactory(
      ViolationDetailsModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public UUID get() {
    return provideNotificationUuid$schedule_control_release(module);
  }

  public static ViolationDetailsModule_ProvideNotificationUuid$schedule_control_releaseFactory create(
      ViolationDetailsModule module) {
    return new ViolationDetailsModule_ProvideNotificationUuid$schedule_control_releaseFactory(module);
  }

  // Differs from the document UUID helper only in leaving out the not-null check.
  @Nullable
  public static UUID provideNotificationUuid$schedule_control_release(
      ViolationDetailsModule instance) {
    return instance.provideNotificationUuid$schedule_control_release();
  }
}
