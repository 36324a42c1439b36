/*
 * Dagger factory for the host router. It keeps the module and four providers, and on each get it
 * resolves all four and passes them to the module's provideRouter, rejecting a null router. It
 * caches nothing itself; the host component wraps it in DoubleCheck, so in that graph the
 * providers are resolved once per component.
 */
package ru.gardetra.sbis.my_documents.feature.host.di;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mvvm.utils.BaseCommandRunner;
import ru.gardetra.sbis.my_documents.contract.MyDocumentsDependency;
import ru.gardetra.sbis.my_documents.feature.host.MyDocsHostFragment;
import ru.gardetra.sbis.my_documents_decl.my_documents.MyDocsRouter;

// фабрика роутера из модуля фрагмента хоста
// в области действия фрагмента
@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata({
    "javax.inject.Named"
})
@DaggerGenerated
public final class MyDocsHostModule_ProvideRouterFactory implements Factory<MyDocsRouter> {
  private final MyDocsHostModule module;

  private final Provider<BaseCommandRunner<Lifecycle>> commandRunnerProvider;

  private final Provider<MyDocsHostFragment> fragmentProvider;

  private final Provider<Boolean> isTabletProvider;

  private final Provider<MyDocumentsDependency> dependencyProvider;

  // Providers, not values, are stored, so the runner, fragment, tablet flag and dependency are
  // read only when get runs.
  public MyDocsHostModule_ProvideRouterFactory(MyDocsHostModule module,
      Provider<BaseCommandRunner<Lifecycle>> commandRunnerProvider,
      Provider<MyDocsHostFragment> fragmentProvider, Provider<Boolean> isTabletProvider,
      Provider<MyDocumentsDependency> dependencyProvider) {
    this.module = module;
    this.commandRunnerProvider = commandRunnerProvider;
    this.fragmentProvider = fragmentProvider;
    this.isTabletProvider = isTabletProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public MyDocsRouter get() {
    // The Boolean from isTabletProvider is unboxed into the boolean parameter, so a null flag
    // would throw NullPointerException before the module is called.
    return provideRouter(module, commandRunnerProvider.get(), fragmentProvider.get(), isTabletProvider.get(), dependencyProvider.get());
  }

  public static MyDocsHostModule_ProvideRouterFactory create(MyDocsHostModule module,
      Provider<BaseCommandRunner<Lifecycle>> commandRunnerProvider,
      Provider<MyDocsHostFragment> fragmentProvider, Provider<Boolean> isTabletProvider,
      Provider<MyDocumentsDependency> dependencyProvider) {
    return new MyDocsHostModule_ProvideRouterFactory(module, commandRunnerProvider, fragmentProvider, isTabletProvider, dependencyProvider);
  }

  public static MyDocsRouter provideRouter(MyDocsHostModule instance,
      BaseCommandRunner<Lifecycle> commandRunner, MyDocsHostFragment fragment, boolean isTablet,
      MyDocumentsDependency dependency) {
    // A null router from the module fails here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(commandRunner, fragment, isTablet, dependency));
  }
}
