/*
 * Supplies an UncaughtExceptionHandlerInstaller by passing a MainScreenStorage and a
 * MainScreenConfiguration to MainScreenModule.provideUncaughtExceptionHandlerInstaller. Storage
 * and configuration are fetched from their providers on each get(), storage first, and the
 * module's result must not be null. Nothing is cached here even though the binding carries
 * MainScreenScope, so repeated get() calls run the module method each time.
 */
package ru.gardetra.sbis.main_screen.widget.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.main_screen.widget.data.contract.MainScreenStorage;
import ru.gardetra.sbis.main_screen.widget.data.contract.UncaughtExceptionHandlerInstaller;
import ru.gardetra.sbis.main_screen_decl.configuration.MainScreenConfiguration;

@ScopeMetadata("ru.gardetra.sbis.main_screen.widget.di.MainScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainScreenModule_ProvideUncaughtExceptionHandlerInstallerFactory implements Factory<UncaughtExceptionHandlerInstaller> {
  private final MainScreenModule module;

  // Read lazily in get(); constructing the factory touches neither storage nor configuration.
  private final Provider<MainScreenStorage> storageProvider;

  private final Provider<MainScreenConfiguration> configurationProvider;

  public MainScreenModule_ProvideUncaughtExceptionHandlerInstallerFactory(
      MainScreenModule module, Provider<MainScreenStorage> storageProvider,
      Provider<MainScreenConfiguration> configurationProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public UncaughtExceptionHandlerInstaller get() {
    return provideUncaughtExceptionHandlerInstaller(module, storageProvider.get(), configurationProvider.get());
  }

  public static MainScreenModule_ProvideUncaughtExceptionHandlerInstallerFactory create(
      MainScreenModule module, Provider<MainScreenStorage> storageProvider,
      Provider<MainScreenConfiguration> configurationProvider) {
    return new MainScreenModule_ProvideUncaughtExceptionHandlerInstallerFactory(module, storageProvider, configurationProvider);
  }

  public static UncaughtExceptionHandlerInstaller provideUncaughtExceptionHandlerInstaller(
      MainScreenModule instance, MainScreenStorage mainScreenStorage,
      MainScreenConfiguration configuration) {
    // checkNotNullFromProvides turns a null installer into a NullPointerException instead of
    // letting it reach the caller. The static form serves callers that already hold storage and
    // configuration.
    return Preconditions.checkNotNullFromProvides(instance.provideUncaughtExceptionHandlerInstaller(mainScreenStorage, configuration));
  }
}
