/*
 * Dagger factory that builds a MotivationRouter by calling ExternalHostModule.provideRouter() with
 * a command runner, the host fragment, two layout flags and three user strings. The constructor
 * only stores the module and seven providers. get() resolves all seven in parameter order and
 * passes them to the static provideRouter(), which unboxes the flags and null-checks the module's
 * result. The Named qualifier metadata marks the router binding as name-qualified.
 * DaggerExternalHostComponent wraps this factory in DoubleCheck, so there provideRouter() runs
 * once per component.
 */
package ru.gardetra.sbis.motivation.presentation.ui.host.di.scope;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.presentation.ui.host.HostExternalFragment;
import ru.gardetra.sbis.mvvm.utils.BaseCommandRunner;
import ru.gardetra.sbis.person_decl.motivation.ui.MotivationRouter;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExternalHostModule_ProvideRouterFactory implements Factory<MotivationRouter> {
  private final ExternalHostModule module;

  // Resolved on every get(). In DaggerExternalHostComponent it is a DoubleCheck, so every router
  // built there receives the same runner.
  private final Provider<BaseCommandRunner<Lifecycle>> commandRunnerProvider;

  private final Provider<HostExternalFragment> fragmentProvider;

  // Both Boolean providers are unboxed on the way into provideRouter(), so a provider yielding
  // null would throw NullPointerException there. In DaggerExternalHostComponent their values come
  // from boxed primitives and cannot be null.
  private final Provider<Boolean> needAddDefaultTopPaddingProvider;

  private final Provider<Boolean> needShowInternalToolbarProvider;

  // The three user strings are passed through unchanged. The component null-checks them once, at
  // creation.
  private final Provider<String> userNameProvider;

  private final Provider<String> userDepartmentProvider;

  private final Provider<String> userImageURLProvider;

  public ExternalHostModule_ProvideRouterFactory(ExternalHostModule module,
      Provider<BaseCommandRunner<Lifecycle>> commandRunnerProvider,
      Provider<HostExternalFragment> fragmentProvider,
      Provider<Boolean> needAddDefaultTopPaddingProvider,
      Provider<Boolean> needShowInternalToolbarProvider, Provider<String> userNameProvider,
      Provider<String> userDepartmentProvider, Provider<String> userImageURLProvider) {
    this.module = module;
    this.commandRunnerProvider = commandRunnerProvider;
    this.fragmentProvider = fragmentProvider;
    this.needAddDefaultTopPaddingProvider = needAddDefaultTopPaddingProvider;
    this.needShowInternalToolbarProvider = needShowInternalToolbarProvider;
    this.userNameProvider = userNameProvider;
    this.userDepartmentProvider = userDepartmentProvider;
    this.userImageURLProvider = userImageURLProvider;
  }

  @Override
  public MotivationRouter get() {
    // Every provider is resolved on each call, so this is where the command runner is first
    // created if nothing has requested it yet.
    return provideRouter(module, commandRunnerProvider.get(), fragmentProvider.get(), needAddDefaultTopPaddingProvider.get(), needShowInternalToolbarProvider.get(), userNameProvider.get(), userDepartmentProvider.get(), userImageURLProvider.get());
  }

  public static ExternalHostModule_ProvideRouterFactory create(ExternalHostModule module,
      Provider<BaseCommandRunner<Lifecycle>> commandRunnerProvider,
      Provider<HostExternalFragment> fragmentProvider,
      Provider<Boolean> needAddDefaultTopPaddingProvider,
      Provider<Boolean> needShowInternalToolbarProvider, Provider<String> userNameProvider,
      Provider<String> userDepartmentProvider, Provider<String> userImageURLProvider) {
    return new ExternalHostModule_ProvideRouterFactory(module, commandRunnerProvider, fragmentProvider, needAddDefaultTopPaddingProvider, needShowInternalToolbarProvider, userNameProvider, userDepartmentProvider, userImageURLProvider);
  }

  // Static entry point that lets component code call the module method with already-resolved
  // values, with the primitive flags ready to pass.
  public static MotivationRouter provideRouter(ExternalHostModule instance,
      BaseCommandRunner<Lifecycle> commandRunner, HostExternalFragment fragment,
      boolean needAddDefaultTopPadding, boolean needShowInternalToolbar, String userName,
      String userDepartment, String userImageURL) {
    // A null router from the module method throws NullPointerException here, so callers of get()
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(commandRunner, fragment, needAddDefaultTopPadding, needShowInternalToolbar, userName, userDepartment, userImageURL));
  }
}
