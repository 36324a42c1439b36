/*
 * Fills the three injectable fields of MyDocumentsDetailHostFragment: the router, the host view
 * model and a DispatchingAndroidInjector<Object>. injectMembers() resolves each Provider and
 * writes the result straight into the fragment's field, in the order router, view model, injector.
 * The static inject methods let other code set one field alone. Each InjectedFieldSignature names
 * the exact target field, so renaming a field in the fragment breaks these assignments.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.presentation;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MyDocumentsDetailHostFragment_MembersInjector implements MembersInjector<MyDocumentsDetailHostFragment> {
  private final Provider<MyDocumentsDetailRouter> routerProvider;

  private final Provider<MyDocumentsDetailHostViewModel> viewModelProvider;

  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public MyDocumentsDetailHostFragment_MembersInjector(
      Provider<MyDocumentsDetailRouter> routerProvider,
      Provider<MyDocumentsDetailHostViewModel> viewModelProvider,
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider) {
    this.routerProvider = routerProvider;
    this.viewModelProvider = viewModelProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<MyDocumentsDetailHostFragment> create(
      Provider<MyDocumentsDetailRouter> routerProvider,
      Provider<MyDocumentsDetailHostViewModel> viewModelProvider,
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider) {
    return new MyDocumentsDetailHostFragment_MembersInjector(routerProvider, viewModelProvider, childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(MyDocumentsDetailHostFragment instance) {
    injectRouter(instance, routerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.my_documents.feature.document_details.presentation.MyDocumentsDetailHostFragment.router")
  public static void injectRouter(MyDocumentsDetailHostFragment instance,
      MyDocumentsDetailRouter router) {
    // Writing the field directly only works because the fragment is in the same package and its
    // router field is not private.
    instance.router = router;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.my_documents.feature.document_details.presentation.MyDocumentsDetailHostFragment.viewModel")
  public static void injectViewModel(MyDocumentsDetailHostFragment instance,
      MyDocumentsDetailHostViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.my_documents.feature.document_details.presentation.MyDocumentsDetailHostFragment.childFragmentInjector")
  public static void injectChildFragmentInjector(MyDocumentsDetailHostFragment instance,
      DispatchingAndroidInjector<Object> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }
}
