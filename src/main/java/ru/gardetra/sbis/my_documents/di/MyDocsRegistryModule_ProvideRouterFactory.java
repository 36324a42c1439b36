/*
 * Supplies the MyDocumentsRouter by calling the module's no-argument provideRouter, passing the
 * result through a null check. No inputs are resolved, so each get() is a single module call.
 */
package ru.gardetra.sbis.my_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.my_documents.ui.MyDocumentsRouter;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDocsRegistryModule_ProvideRouterFactory implements Factory<MyDocumentsRouter> {
  private final MyDocsRegistryModule module;

  public MyDocsRegistryModule_ProvideRouterFactory(MyDocsRegistryModule module) {
    this.module = module;
  }

  @Override
  public MyDocumentsRouter get() {
    return provideRouter(module);
  }

  public static MyDocsRegistryModule_ProvideRouterFactory create(MyDocsRegistryModule module) {
    return new MyDocsRegistryModule_ProvideRouterFactory(module);
  }

  public static MyDocumentsRouter provideRouter(MyDocsRegistryModule instance) {
    // NullPointerException if provideRouter returns null; every call asks the module again, since
    // nothing is stored.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
