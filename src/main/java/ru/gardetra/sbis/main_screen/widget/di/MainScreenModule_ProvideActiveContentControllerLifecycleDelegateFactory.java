/*
 * Builds an ActiveContentControllerLifecycleDelegate for the Dagger graph. It pulls a
 * ContentContainer from its provider and passes it, with a lazily resolved ConfigurableMainScreen,
 * to MainScreenModule.provideActiveContentControllerLifecycleDelegate. Callers reach the module
 * through get() or the static helper, and the helper rejects a null result with a
 * NullPointerException. Nothing is cached here, so every get() asks the module for a new result.
 */
package ru.gardetra.sbis.main_screen.widget.di;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.main_screen.widget.presentation.ActiveContentControllerLifecycleDelegate;
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen;
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer;

/**
 * The scope recorded here names MainScreenScope, but this class itself keeps no instance between
 * calls.
 */
@ScopeMetadata("ru.gardetra.sbis.main_screen.widget.di.MainScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainScreenModule_ProvideActiveContentControllerLifecycleDelegateFactory implements Factory<ActiveContentControllerLifecycleDelegate> {
  private final MainScreenModule module;

  private final Provider<ContentContainer> contentContainerProvider;

  // get() never calls this provider directly. It only wraps it in a Lazy, so the main screen is
  // looked up when the delegate first asks for it.
  private final Provider<ConfigurableMainScreen> mainScreenComponentProvider;

  public MainScreenModule_ProvideActiveContentControllerLifecycleDelegateFactory(
      MainScreenModule module,
      Provider<ContentContainer> contentContainerProvider,
      Provider<ConfigurableMainScreen> mainScreenComponentProvider) {
    this.module = module;
    this.contentContainerProvider = contentContainerProvider;
    this.mainScreenComponentProvider = mainScreenComponentProvider;
  }

  @Override
  public ActiveContentControllerLifecycleDelegate get() {
    // DoubleCheck.lazy calls the provider at most once, on the first Lazy.get(), and then returns
    // the same object. The content container, by contrast, is resolved right now.
    return provideActiveContentControllerLifecycleDelegate(module, contentContainerProvider.get(), DoubleCheck.lazy(mainScreenComponentProvider));
  }

  public static MainScreenModule_ProvideActiveContentControllerLifecycleDelegateFactory create(
      MainScreenModule module,
      Provider<ContentContainer> contentContainerProvider,
      Provider<ConfigurableMainScreen> mainScreenComponentProvider) {
    return new MainScreenModule_ProvideActiveContentControllerLifecycleDelegateFactory(module, contentContainerProvider, mainScreenComponentProvider);
  }

  public static ActiveContentControllerLifecycleDelegate provideActiveContentControllerLifecycleDelegate(
      MainScreenModule instance, ContentContainer contentContainer,
      Lazy<ConfigurableMainScreen> mainScreenComponent) {
    return Preconditions.checkNotNullFromProvides(instance.provideActiveContentControllerLifecycleDelegate(contentContainer, mainScreenComponent));
  }
}
