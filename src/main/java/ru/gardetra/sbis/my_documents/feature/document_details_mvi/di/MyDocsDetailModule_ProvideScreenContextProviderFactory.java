/*
 * Produces the ScreenContextProvider for the detail screen from its MyDocsDetailFragment and
 * leaves the actual construction to MyDocsDetailModule. get() asks the fragment provider for the
 * fragment, then calls the static provideScreenContextProvider with the module and that fragment.
 * The static method invokes the module and insists on a non-null result. The ScopeMetadata
 * annotation records ScreenScope as the scope of this binding.
 */
package ru.gardetra.sbis.my_documents.feature.document_details_mvi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.feature.document_details_mvi.MyDocsDetailFragment;
import ru.gardetra.sbis.my_documents.utils.ScreenContextProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.my_documents_utils.di.ScreenScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyDocsDetailModule_ProvideScreenContextProviderFactory implements Factory<ScreenContextProvider> {
  private final MyDocsDetailModule module;

  private final Provider<MyDocsDetailFragment> fragmentProvider;

  public MyDocsDetailModule_ProvideScreenContextProviderFactory(MyDocsDetailModule module,
      Provider<MyDocsDetailFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ScreenContextProvider get() {
    // The fragment is resolved only here, at call time, so building the factory never touches the
    // fragment provider.
    return provideScreenContextProvider(module, fragmentProvider.get());
  }

  public static MyDocsDetailModule_ProvideScreenContextProviderFactory create(
      MyDocsDetailModule module, Provider<MyDocsDetailFragment> fragmentProvider) {
    return new MyDocsDetailModule_ProvideScreenContextProviderFactory(module, fragmentProvider);
  }

  public static ScreenContextProvider provideScreenContextProvider(MyDocsDetailModule instance,
      MyDocsDetailFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreenContextProvider(fragment));
  }
}
