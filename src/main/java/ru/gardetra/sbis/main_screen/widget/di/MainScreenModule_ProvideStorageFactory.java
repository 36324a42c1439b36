/*
 * Supplies the MainScreenStorage by passing the resolved MainScreenHost to
 * MainScreenModule.provideStorage. Each get() resolves the host once, calls the module and throws
 * NullPointerException if the module returns null.
 */
package ru.gardetra.sbis.main_screen.widget.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.main_screen.widget.data.contract.MainScreenStorage;
import ru.gardetra.sbis.main_screen_decl.env.MainScreenHost;

@ScopeMetadata("ru.gardetra.sbis.main_screen.widget.di.MainScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainScreenModule_ProvideStorageFactory implements Factory<MainScreenStorage> {
  private final MainScreenModule module;

  // The storage is built from whatever host this provider returns at get() time, not at
  // construction.
  private final Provider<MainScreenHost> hostProvider;

  public MainScreenModule_ProvideStorageFactory(MainScreenModule module,
      Provider<MainScreenHost> hostProvider) {
    this.module = module;
    this.hostProvider = hostProvider;
  }

  @Override
  public MainScreenStorage get() {
    // No instance is kept between calls, so each get() asks the module again.
    return provideStorage(module, hostProvider.get());
  }

  public static MainScreenModule_ProvideStorageFactory create(MainScreenModule module,
      Provider<MainScreenHost> hostProvider) {
    return new MainScreenModule_ProvideStorageFactory(module, hostProvider);
  }

  public static MainScreenStorage provideStorage(MainScreenModule instance, MainScreenHost host) {
    // checkNotNullFromProvides guarantees a non-null storage or an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStorage(host));
  }
}
