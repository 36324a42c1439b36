/*
 * Produces the ContentContainer from the MainScreenEnvironment alone. get() fetches the
 * environment and passes it to MainScreenModule.provideContentContainer, whose result must not be
 * null. The container is also an input to other factories in this package, such as those for the
 * back-press controller, the drawer listener and the lifecycle delegate.
 */
package ru.gardetra.sbis.main_screen.widget.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.main_screen_decl.content.ContentContainer;
import ru.gardetra.sbis.main_screen_decl.env.MainScreenEnvironment;

@ScopeMetadata("ru.gardetra.sbis.main_screen.widget.di.MainScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainScreenModule_ProvideContentContainerFactory implements Factory<ContentContainer> {
  private final MainScreenModule module;

  private final Provider<MainScreenEnvironment> environmentProvider;

  public MainScreenModule_ProvideContentContainerFactory(MainScreenModule module,
      Provider<MainScreenEnvironment> environmentProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public ContentContainer get() {
    // Every get() makes a new call into the module; this class keeps no instance of the container.
    return provideContentContainer(module, environmentProvider.get());
  }

  public static MainScreenModule_ProvideContentContainerFactory create(MainScreenModule module,
      Provider<MainScreenEnvironment> environmentProvider) {
    return new MainScreenModule_ProvideContentContainerFactory(module, environmentProvider);
  }

  public static ContentContainer provideContentContainer(MainScreenModule instance,
      MainScreenEnvironment environment) {
    // A null from the module triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideContentContainer(environment));
  }
}
