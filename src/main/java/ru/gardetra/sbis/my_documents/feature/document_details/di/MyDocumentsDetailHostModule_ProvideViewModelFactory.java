/*
 * Produces the MyDocumentsDetailHostViewModel by passing the host fragment and a
 * MyDocumentsDetailHostVMFactory to the module's provideViewModel.
 * MyDocumentsDetailHostVMFactory_Factory in this package can supply that VM factory, built from an
 * interactor, which gives the chain interactor, then VM factory, then view model. Each get() calls
 * the module again with fresh provider results, and this class holds no instance between calls.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.feature.document_details.presentation.MyDocumentsDetailHostFragment;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.MyDocumentsDetailHostViewModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.my_documents.feature.document_details.di.HostScope")
public final class MyDocumentsDetailHostModule_ProvideViewModelFactory implements Factory<MyDocumentsDetailHostViewModel> {
  private final MyDocumentsDetailHostModule module;

  private final Provider<MyDocumentsDetailHostFragment> fragmentProvider;

  private final Provider<MyDocumentsDetailHostVMFactory> factoryProvider;

  public MyDocumentsDetailHostModule_ProvideViewModelFactory(MyDocumentsDetailHostModule module,
      Provider<MyDocumentsDetailHostFragment> fragmentProvider,
      Provider<MyDocumentsDetailHostVMFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MyDocumentsDetailHostViewModel get() {
    // The fragment is resolved first and the VM factory second, following Java's left-to-right
    // argument order.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static MyDocumentsDetailHostModule_ProvideViewModelFactory create(
      MyDocumentsDetailHostModule module, Provider<MyDocumentsDetailHostFragment> fragmentProvider,
      Provider<MyDocumentsDetailHostVMFactory> factoryProvider) {
    return new MyDocumentsDetailHostModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module yields null, so a missing
   * view model fails here rather than later in the UI.
   */
  public static MyDocumentsDetailHostViewModel provideViewModel(MyDocumentsDetailHostModule instance,
      MyDocumentsDetailHostFragment fragment, MyDocumentsDetailHostVMFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
