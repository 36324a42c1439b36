/*
 * Supplies a Router by passing the HostFragment and the DocumentDependency from their providers to
 * HostFragmentModule.provideRouter. A null result from the module method throws inside
 * provideRouter rather than reaching the caller. The static methods allow building this factory,
 * or calling the module with ready values.
 */
package ru.gardetra.sbis.document.impl.ui.host;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.document.impl.DocumentDependency;
import ru.gardetra.sbis.document.impl.ui.Router;

@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.HostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostFragmentModule_ProvideRouterFactory implements Factory<Router> {
  private final HostFragmentModule module;

  private final Provider<HostFragment> fragmentProvider;

  private final Provider<DocumentDependency> dependencyProvider;

  public HostFragmentModule_ProvideRouterFactory(HostFragmentModule module,
      Provider<HostFragment> fragmentProvider, Provider<DocumentDependency> dependencyProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public Router get() {
    // Both providers are asked on every call, fragment first, so each get() builds its Router from
    // whatever those providers return at that moment.
    return provideRouter(module, fragmentProvider.get(), dependencyProvider.get());
  }

  public static HostFragmentModule_ProvideRouterFactory create(HostFragmentModule module,
      Provider<HostFragment> fragmentProvider, Provider<DocumentDependency> dependencyProvider) {
    return new HostFragmentModule_ProvideRouterFactory(module, fragmentProvider, dependencyProvider);
  }

  public static Router provideRouter(HostFragmentModule instance, HostFragment fragment,
      DocumentDependency dependency) {
    // Passing a null from the module trips checkNotNullFromProvides, which throws a
    // NullPointerException instead of handing back null.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(fragment, dependency));
  }
}
