/*
 * Sets the viewModelFactory field of a SharedLoginFragment from a SharedVmFactory provider.
 * injectMembers takes one value from the provider per call and hands it to the static
 * injectViewModelFactory, which writes the field directly. That direct write requires the field to
 * be accessible from this package.
 */
package ru.gardetra.sbis.auth_shared.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SharedLoginFragment_MembersInjector implements MembersInjector<SharedLoginFragment> {
  private final Provider<SharedVmFactory> viewModelFactoryProvider;

  public SharedLoginFragment_MembersInjector(Provider<SharedVmFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SharedLoginFragment> create(
      Provider<SharedVmFactory> viewModelFactoryProvider) {
    return new SharedLoginFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SharedLoginFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.auth_shared.ui.SharedLoginFragment.viewModelFactory")
  public static void injectViewModelFactory(SharedLoginFragment instance,
      SharedVmFactory viewModelFactory) {
    // Plain assignment with no null check: a null factory from the provider is stored as is, and a
    // second injection overwrites the first.
    instance.viewModelFactory = viewModelFactory;
  }
}
