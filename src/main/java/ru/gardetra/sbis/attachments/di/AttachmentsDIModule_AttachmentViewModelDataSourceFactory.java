/*
 * Supplies DependencyProvider<AttachmentViewModelDataSource> by calling
 * attachmentViewModelDataSource() on the held AttachmentsDIModule. The factory stores nothing
 * between calls; AttachmentsDIScope, recorded in the metadata, is what lets the component reuse
 * one value per component.
 */
package ru.gardetra.sbis.attachments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.attachments.generated.AttachmentViewModelDataSource;
import ru.gardetra.sbis.common.data.DependencyProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.attachments.di.AttachmentsDIScope")
public final class AttachmentsDIModule_AttachmentViewModelDataSourceFactory implements Factory<DependencyProvider<AttachmentViewModelDataSource>> {
  private final AttachmentsDIModule module;

  public AttachmentsDIModule_AttachmentViewModelDataSourceFactory(AttachmentsDIModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<AttachmentViewModelDataSource> get() {
    // Shares one code path with the static provision method, which the component may call without
    // an instance.
    return attachmentViewModelDataSource(module);
  }

  public static AttachmentsDIModule_AttachmentViewModelDataSourceFactory create(AttachmentsDIModule module) {
    return new AttachmentsDIModule_AttachmentViewModelDataSourceFactory(module);
  }

  public static DependencyProvider<AttachmentViewModelDataSource> attachmentViewModelDataSource(AttachmentsDIModule instance) {
    // A null from the module method is rejected here with a NullPointerException instead of
    // reaching the data source's users.
    return Preconditions.checkNotNullFromProvides(instance.attachmentViewModelDataSource());
  }
}
