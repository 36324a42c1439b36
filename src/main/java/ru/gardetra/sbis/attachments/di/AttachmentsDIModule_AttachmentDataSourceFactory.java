/*
 * Supplies DependencyProvider<AttachmentDataSource> from the held AttachmentsDIModule's
 * attachmentDataSource(). Every get() asks the module again, and AttachmentsDIScope in the
 * metadata tells the component to keep one value per component.
 */
package ru.gardetra.sbis.attachments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.attachments.generated.AttachmentDataSource;
import ru.gardetra.sbis.common.data.DependencyProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.attachments.di.AttachmentsDIScope")
public final class AttachmentsDIModule_AttachmentDataSourceFactory implements Factory<DependencyProvider<AttachmentDataSource>> {
  private final AttachmentsDIModule module;

  public AttachmentsDIModule_AttachmentDataSourceFactory(AttachmentsDIModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<AttachmentDataSource> get() {
    // Delegates to the static method, which the component may also call directly.
    return attachmentDataSource(module);
  }

  public static AttachmentsDIModule_AttachmentDataSourceFactory create(AttachmentsDIModule module) {
    return new AttachmentsDIModule_AttachmentDataSourceFactory(module);
  }

  public static DependencyProvider<AttachmentDataSource> attachmentDataSource(AttachmentsDIModule instance) {
    // Null from the module fails here with a NullPointerException instead of being passed on.
    return Preconditions.checkNotNullFromProvides(instance.attachmentDataSource());
  }
}
