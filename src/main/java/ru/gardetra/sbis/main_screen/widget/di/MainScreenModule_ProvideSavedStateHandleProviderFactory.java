/*
 * Creates the SavedStateHandleProvider consumed by the SavedStateHandle factory by passing the
 * MainScreenHost to MainScreenModule.provideSavedStateHandleProvider. The host Provider is stored
 * at construction and resolved on each get(). The static helper calls the module and throws
 * NullPointerException on a null result. No value is kept between calls.
 */
package ru.gardetra.sbis.main_screen.widget.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.main_screen.widget.data.contract.SavedStateHandleProvider;
import ru.gardetra.sbis.main_screen_decl.env.MainScreenHost;

@ScopeMetadata("ru.gardetra.sbis.main_screen.widget.di.MainScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainScreenModule_ProvideSavedStateHandleProviderFactory implements Factory<SavedStateHandleProvider> {
  private final MainScreenModule module;

  // The only input passed to the module method.
  private final Provider<MainScreenHost> hostProvider;

  public MainScreenModule_ProvideSavedStateHandleProviderFactory(MainScreenModule module,
      Provider<MainScreenHost> hostProvider) {
    this.module = module;
    this.hostProvider = hostProvider;
  }

  @Override
  public SavedStateHandleProvider get() {
    return provideSavedStateHandleProvider(module, hostProvider.get());
  }

  public static MainScreenModule_ProvideSavedStateHandleProviderFactory create(
      MainScreenModule module, Provider<MainScreenHost> hostProvider) {
    return new MainScreenModule_ProvideSavedStateHandleProviderFactory(module, hostProvider);
  }

  // Can be used with a host already in hand, skipping the factory and its Provider.
  public static SavedStateHandleProvider provideSavedStateHandleProvider(MainScreenModule instance,
      MainScreenHost host) {
    return Preconditions.checkNotNullFromProvides(instance.provideSavedStateHandleProvider(host));
  }
}
