/*
 * Sets the two injected fields of SettingsHostFragment: the dispatching injector used for child
 * fragments and the host router. injectMembers pulls one value from each stored provider and hands
 * it to the matching static setter. The component can also call those static setters directly,
 * which skips the providers held here. Whether repeated injections receive the same objects
 * depends only on how the supplied providers cache.
 */
package ru.gardetra.sbis.auth_settings.host;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsHostFragment_MembersInjector implements MembersInjector<SettingsHostFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<SettingsHostRouter> hostRouterProvider;

  public SettingsHostFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<SettingsHostRouter> hostRouterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.hostRouterProvider = hostRouterProvider;
  }

  public static MembersInjector<SettingsHostFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<SettingsHostRouter> hostRouterProvider) {
    return new SettingsHostFragment_MembersInjector(childFragmentInjectorProvider, hostRouterProvider);
  }

  @Override
  public void injectMembers(SettingsHostFragment instance) {
    // The child-fragment injector is assigned before the router, and each call runs get() on both
    // providers again.
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectHostRouter(instance, hostRouterProvider.get());
  }

  // The annotation names the exact field this setter writes, so tooling can match setter to field.
  @InjectedFieldSignature("ru.gardetra.sbis.auth_settings.host.SettingsHostFragment.childFragmentInjector")
  public static void injectChildFragmentInjector(SettingsHostFragment instance,
      DispatchingAndroidInjector<Object> childFragmentInjector) {
    // Direct assignment means the target field must be visible from this package, and no null
    // check is made here.
    instance.childFragmentInjector = childFragmentInjector;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.auth_settings.host.SettingsHostFragment.hostRouter")
  public static void injectHostRouter(SettingsHostFragment instance,
      SettingsHostRouter hostRouter) {
    // Overwrites any router already in the field, so injecting twice keeps only the second value.
    instance.hostRouter = hostRouter;
  }
}
