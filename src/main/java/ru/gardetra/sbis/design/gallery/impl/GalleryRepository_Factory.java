/*
 * Supplies GalleryRepository instances through Dagger's Factory contract. The factory holds one
 * Provider per constructor dependency. On each get() it asks every provider for a value and hands
 * the four values to newInstance, which calls the GalleryRepository constructor. create() only
 * wraps the four providers. newInstance() lets a caller that already holds the dependencies build
 * a repository directly.
 */
package ru.gardetra.sbis.design.gallery.impl;

import android.content.ClipboardManager;
import android.content.ContentResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.common.util.ResourceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GalleryRepository_Factory implements Factory<GalleryRepository> {
  // Providers are stored instead of values, so the dependencies are resolved on each get() call
  // and not when the factory is built.
  private final Provider<FileUriUtil> fileUriUtilProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  public GalleryRepository_Factory(Provider<FileUriUtil> fileUriUtilProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<ClipboardManager> clipboardManagerProvider) {
    this.fileUriUtilProvider = fileUriUtilProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.resourcesProvider = resourcesProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
  }

  @Override
  public GalleryRepository get() {
    // Argument order must match the GalleryRepository constructor: file URI util, content
    // resolver, resource provider, clipboard manager. Nothing is cached, so every call builds a
    // new repository.
    return newInstance(fileUriUtilProvider.get(), contentResolverProvider.get(), resourcesProvider.get(), clipboardManagerProvider.get());
  }

  public static GalleryRepository_Factory create(Provider<FileUriUtil> fileUriUtilProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<ClipboardManager> clipboardManagerProvider) {
    return new GalleryRepository_Factory(fileUriUtilProvider, contentResolverProvider, resourcesProvider, clipboardManagerProvider);
  }

  public static GalleryRepository newInstance(FileUriUtil fileUriUtil,
      ContentResolver contentResolver, ResourceProvider resources,
      ClipboardManager clipboardManager) {
    return new GalleryRepository(fileUriUtil, contentResolver, resources, clipboardManager);
  }
}
