/*
 * Fills the fragmentInjector field of a BackupSupportFragment. injectMembers takes a
 * DispatchingAndroidInjector from the stored provider when it is called and passes it to the
 * static setter, which writes the field directly. The static setter can also be called on its own
 * when an injector is already at hand.
 */
package ru.gardetra.sbis.certificate_backup.presentation;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BackupSupportFragment_MembersInjector implements MembersInjector<BackupSupportFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public BackupSupportFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<BackupSupportFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider) {
    return new BackupSupportFragment_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(BackupSupportFragment instance) {
    // The provider is asked on each injection, so whether fragments share one injector depends on
    // that provider.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.certificate_backup.presentation.BackupSupportFragment.fragmentInjector")
  public static void injectFragmentInjector(BackupSupportFragment instance,
      DispatchingAndroidInjector<Object> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
