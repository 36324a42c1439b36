/*
 * Builds the SelectedItemRepositoryImpl by passing a MainScreenStorage, the
 * MainScreenConfiguration and the MainScreenDependency to
 * MainScreenModule.provideSelectedItemRepository. The factory is typed to the concrete
 * implementation class rather than an interface, so injection points receive
 * SelectedItemRepositoryImpl itself. Each get() resolves the three providers in the order storage,
 * configuration, dependency and calls the module through the static helper, which throws on null.
 */
package ru.gardetra.sbis.main_screen.widget.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.main_screen.widget.MainScreenDependency;
import ru.gardetra.sbis.main_screen.widget.data.SelectedItemRepositoryImpl;
import ru.gardetra.sbis.main_screen.widget.data.contract.MainScreenStorage;
import ru.gardetra.sbis.main_screen_decl.configuration.MainScreenConfiguration;

@ScopeMetadata("ru.gardetra.sbis.main_screen.widget.di.MainScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainScreenModule_ProvideSelectedItemRepositoryFactory implements Factory<SelectedItemRepositoryImpl> {
  private final MainScreenModule module;

  // The storage handed to the repository; it is obtained anew on each get().
  private final Provider<MainScreenStorage> storageProvider;

  private final Provider<MainScreenConfiguration> configurationProvider;

  private final Provider<MainScreenDependency> dependencyProvider;

  public MainScreenModule_ProvideSelectedItemRepositoryFactory(MainScreenModule module,
      Provider<MainScreenStorage> storageProvider,
      Provider<MainScreenConfiguration> configurationProvider,
      Provider<MainScreenDependency> dependencyProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.configurationProvider = configurationProvider;
    this.dependencyProvider = dependencyProvider;
  }

  // Every call builds a new repository through the module unless the component caches this
  // factory, so two injections can see separate instances.
  @Override
  public SelectedItemRepositoryImpl get() {
    return provideSelectedItemRepository(module, storageProvider.get(), configurationProvider.get(), dependencyProvider.get());
  }

  public static MainScreenModule_ProvideSelectedItemRepositoryFactory create(MainScreenModule module,
      Provider<MainScreenStorage> storageProvider,
      Provider<MainScreenConfiguration> configurationProvider,
      Provider<MainScreenDependency> dependencyProvider) {
    return new MainScreenModule_ProvideSelectedItemRepositoryFactory(module, storageProvider, configurationProvider, dependencyProvider);
  }

  // A static helper shared by get() and by callers that already hold resolved inputs. A null from
  // the module ends in NullPointerException.
  public static SelectedItemRepositoryImpl provideSelectedItemRepository(MainScreenModule instance,
      MainScreenStorage storage, MainScreenConfiguration configuration,
      MainScreenDependency dependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideSelectedItemRepository(storage, configuration, dependency));
  }
}
