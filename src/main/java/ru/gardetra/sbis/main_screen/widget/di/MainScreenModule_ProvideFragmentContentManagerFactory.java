/*
 * Builds a FragmentContentManager on demand by pulling a MainScreenHost and a ContentContainer
 * from their providers and passing them to the module's provideFragmentContentManager method. The
 * instance path through get() and the static path end in the same module call and the same null
 * check.
 */
package ru.gardetra.sbis.main_screen.widget.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.main_screen.widget.ui.contract.FragmentContentManager;
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer;
import ru.gardetra.sbis.main_screen_decl.env.MainScreenHost;

/**
 * MainScreenScope is named here, but get() keeps no previous result: each call asks both providers
 * again and calls the module method again.
 */
@ScopeMetadata("ru.gardetra.sbis.main_screen.widget.di.MainScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class MainScreenModule_ProvideFragmentContentManagerFactory implements Factory<FragmentContentManager> {
  private final MainScreenModule module;

  private final Provider<MainScreenHost> hostProvider;

  private final Provider<ContentContainer> contentContainerProvider;

  public MainScreenModule_ProvideFragmentContentManagerFactory(MainScreenModule module,
      Provider<MainScreenHost> hostProvider,
      Provider<ContentContainer> contentContainerProvider) {
    this.module = module;
    this.hostProvider = hostProvider;
    this.contentContainerProvider = contentContainerProvider;
  }

  @Override
  public FragmentContentManager get() {
    // Arguments are evaluated left to right, so the host is obtained before the content container;
    // an exception from either provider stops the call before the module method runs.
    return provideFragmentContentManager(module, hostProvider.get(), contentContainerProvider.get());
  }

  public static MainScreenModule_ProvideFragmentContentManagerFactory create(
      MainScreenModule module, Provider<MainScreenHost> hostProvider,
      Provider<ContentContainer> contentContainerProvider) {
    return new MainScreenModule_ProvideFragmentContentManagerFactory(module, hostProvider, contentContainerProvider);
  }

  public static FragmentContentManager provideFragmentContentManager(MainScreenModule instance,
      MainScreenHost host, ContentContainer contentContainer) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // the caller gets a manager or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentContentManager(host, contentContainer));
  }
}
