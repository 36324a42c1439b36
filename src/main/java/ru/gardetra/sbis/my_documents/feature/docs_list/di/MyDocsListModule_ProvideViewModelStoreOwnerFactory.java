/*
 * Supplies the ViewModelStoreOwner for the list screen from a MyDocsListFragment, letting
 * MyDocsListModule.provideViewModelStoreOwner choose which owner to return. get() resolves the
 * fragment and delegates to the static method, which applies a null check to the module's result.
 */
package ru.gardetra.sbis.my_documents.feature.docs_list.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.feature.docs_list.MyDocsListFragment;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyDocsListModule_ProvideViewModelStoreOwnerFactory implements Factory<ViewModelStoreOwner> {
  private final MyDocsListModule module;

  private final Provider<MyDocsListFragment> fragmentProvider;

  public MyDocsListModule_ProvideViewModelStoreOwnerFactory(MyDocsListModule module,
      Provider<MyDocsListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ViewModelStoreOwner get() {
    // The fragment is resolved on each call; this factory stores no ViewModelStoreOwner of its
    // own.
    return provideViewModelStoreOwner(module, fragmentProvider.get());
  }

  public static MyDocsListModule_ProvideViewModelStoreOwnerFactory create(MyDocsListModule module,
      Provider<MyDocsListFragment> fragmentProvider) {
    return new MyDocsListModule_ProvideViewModelStoreOwnerFactory(module, fragmentProvider);
  }

  public static ViewModelStoreOwner provideViewModelStoreOwner(MyDocsListModule module,
      MyDocsListFragment fragment) {
    // A null owner from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideViewModelStoreOwner(fragment));
  }
}
