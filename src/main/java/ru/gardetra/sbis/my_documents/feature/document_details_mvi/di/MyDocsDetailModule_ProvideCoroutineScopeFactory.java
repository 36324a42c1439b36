/*
 * Supplies a CoroutineScope made by the module from a CoroutineDispatcher. The QualifierMetadata
 * names javax.inject.Named, so this binding is told apart by a @Named qualifier rather than by
 * type alone. get() resolves the dispatcher from its provider on every call and hands it to the
 * static provideCoroutineScope, which rejects a null scope.
 */
package ru.gardetra.sbis.my_documents.feature.document_details_mvi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.my_documents_utils.di.ScreenScope")
public final class MyDocsDetailModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final MyDocsDetailModule module;

  /**
   * Which of the qualified dispatchers arrives here depends on the binding that the graph wires to
   * this provider.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public MyDocsDetailModule_ProvideCoroutineScopeFactory(MyDocsDetailModule module,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // The dispatcher is fetched before the module is asked, so a failing dispatcher provider stops
    // the scope from being built.
    return provideCoroutineScope(module, dispatcherProvider.get());
  }

  public static MyDocsDetailModule_ProvideCoroutineScopeFactory create(MyDocsDetailModule module,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new MyDocsDetailModule_ProvideCoroutineScopeFactory(module, dispatcherProvider);
  }

  public static CoroutineScope provideCoroutineScope(MyDocsDetailModule instance,
      CoroutineDispatcher dispatcher) {
    // Throws a NullPointerException if the module returns no scope.
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineScope(dispatcher));
  }
}
