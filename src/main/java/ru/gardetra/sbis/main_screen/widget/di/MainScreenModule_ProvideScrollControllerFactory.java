/*
 * Supplies the ScrollController by passing the host, the MainScreenEnvironment and the
 * MainScreenDependency to MainScreenModule.provideScrollController. The three providers are fixed
 * at construction. Each get() resolves them in that order and delegates to the static helper,
 * which calls the module and rejects a null. No instance is cached here, so sharing one
 * ScrollController depends on how the component wraps this factory.
 */
package ru.gardetra.sbis.main_screen.widget.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.main_screen.widget.MainScreenDependency;
import ru.gardetra.sbis.main_screen.widget.ui.contract.ScrollController;
import ru.gardetra.sbis.main_screen_decl.env.MainScreenEnvironment;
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
public final class MainScreenModule_ProvideScrollControllerFactory implements Factory<ScrollController> {
  private final MainScreenModule module;

  private final Provider<MainScreenHost> hostProvider;

  // The field order differs from the navigation menu factory, where the environment comes before
  // the host. Arguments here must follow host, environment, dependency to match the module method.
  private final Provider<MainScreenEnvironment> environmentProvider;

  private final Provider<MainScreenDependency> dependencyProvider;

  public MainScreenModule_ProvideScrollControllerFactory(MainScreenModule module,
      Provider<MainScreenHost> hostProvider, Provider<MainScreenEnvironment> environmentProvider,
      Provider<MainScreenDependency> dependencyProvider) {
    this.module = module;
    this.hostProvider = hostProvider;
    this.environmentProvider = environmentProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ScrollController get() {
    return provideScrollController(module, hostProvider.get(), environmentProvider.get(), dependencyProvider.get());
  }

  public static MainScreenModule_ProvideScrollControllerFactory create(MainScreenModule module,
      Provider<MainScreenHost> hostProvider, Provider<MainScreenEnvironment> environmentProvider,
      Provider<MainScreenDependency> dependencyProvider) {
    return new MainScreenModule_ProvideScrollControllerFactory(module, hostProvider, environmentProvider, dependencyProvider);
  }

  // The parameter order mirrors the module method. A null from it becomes NullPointerException
  // through checkNotNullFromProvides.
  public static ScrollController provideScrollController(MainScreenModule instance,
      MainScreenHost host, MainScreenEnvironment environment, MainScreenDependency dependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideScrollController(host, environment, dependency));
  }
}
