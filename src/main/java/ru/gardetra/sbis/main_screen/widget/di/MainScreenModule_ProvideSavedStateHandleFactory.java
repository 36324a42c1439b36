/*
 * Yields an androidx SavedStateHandle by asking MainScreenModule.provideSavedStateHandle to derive
 * it from a SavedStateHandleProvider. That input is the same type the SavedStateHandleProvider
 * factory in this package builds from the host, which gives the path host, then
 * SavedStateHandleProvider, then SavedStateHandle. Each get() repeats the module call, and any
 * caching is left to the component.
 */
package ru.gardetra.sbis.main_screen.widget.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.main_screen.widget.data.contract.SavedStateHandleProvider;

@ScopeMetadata("ru.gardetra.sbis.main_screen.widget.di.MainScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainScreenModule_ProvideSavedStateHandleFactory implements Factory<SavedStateHandle> {
  private final MainScreenModule module;

  // Resolved on every get(), so the module sees whatever SavedStateHandleProvider this Provider
  // returns at that moment.
  private final Provider<SavedStateHandleProvider> savedStateHandleProviderProvider;

  public MainScreenModule_ProvideSavedStateHandleFactory(MainScreenModule module,
      Provider<SavedStateHandleProvider> savedStateHandleProviderProvider) {
    this.module = module;
    this.savedStateHandleProviderProvider = savedStateHandleProviderProvider;
  }

  @Override
  public SavedStateHandle get() {
    return provideSavedStateHandle(module, savedStateHandleProviderProvider.get());
  }

  public static MainScreenModule_ProvideSavedStateHandleFactory create(MainScreenModule module,
      Provider<SavedStateHandleProvider> savedStateHandleProviderProvider) {
    return new MainScreenModule_ProvideSavedStateHandleFactory(module, savedStateHandleProviderProvider);
  }

  // Throws NullPointerException if the module yields no handle.
  public static SavedStateHandle provideSavedStateHandle(MainScreenModule instance,
      SavedStateHandleProvider savedStateHandleProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideSavedStateHandle(savedStateHandleProvider));
  }
}
