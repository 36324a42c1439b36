/*
 * Supplies a @Named CoroutineDispatcher taken from the module's provideIoDispatcher. It needs no
 * other dependency, so get() simply delegates to the static method, which throws if the module
 * returns null.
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
public final class MyDocsDetailModule_ProvideIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final MyDocsDetailModule module;

  public MyDocsDetailModule_ProvideIoDispatcherFactory(MyDocsDetailModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    // With no inputs, every call goes straight to the module.
    return provideIoDispatcher(module);
  }

  public static MyDocsDetailModule_ProvideIoDispatcherFactory create(MyDocsDetailModule module) {
    return new MyDocsDetailModule_ProvideIoDispatcherFactory(module);
  }

  public static CoroutineDispatcher provideIoDispatcher(MyDocsDetailModule instance) {
    // checkNotNullFromProvides turns a null dispatcher into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIoDispatcher());
  }
}
