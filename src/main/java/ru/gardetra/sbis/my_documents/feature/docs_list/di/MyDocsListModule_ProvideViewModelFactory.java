/*
 * Supplies the MyDocsViewModel for the document list by handing a MyDocsListFragment and a
 * MyDocsViewModelFactory to MyDocsListModule.provideViewModel. get() resolves both providers on
 * each call and delegates to the static provideViewModel, which can also be called directly with
 * already-resolved values. create builds a factory instance from the module and the two providers.
 */
package ru.gardetra.sbis.my_documents.feature.docs_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.feature.docs_list.MyDocsListFragment;
import ru.gardetra.sbis.my_documents.feature.docs_list.MyDocsViewModel;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyDocsListModule_ProvideViewModelFactory implements Factory<MyDocsViewModel> {
  private final MyDocsListModule module;

  private final Provider<MyDocsListFragment> fragmentProvider;

  private final Provider<MyDocsViewModelFactory> factoryProvider;

  public MyDocsListModule_ProvideViewModelFactory(MyDocsListModule module,
      Provider<MyDocsListFragment> fragmentProvider,
      Provider<MyDocsViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MyDocsViewModel get() {
    // The fragment is resolved before the view-model factory. Both are resolved again on every
    // call, and this class holds no cached MyDocsViewModel.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static MyDocsListModule_ProvideViewModelFactory create(MyDocsListModule module,
      Provider<MyDocsListFragment> fragmentProvider,
      Provider<MyDocsViewModelFactory> factoryProvider) {
    return new MyDocsListModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static MyDocsViewModel provideViewModel(MyDocsListModule module,
      MyDocsListFragment fragment, MyDocsViewModelFactory factory) {
    // A null from the module is rejected with a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideViewModel(fragment, factory));
  }
}
