/*
 * Provides AttachmentCardVMMapper within AttachmentCardListViewerDIScope by delegating to the
 * module's attachmentCardVMMapper method. It passes that method a themed context taken from the
 * injected provider. Each get call resolves the context again and routes it through the static
 * attachmentCardVMMapper helper.
 */
package ru.gardetra.sbis.attachments.attachment_list.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.ui.mapper.AttachmentCardVMMapper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.attachments.attachment_list.card.di.AttachmentCardListViewerDIScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentCardListViewerDIModule_AttachmentCardVMMapperFactory implements Factory<AttachmentCardVMMapper> {
  private final AttachmentCardListViewerDIModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public AttachmentCardListViewerDIModule_AttachmentCardVMMapperFactory(
      AttachmentCardListViewerDIModule module, Provider<SbisThemedContext> contextProvider) {
    // The module instance itself is kept, not a provider for it, because the mapper is built by
    // calling a method on that specific module object.
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AttachmentCardVMMapper get() {
    return attachmentCardVMMapper(module, contextProvider.get());
  }

  public static AttachmentCardListViewerDIModule_AttachmentCardVMMapperFactory create(
      AttachmentCardListViewerDIModule module, Provider<SbisThemedContext> contextProvider) {
    return new AttachmentCardListViewerDIModule_AttachmentCardVMMapperFactory(module, contextProvider);
  }

  public static AttachmentCardVMMapper attachmentCardVMMapper(AttachmentCardListViewerDIModule instance,
      SbisThemedContext context) {
    // If the module method returns null, this throws a NullPointerException, so a null mapper
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.attachmentCardVMMapper(context));
  }
}
