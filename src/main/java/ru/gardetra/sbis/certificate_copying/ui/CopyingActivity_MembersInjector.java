/*
 * Sets the fragmentInjector field of a CopyingActivity from a Provider of
 * DispatchingAndroidInjector. The injector is built with the provider through create or the
 * constructor. Each injectMembers call then pulls a value from the provider and hands it to the
 * static field setter.
 */
package ru.gardetra.sbis.certificate_copying.ui;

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
public final class CopyingActivity_MembersInjector implements MembersInjector<CopyingActivity> {
  // Read on every injectMembers call rather than at construction, so the provider is not queried
  // until an activity is injected.
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public CopyingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<CopyingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider) {
    return new CopyingActivity_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(CopyingActivity instance) {
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.certificate_copying.ui.CopyingActivity.fragmentInjector")
  public static void injectFragmentInjector(CopyingActivity instance,
      DispatchingAndroidInjector<Object> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
