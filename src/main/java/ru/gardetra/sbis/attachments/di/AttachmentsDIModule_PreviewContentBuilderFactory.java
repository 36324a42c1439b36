/*
 * Supplies an AttachmentPreviewContentBuilder by passing each request to the module's
 * previewContentBuilder method, with no caching of its own. Both get and the static
 * previewContentBuilder follow that one path, so a null from the module fails the same way in
 * both.
 */
package ru.gardetra.sbis.attachments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewContentBuilder;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.attachments.di.AttachmentsDIScope")
public final class AttachmentsDIModule_PreviewContentBuilderFactory implements Factory<AttachmentPreviewContentBuilder> {
  private final AttachmentsDIModule module;

  public AttachmentsDIModule_PreviewContentBuilderFactory(AttachmentsDIModule module) {
    this.module = module;
  }

  @Override
  public AttachmentPreviewContentBuilder get() {
    return previewContentBuilder(module);
  }

  public static AttachmentsDIModule_PreviewContentBuilderFactory create(AttachmentsDIModule module) {
    return new AttachmentsDIModule_PreviewContentBuilderFactory(module);
  }

  /**
   * Throws NullPointerException if the module method returns null, instead of handing null on to
   * the caller.
   */
  public static AttachmentPreviewContentBuilder previewContentBuilder(AttachmentsDIModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.previewContentBuilder());
  }
}
