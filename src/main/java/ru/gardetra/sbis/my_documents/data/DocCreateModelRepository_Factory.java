/*
 * Builds DocCreateModelRepository instances for a Dagger graph, holding one javax.inject Provider
 * for each constructor argument. Each call to get() pulls a value from both providers, controller
 * first and dispatcher second, and hands them to newInstance. newInstance constructs a new
 * repository on every call, so any sharing comes only from what the providers themselves return.
 */
package ru.gardetra.sbis.my_documents.data;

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
public final class DocCreateModelRepository_Factory implements Factory<DocCreateModelRepository> {
  private final Provider<DependencyProvider<MyDocsController>> controllerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DocCreateModelRepository_Factory(
      Provider<DependencyProvider<MyDocsController>> controllerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.controllerProvider = controllerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DocCreateModelRepository get() {
    // Provider values are resolved on every call rather than cached in this factory, so a scoped
    // provider can keep returning the same controller while this method still returns a new
    // repository.
    return newInstance(controllerProvider.get(), ioDispatcherProvider.get());
  }

  public static DocCreateModelRepository_Factory create(
      Provider<DependencyProvider<MyDocsController>> controllerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DocCreateModelRepository_Factory(controllerProvider, ioDispatcherProvider);
  }

  public static DocCreateModelRepository newInstance(
      DependencyProvider<MyDocsController> controller, CoroutineDispatcher ioDispatcher) {
    return new DocCreateModelRepository(controller, ioDispatcher);
  }
}
