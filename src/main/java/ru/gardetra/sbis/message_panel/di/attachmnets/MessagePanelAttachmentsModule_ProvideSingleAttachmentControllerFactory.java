/*
 * Supplies a DependencyProvider<AttachmentController> from the module's
 * provideSingleAttachmentController, which takes no inputs, so this factory holds only the module.
 * Each get() calls the module method again, and whether the controller behind the wrapper is
 * shared depends on that method. checkNotNullFromProvides turns a null result into a
 * NullPointerException.
 */
package ru.gardetra.sbis.message_panel.di.attachmnets;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController;
import ru.gardetra.sbis.common.data.DependencyProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagePanelAttachmentsModule_ProvideSingleAttachmentControllerFactory implements Factory<DependencyProvider<AttachmentController>> {
  private final MessagePanelAttachmentsModule module;

  public MessagePanelAttachmentsModule_ProvideSingleAttachmentControllerFactory(MessagePanelAttachmentsModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<AttachmentController> get() {
    return provideSingleAttachmentController(module);
  }

  public static MessagePanelAttachmentsModule_ProvideSingleAttachmentControllerFactory create(MessagePanelAttachmentsModule module) {
    return new MessagePanelAttachmentsModule_ProvideSingleAttachmentControllerFactory(module);
  }

  /**
   * Static form for callers that hold the module and need no factory instance.
   */
  public static DependencyProvider<AttachmentController> provideSingleAttachmentController(MessagePanelAttachmentsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSingleAttachmentController());
  }
}
