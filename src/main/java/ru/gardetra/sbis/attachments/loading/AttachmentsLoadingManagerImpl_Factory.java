/*
 * Builds AttachmentsLoadingManagerImpl for Dagger. The factory holds one Provider per constructor
 * argument, and on each get it pulls a value from every provider and passes them to newInstance in
 * constructor order. Nothing is cached here, so each get call constructs a new manager. create and
 * the public constructor are two ways to build the same factory, while newInstance lets callers
 * that already hold the values skip the providers.
 */
package ru.gardetra.sbis.attachments.loading;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.diskmobile.generated.ContentStorageApi;
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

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
public final class AttachmentsLoadingManagerImpl_Factory implements Factory<AttachmentsLoadingManagerImpl> {
  // Yields a DependencyProvider wrapper rather than the FileLoaderApi itself; the manager receives
  // the wrapper.
  private final Provider<DependencyProvider<FileLoaderApi>> fileLoaderProvider;

  private final Provider<FileUriUtil> fileUriUtilProvider;

  private final Provider<DependencyProvider<ContentStorageApi>> contentStorageApiProvider;

  private final Provider<LoadErrorMessageProvider> errorMessageProviderProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  // Only stores the providers; no dependency is resolved until get is called.
  public AttachmentsLoadingManagerImpl_Factory(Provider<DependencyProvider<FileLoaderApi>> fileLoaderProvider, Provider<FileUriUtil> fileUriUtilProvider, Provider<DependencyProvider<ContentStorageApi>> contentStorageApiProvider, Provider<LoadErrorMessageProvider> errorMessageProviderProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.fileLoaderProvider = fileLoaderProvider;
    this.fileUriUtilProvider = fileUriUtilProvider;
    this.contentStorageApiProvider = contentStorageApiProvider;
    this.errorMessageProviderProvider = errorMessageProviderProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public AttachmentsLoadingManagerImpl get() {
    // Providers are read left to right in argument order; if one throws, no manager is
    // constructed.
    return newInstance(fileLoaderProvider.get(), fileUriUtilProvider.get(), contentStorageApiProvider.get(), errorMessageProviderProvider.get(), subscriptionManagerProvider.get());
  }

  // Static twin of the constructor; it resolves nothing at creation time either.
  public static AttachmentsLoadingManagerImpl_Factory create(Provider<DependencyProvider<FileLoaderApi>> fileLoaderProvider, Provider<FileUriUtil> fileUriUtilProvider, Provider<DependencyProvider<ContentStorageApi>> contentStorageApiProvider, Provider<LoadErrorMessageProvider> errorMessageProviderProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new AttachmentsLoadingManagerImpl_Factory(fileLoaderProvider, fileUriUtilProvider, contentStorageApiProvider, errorMessageProviderProvider, subscriptionManagerProvider);
  }

  // get delegates here, so building through providers and building with ready values run the same
  // constructor.
  public static AttachmentsLoadingManagerImpl newInstance(DependencyProvider<FileLoaderApi> fileLoader, FileUriUtil fileUriUtil, DependencyProvider<ContentStorageApi> contentStorageApi, LoadErrorMessageProvider errorMessageProvider, SubscriptionManager subscriptionManager) {
    return new AttachmentsLoadingManagerImpl(fileLoader, fileUriUtil, contentStorageApi, errorMessageProvider, subscriptionManager);
  }
}
