/*
 * Produces DownloadDocumentsHelper objects for Dagger from three providers: external storage
 * access, a resource provider and a coroutine dispatcher. get() resolves all three in that order
 * and passes them by position to newInstance, which constructs a new helper on each call. create()
 * and the public constructor only store the providers.
 */
package ru.gardetra.sbis.my_documents.data.export;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.storage.contract.ExternalStorageProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadDocumentsHelper_Factory implements Factory<DownloadDocumentsHelper> {
  private final Provider<ExternalStorageProvider> externalStorageProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DownloadDocumentsHelper_Factory(
      Provider<ExternalStorageProvider> externalStorageProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.externalStorageProvider = externalStorageProvider;
    this.resourceProvider = resourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DownloadDocumentsHelper get() {
    // Argument order must match newInstance and the helper constructor, because storage, resources
    // and dispatcher are passed by position. The providers are asked again on each call.
    return newInstance(externalStorageProvider.get(), resourceProvider.get(), ioDispatcherProvider.get());
  }

  public static DownloadDocumentsHelper_Factory create(
      Provider<ExternalStorageProvider> externalStorageProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DownloadDocumentsHelper_Factory(externalStorageProvider, resourceProvider, ioDispatcherProvider);
  }

  /**
   * Can be called directly when the dependencies are already in hand, without going through any
   * provider.
   */
  public static DownloadDocumentsHelper newInstance(ExternalStorageProvider externalStorage,
      ResourceProvider resourceProvider, CoroutineDispatcher ioDispatcher) {
    return new DownloadDocumentsHelper(externalStorage, resourceProvider, ioDispatcher);
  }
}
