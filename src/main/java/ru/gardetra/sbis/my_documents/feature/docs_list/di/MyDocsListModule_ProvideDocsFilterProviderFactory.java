/*
 * Supplies the documents filter provider by handing the screen's view model to the module's
 * provideDocsFilterProvider and rejecting a null result. The view model is fetched only inside
 * get, so the component can pass a delegate provider whose target is set after this factory is
 * created. The binding is fragment-scoped, and the component caches it through DoubleCheck.
 */
package ru.gardetra.sbis.my_documents.feature.docs_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.feature.docs_list.MyDocsViewModel;
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.filter.DocsFilterProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDocsListModule_ProvideDocsFilterProviderFactory implements Factory<DocsFilterProvider> {
  private final MyDocsListModule module;

  private final Provider<MyDocsViewModel> modelProvider;

  public MyDocsListModule_ProvideDocsFilterProviderFactory(MyDocsListModule module,
      Provider<MyDocsViewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  // Calls the module each time and reads the view model then; calling this before the delegate is
  // set would fail inside modelProvider.get.
  @Override
  public DocsFilterProvider get() {
    return provideDocsFilterProvider(module, modelProvider.get());
  }

  public static MyDocsListModule_ProvideDocsFilterProviderFactory create(MyDocsListModule module,
      Provider<MyDocsViewModel> modelProvider) {
    return new MyDocsListModule_ProvideDocsFilterProviderFactory(module, modelProvider);
  }

  public static DocsFilterProvider provideDocsFilterProvider(MyDocsListModule instance,
      MyDocsViewModel model) {
    // A null from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDocsFilterProvider(model));
  }
}
