/*
 * Assembles StoreDependencies, a bundle of nine collaborators for the documents store: folder
 * access, export and download helpers, the creation-models use case, a resource provider, the
 * collection filter flow, app lifecycle tracking, network utilities and the stub manager. Each get
 * call resolves all nine providers in constructor order and passes the values to newInstance. The
 * binding is unscoped, so every get builds a new bundle. MyDocumentsStoreFactory_Factory reaches
 * this factory through DoubleCheck.lazy, which defers the work until the store first asks for it.
 */
package ru.gardetra.sbis.my_documents.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.flow.Flow;

import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.my_documents.collection.MyDocumentsCollectionFilter;
import ru.gardetra.sbis.my_documents.collection.MyDocumentsCollectionStubManager;
import ru.gardetra.sbis.my_documents.data.DocsFoldersProvider;
import ru.gardetra.sbis.my_documents.data.export.DownloadDocumentsHelper;
import ru.gardetra.sbis.my_documents.data.export.ExportDocumentsInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreDependencies_Factory implements Factory<StoreDependencies> {
  private final Provider<DocsFoldersProvider> foldersProvider;

  private final Provider<ExportDocumentsInteractor> exportDocumentsInteractorProvider;

  private final Provider<DownloadDocumentsHelper> downloadDocumentsHelperProvider;

  private final Provider<LoadCreationModelsUseCase> loadCreationModelsUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  // The filter is supplied as a Flow, so the bundle receives a stream of filter values rather than
  // a single one; the provider itself is asked once per get.
  private final Provider<Flow<MyDocumentsCollectionFilter>> filterFlowProvider;

  private final Provider<AppLifecycleTracker> appLifecycleTrackerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  // This is the same stub manager type that the registry module uses to build its suppress-stubs
  // flow.
  private final Provider<MyDocumentsCollectionStubManager> stubManagerProvider;

  // Only stores the providers and calls none of them, so building this factory creates no
  // collaborator.
  public StoreDependencies_Factory(Provider<DocsFoldersProvider> foldersProvider,
      Provider<ExportDocumentsInteractor> exportDocumentsInteractorProvider,
      Provider<DownloadDocumentsHelper> downloadDocumentsHelperProvider,
      Provider<LoadCreationModelsUseCase> loadCreationModelsUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<Flow<MyDocumentsCollectionFilter>> filterFlowProvider,
      Provider<AppLifecycleTracker> appLifecycleTrackerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<MyDocumentsCollectionStubManager> stubManagerProvider) {
    this.foldersProvider = foldersProvider;
    this.exportDocumentsInteractorProvider = exportDocumentsInteractorProvider;
    this.downloadDocumentsHelperProvider = downloadDocumentsHelperProvider;
    this.loadCreationModelsUseCaseProvider = loadCreationModelsUseCaseProvider;
    this.resourceProvider = resourceProvider;
    this.filterFlowProvider = filterFlowProvider;
    this.appLifecycleTrackerProvider = appLifecycleTrackerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.stubManagerProvider = stubManagerProvider;
  }

  @Override
  public StoreDependencies get() {
    // Providers are called left to right. If one throws, the ones before it have already run and
    // no StoreDependencies is created. For example, a failing NetworkUtils provider leaves seven
    // values already obtained and unused, and the stub manager provider is never called.
    return newInstance(foldersProvider.get(), exportDocumentsInteractorProvider.get(), downloadDocumentsHelperProvider.get(), loadCreationModelsUseCaseProvider.get(), resourceProvider.get(), filterFlowProvider.get(), appLifecycleTrackerProvider.get(), networkUtilsProvider.get(), stubManagerProvider.get());
  }

  public static StoreDependencies_Factory create(
      Provider<DocsFoldersProvider> foldersProvider,
      Provider<ExportDocumentsInteractor> exportDocumentsInteractorProvider,
      Provider<DownloadDocumentsHelper> downloadDocumentsHelperProvider,
      Provider<LoadCreationModelsUseCase> loadCreationModelsUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<Flow<MyDocumentsCollectionFilter>> filterFlowProvider,
      Provider<AppLifecycleTracker> appLifecycleTrackerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<MyDocumentsCollectionStubManager> stubManagerProvider) {
    // Takes the providers in the same order as the constructor, which is also the order in which
    // get resolves them.
    return new StoreDependencies_Factory(foldersProvider, exportDocumentsInteractorProvider, downloadDocumentsHelperProvider, loadCreationModelsUseCaseProvider, resourceProvider, filterFlowProvider, appLifecycleTrackerProvider, networkUtilsProvider, stubManagerProvider);
  }

  public static StoreDependencies newInstance(DocsFoldersProvider folders,
      ExportDocumentsInteractor exportDocumentsInteractor,
      DownloadDocumentsHelper downloadDocumentsHelper,
      LoadCreationModelsUseCase loadCreationModelsUseCase, ResourceProvider resourceProvider,
      Flow<MyDocumentsCollectionFilter> filterFlow, AppLifecycleTracker appLifecycleTracker,
      NetworkUtils networkUtils, MyDocumentsCollectionStubManager stubManager) {
    // No null checks are made here; each value from a provider reaches the StoreDependencies
    // constructor unchanged.
    return new StoreDependencies(folders, exportDocumentsInteractor, downloadDocumentsHelper, loadCreationModelsUseCase, resourceProvider, filterFlow, appLifecycleTracker, networkUtils, stubManager);
  }
}
