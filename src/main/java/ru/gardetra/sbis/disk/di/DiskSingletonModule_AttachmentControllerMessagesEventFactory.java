/*
 * Supplies a DependencyProvider of AttachmentControllerMessagesEvent to Dagger by delegating to
 * DiskSingletonModule.attachmentControllerMessagesEvent(). The instance path through get() and the
 * static path share one helper, so both apply the same non-null check. The ScopeMetadata records
 * the PerApp scope, but this class keeps no cached result and asks the module again on each call.
 */
package ru.gardetra.sbis.disk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.attachments_mobile.generated.AttachmentControllerMessagesEvent;
import ru.gardetra.sbis.common.data.DependencyProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiskSingletonModule_AttachmentControllerMessagesEventFactory implements Factory<DependencyProvider<AttachmentControllerMessagesEvent>> {
  private final DiskSingletonModule module;

  public DiskSingletonModule_AttachmentControllerMessagesEventFactory(DiskSingletonModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<AttachmentControllerMessagesEvent> get() {
    return attachmentControllerMessagesEvent(module);
  }

  public static DiskSingletonModule_AttachmentControllerMessagesEventFactory create(
      DiskSingletonModule module) {
    return new DiskSingletonModule_AttachmentControllerMessagesEventFactory(module);
  }

  public static DependencyProvider<AttachmentControllerMessagesEvent> attachmentControllerMessagesEvent(
      DiskSingletonModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.attachmentControllerMessagesEvent());
  }
}
