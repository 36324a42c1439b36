/*
 * Fills SecurityFragment's injected fields. injectMembers takes one value from each provider and
 * writes childFragmentInjector first, then viewModel. The static inject methods assign directly to
 * the fields named in InjectedFieldSignature, so those fields must stay accessible from this
 * package and keep these names. The constructor and create only store the providers; nothing is
 * fetched until injectMembers runs.
 */
package ru.gardetra.sbis.login.auth_devices.devices.presentation;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SecurityFragment_MembersInjector implements MembersInjector<SecurityFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<SecurityViewModel> viewModelProvider;

  public SecurityFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<SecurityViewModel> viewModelProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SecurityFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<SecurityViewModel> viewModelProvider) {
    return new SecurityFragment_MembersInjector(childFragmentInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SecurityFragment instance) {
    // The providers are queried on each injection, so injecting the same fragment twice overwrites
    // both fields with freshly provided values.
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityFragment.childFragmentInjector")
  public static void injectChildFragmentInjector(SecurityFragment instance,
      DispatchingAndroidInjector<Object> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityFragment.viewModel")
  public static void injectViewModel(SecurityFragment instance, SecurityViewModel viewModel) {
    // Plain field assignment with no null check here; any null check belongs to the provider that
    // supplies the value.
    instance.viewModel = viewModel;
  }
}
