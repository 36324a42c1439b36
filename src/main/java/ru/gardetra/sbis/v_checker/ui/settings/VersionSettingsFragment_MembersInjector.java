/*
 * Dagger members injector that fills two fields of VersionSettingsFragment, appSettings and
 * factory, from their providers. injectMembers reads both providers and writes each field through
 * its own static method. Either static method can also be called alone to set just that one field.
 */
package ru.gardetra.sbis.v_checker.ui.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.v_checker.contract.VersioningSettings;

@QualifierMetadata
@DaggerGenerated
public final class VersionSettingsFragment_MembersInjector implements MembersInjector<VersionSettingsFragment> {
  private final Provider<VersioningSettings> appSettingsProvider;

  private final Provider<VersionSettingsVmFactory> factoryProvider;

  public VersionSettingsFragment_MembersInjector(Provider<VersioningSettings> appSettingsProvider,
      Provider<VersionSettingsVmFactory> factoryProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<VersionSettingsFragment> create(
      Provider<VersioningSettings> appSettingsProvider,
      Provider<VersionSettingsVmFactory> factoryProvider) {
    return new VersionSettingsFragment_MembersInjector(appSettingsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(VersionSettingsFragment instance) {
    // appSettings is set before factory. Each provider is queried once per injectMembers call, so
    // repeating injection replaces both fields with whatever the providers return at that time.
    injectAppSettings(instance, appSettingsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.v_checker.ui.settings.VersionSettingsFragment.appSettings")
  public static void injectAppSettings(VersionSettingsFragment instance,
      VersioningSettings appSettings) {
    // Direct field writes need appSettings and factory to be non-private members of the fragment,
    // reachable from this package. Neither value is checked before it is stored.
    instance.appSettings = appSettings;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.v_checker.ui.settings.VersionSettingsFragment.factory")
  public static void injectFactory(VersionSettingsFragment instance,
      VersionSettingsVmFactory factory) {
    instance.factory = factory;
  }
}
