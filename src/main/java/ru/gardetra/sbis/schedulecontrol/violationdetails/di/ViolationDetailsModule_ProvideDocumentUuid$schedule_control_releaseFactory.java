/*
 * Supplies the document UUID from the module, marked with @Named to keep it apart from the other
 * UUID binding. get() delegates to the static helper, which rejects a null from the module with a
 * NullPointerException, so consumers always receive a non-null UUID.
 */
package ru.gardetra.sbis.schedulecontrol.violationdetails.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

@ScopeMetadata("ru.gardetra.sbis.schedulecontrol.violationdetails.di.ViolationDetailsScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViolationDetailsModule_ProvideDocumentUuid$schedule_control_releaseFactory implements Factory<UUID> {
  private final ViolationDetailsModule module;

  public ViolationDetailsModule_ProvideDocumentUuid$schedule_control_releaseFactory(
      ViolationDetailsModule module) {
    this.module = module;
  }

  @Override
  public UUID get() {
    return provideDocumentUuid$schedule_control_release(module);
  }

  public static ViolationDetailsModule_ProvideDocumentUuid$schedule_control_releaseFactory create(
      ViolationDetailsModule module) {
    return new ViolationDetailsModule_ProvideDocumentUuid$schedule_control_releaseFactory(module);
  }

  // Holds the only call into the module; get() adds nothing beyond it.
  public static UUID provideDocumentUuid$schedule_control_release(ViolationDetailsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentUuid$schedule_control_release());
  }
}
