/*
 * Supplies DependencyProvider<AttachmentControllerMessagesEvent> by calling attachmentEvents() on
 * the held AttachmentsDIModule. The factory keeps no instance itself; the AttachmentsDIScope it
 * records is what the component uses to hold one value per component.
 */
package ru.gardetra.sbis.attachments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.attachments_mobile.generated.AttachmentControllerMessagesEvent;
import ru.gardetra.sbis.common.data.DependencyProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.attachments.di.AttachmentsDIScope")
public final class AttachmentsDIModule_AttachmentEventsFactory implements Factory<DependencyProvider<AttachmentControllerMessagesEvent>> {
  private final AttachmentsDIModule module;

  public AttachmentsDIModule_AttachmentEventsFactory(AttachmentsDIModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<AttachmentControllerMessagesEvent> get() {
    // Both this method and the static route end in the same module call.
    return attachmentEvents(module);
  }

  public static AttachmentsDIModule_AttachmentEventsFactory create(AttachmentsDIModule module) {
    return new AttachmentsDIModule_AttachmentEventsFactory(module);
  }

  public static DependencyProvider<AttachmentControllerMessagesEvent> attachmentEvents(AttachmentsDIModule instance) {
    // A null from attachmentEvents() is turned into a NullPointerException at provision time, so
    // every consumer receives a non-null provider.
    return Preconditions.checkNotNullFromProvides(instance.attachmentEvents());
  }
}
