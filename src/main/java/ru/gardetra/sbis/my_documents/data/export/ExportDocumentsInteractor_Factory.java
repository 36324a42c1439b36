/*
 * Creates ExportDocumentsInteractor objects for Dagger from a provider of the controller holder
 * and a provider of a coroutine dispatcher. get() resolves both on each call and forwards them to
 * newInstance, which builds a new interactor every time.
 */
package ru.gardetra.sbis.my_documents.data.export;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.mydoc.generated.MyDocsController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExportDocumentsInteractor_Factory implements Factory<ExportDocumentsInteractor> {
  /**
   * Holds a provider of a DependencyProvider wrapper, not of the controller itself. The wrapper is
   * what the interactor receives.
   */
  private final Provider<DependencyProvider<MyDocsController>> controllerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ExportDocumentsInteractor_Factory(
      Provider<DependencyProvider<MyDocsController>> controllerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.controllerProvider = controllerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ExportDocumentsInteractor get() {
    return newInstance(controllerProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static counterpart to the constructor. The graph can call it to obtain the factory without
   * resolving any dependency.
   */
  public static ExportDocumentsInteractor_Factory create(
      Provider<DependencyProvider<MyDocsController>> controllerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ExportDocumentsInteractor_Factory(controllerProvider, ioDispatcherProvider);
  }

  public static ExportDocumentsInteractor newInstance(
      DependencyProvider<MyDocsController> controller, CoroutineDispatcher ioDispatcher) {
    return new ExportDocumentsInteractor(controller, ioDispatcher);
  }
}
