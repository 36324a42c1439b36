/*
 * Dagger factory that builds FileInfoFactory objects. get() pulls a FileUriUtil from the stored
 * provider and hands it to newInstance, which calls the constructor directly. create() only wraps
 * a provider for graph wiring. Nothing is cached, so each get() call yields a fresh
 * FileInfoFactory.
 */
package ru.gardetra.sbis.tasks.repository.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.FileUriUtil;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FileInfoFactory_Factory implements Factory<FileInfoFactory> {
  private final Provider<FileUriUtil> fileUriUtilProvider;

  public FileInfoFactory_Factory(Provider<FileUriUtil> fileUriUtilProvider) {
    this.fileUriUtilProvider = fileUriUtilProvider;
  }

  @Override
  public FileInfoFactory get() {
    return newInstance(fileUriUtilProvider.get());
  }

  public static FileInfoFactory_Factory create(Provider<FileUriUtil> fileUriUtilProvider) {
    return new FileInfoFactory_Factory(fileUriUtilProvider);
  }

  public static FileInfoFactory newInstance(FileUriUtil fileUriUtil) {
    return new FileInfoFactory(fileUriUtil);
  }
}
