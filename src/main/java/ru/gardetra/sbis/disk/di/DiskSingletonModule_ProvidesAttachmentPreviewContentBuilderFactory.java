/*
 * Binds AttachmentPreviewContentBuilder to
 * DiskSingletonModule.providesAttachmentPreviewContentBuilder(). The factory holds the module from
 * its constructor or create(). get() defers to the static helper, the single place where the
 * module is invoked and its result checked.
 */
package ru.gardetra.sbis.disk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewContentBuilder;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiskSingletonModule_ProvidesAttachmentPreviewContentBuilderFactory implements Factory<AttachmentPreviewContentBuilder> {
  private final DiskSingletonModule module;

  public DiskSingletonModule_ProvidesAttachmentPreviewContentBuilderFactory(
      DiskSingletonModule module) {
    this.module = module;
  }

  @Override
  public AttachmentPreviewContentBuilder get() {
    return providesAttachmentPreviewContentBuilder(module);
  }

  public static DiskSingletonModule_ProvidesAttachmentPreviewContentBuilderFactory create(
      DiskSingletonModule module) {
    return new DiskSingletonModule_ProvidesAttachmentPreviewContentBuilderFactory(module);
  }

  public static AttachmentPreviewContentBuilder providesAttachmentPreviewContentBuilder(
      DiskSingletonModule instance) {
    // A null builder from the module causes NullPointerException here; no state changes, so
    // calling this repeatedly just asks the module each time.
    return Preconditions.checkNotNullFromProvides(instance.providesAttachmentPreviewContentBuilder());
  }
}
