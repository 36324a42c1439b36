/*
 * Supplies a @Named CoroutineDispatcher from the module's provideMainDispatcher. It has no
 * dependencies: get() delegates to the static method, which checks that the result is not null.
 */
package ru.gardetra.sbis.my_documents.feature.document_details_mvi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.my_documents_utils.di.ScreenScope")
public final class MyDocsDetailModule_ProvideMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final MyDocsDetailModule module;

  public MyDocsDetailModule_ProvideMainDispatcherFactory(MyDocsDetailModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    // Every call reaches the module; this class caches nothing.
    return provideMainDispatcher(module);
  }

  public static MyDocsDetailModule_ProvideMainDispatcherFactory create(MyDocsDetailModule module) {
    return new MyDocsDetailModule_ProvideMainDispatcherFactory(module);
  }

  public static CoroutineDispatcher provideMainDispatcher(MyDocsDetailModule instance) {
    // checkNotNullFromProvides turns a null dispatcher into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMainDispatcher());
  }
}
