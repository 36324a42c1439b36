/*
 * Fills the three injected fields of a HostFragment: the child-fragment injector, the view model
 * and the router. injectMembers takes one value from each provider and assigns it through the
 * static inject methods. Those methods write the fields directly, so the fields must stay visible
 * from this package rather than private.
 */
package ru.gardetra.sbis.document.impl.ui.host;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.document.impl.ui.Router;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostFragment_MembersInjector implements MembersInjector<HostFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<HostViewModel> viewModelProvider;

  private final Provider<Router> routerProvider;

  public HostFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<HostViewModel> viewModelProvider, Provider<Router> routerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<HostFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<HostViewModel> viewModelProvider, Provider<Router> routerProvider) {
    return new HostFragment_MembersInjector(childFragmentInjectorProvider, viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(HostFragment instance) {
    // Fields are set in this order: child injector, then view model, then router. Each provider is
    // asked once per call, so injecting the same fragment twice replaces all three values.
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.document.impl.ui.host.HostFragment.childFragmentInjector")
  public static void injectChildFragmentInjector(HostFragment instance,
      DispatchingAndroidInjector<Object> childFragmentInjector) {
    // Plain assignment with no null check: whatever value is passed, null included, lands in the
    // field.
    instance.childFragmentInjector = childFragmentInjector;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.document.impl.ui.host.HostFragment.viewModel")
  public static void injectViewModel(HostFragment instance, HostViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.document.impl.ui.host.HostFragment.router")
  public static void injectRouter(HostFragment instance, Router router) {
    instance.router = router;
  }
}
