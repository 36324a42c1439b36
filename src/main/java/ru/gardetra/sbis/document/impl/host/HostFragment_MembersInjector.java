/*
 * Fills the three injected fields of a HostFragment. injectMembers takes one value from each
 * provider and writes it through the matching static setter, in the order child fragment injector,
 * view model, router. Each setter assigns its field directly, so those fields must be reachable
 * from this package. Renaming a field breaks both its setter and the field name held in its
 * InjectedFieldSignature string.
 */
package ru.gardetra.sbis.document.impl.host;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.document.impl.Router;

@QualifierMetadata
@DaggerGenerated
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

  /**
   * Each provider is asked once per call in the order shown; if one throws, the fields after it
   * stay unset while the earlier ones are already written.
   */
  @Override
  public void injectMembers(HostFragment instance) {
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * The field named in InjectedFieldSignature must match the field written below; the setters
   * assign whatever value they receive, without a null check.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.document.impl.host.HostFragment.childFragmentInjector")
  public static void injectChildFragmentInjector(HostFragment instance,
      DispatchingAndroidInjector<Object> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.document.impl.host.HostFragment.viewModel")
  public static void injectViewModel(HostFragment instance, HostViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.document.impl.host.HostFragment.router")
  public static void injectRouter(HostFragment instance, Router router) {
    instance.router = router;
  }
}
