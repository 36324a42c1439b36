/*
 * Builds the AttachmentTableFolderVMMapper from the Application alone, via
 * DiskModule.folderVMMapper. The provider is stored at construction and resolved on each get().
 */
package ru.gardetra.sbis.disk.diskmain.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentTableFolderVMMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.disk.diskmain.di.DiskScope")
public final class DiskModule_FolderVMMapperFactory implements Factory<AttachmentTableFolderVMMapper> {
  private final DiskModule module;

  private final Provider<Application> applicationProvider;

  public DiskModule_FolderVMMapperFactory(DiskModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static DiskModule_FolderVMMapperFactory create(DiskModule module,
      Provider<Application> applicationProvider) {
    return new DiskModule_FolderVMMapperFactory(module, applicationProvider);
  }

  public static AttachmentTableFolderVMMapper folderVMMapper(DiskModule instance,
      Application context) {
    // The Application is passed under the name context; checkNotNullFromProvides throws a
    // NullPointerException if the module returns null, so get() never hands out a null folder
    // mapper.
    return Preconditions.checkNotNullFromProvides(instance.folderVMMapper(context));
  }

  @Override
  public AttachmentTableFolderVMMapper get() {
    return folderVMMapper(module, applicationProvider.get());
  }
}
