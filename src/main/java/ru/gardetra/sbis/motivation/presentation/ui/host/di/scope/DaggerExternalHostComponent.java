/*
 * Dagger component implementation for the external host fragment, and its output is a
 * MotivationRouter. factory().create() null-checks its arguments, then builds
 * ExternalHostComponentImpl with a new ExternalHostModule and the runtime values. That class
 * builds its whole provider graph once, in initialize(). The command runner and the router are
 * each wrapped in DoubleCheck, so within one component instance each is created on first request
 * and reused after that. The fragment, the flags and the user strings are fixed instance
 * providers, and getRouter() is the way out of the graph.
 */
package ru.gardetra.sbis.motivation.presentation.ui.host.di.scope;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.di.MotivationComponent;
import ru.gardetra.sbis.motivation.presentation.ui.host.HostExternalFragment;
import ru.gardetra.sbis.mvvm.utils.BaseCommandRunner;
import ru.gardetra.sbis.person_decl.motivation.ui.MotivationRouter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerExternalHostComponent {
  private DaggerExternalHostComponent() {
  }

  // Each call returns a new stateless Factory, and components created through it share no
  // providers.
  public static ExternalHostComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ExternalHostComponent.Factory {
    private Factory() {
    }

    @Override
    public ExternalHostComponent create(HostExternalFragment fragment,
        MotivationComponent motivationComponent, boolean needAddDefaultTopPadding,
        boolean needShowInternalToolbar, String userName, String userDepartment,
        String userImageURL) {
      // A null reference argument throws NullPointerException here, before any provider is built.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(motivationComponent);
      // The primitive flags are boxed for this call, so only the reference arguments can actually
      // fail a null check.
      Preconditions.checkNotNull(needAddDefaultTopPadding);
      Preconditions.checkNotNull(needShowInternalToolbar);
      Preconditions.checkNotNull(userName);
      Preconditions.checkNotNull(userDepartment);
      Preconditions.checkNotNull(userImageURL);
      // The module is created here rather than supplied by the caller, so each component gets its
      // own module instance.
      return new ExternalHostComponentImpl(new ExternalHostModule(), motivationComponent, fragment, needAddDefaultTopPadding, needShowInternalToolbar, userName, userDepartment, userImageURL);
    }
  }

  public static final class ExternalHostComponentImpl implements ExternalHostComponent {
    private final ExternalHostComponentImpl externalHostComponentImpl = this;

    private Provider<BaseCommandRunner<Lifecycle>> provideCommandRunnerProvider;

    private Provider<MotivationRouter> provideRouterProvider;

    private Provider<HostExternalFragment> fragmentProvider;

    private Provider<Boolean> needAddDefaultTopPaddingProvider;

    private Provider<Boolean> needShowInternalToolbarProvider;

    private Provider<String> userNameProvider;

    private Provider<String> userDepartmentProvider;

    private Provider<String> userImageURLProvider;

    private ExternalHostComponentImpl(ExternalHostModule externalHostModuleParam,
        MotivationComponent motivationComponentParam, HostExternalFragment fragmentParam,
        Boolean needAddDefaultTopPaddingParam, Boolean needShowInternalToolbarParam,
        String userNameParam, String userDepartmentParam, String userImageURLParam) {

      // All providers are assigned before the constructor returns, so getRouter() works on any
      // instance handed out by Factory.create().
      initialize(externalHostModuleParam, motivationComponentParam, fragmentParam, needAddDefaultTopPaddingParam, needShowInternalToolbarParam, userNameParam, userDepartmentParam, userImageURLParam);

    }

    private void initialize(final ExternalHostModule externalHostModuleParam,
        final MotivationComponent motivationComponentParam, final HostExternalFragment fragmentParam,
        final Boolean needAddDefaultTopPaddingParam, final Boolean needShowInternalToolbarParam,
        final String userNameParam, final String userDepartmentParam,
        final String userImageURLParam) {
      // DoubleCheck makes the command runner a lazily created, per-component single instance. It
      // must be assigned before provideRouterProvider, because the router factory captures this
      // field's current value when it is created.
      this.provideCommandRunnerProvider = DoubleCheck.provider(ExternalHostModule_ProvideCommandRunnerFactory.create(externalHostModuleParam));
      // InstanceFactory wraps a value already known and returns that same object on every get().
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.needAddDefaultTopPaddingProvider = InstanceFactory.create(needAddDefaultTopPaddingParam);
      this.needShowInternalToolbarProvider = InstanceFactory.create(needShowInternalToolbarParam);
      this.userNameProvider = InstanceFactory.create(userNameParam);
      this.userDepartmentProvider = InstanceFactory.create(userDepartmentParam);
      this.userImageURLProvider = InstanceFactory.create(userImageURLParam);
      // Built last because it takes the module and the seven providers above as arguments. With
      // DoubleCheck, the first getRouter() creates the router, resolving the command runner at
      // that moment, and later calls return the same router.
      this.provideRouterProvider = DoubleCheck.provider(ExternalHostModule_ProvideRouterFactory.create(externalHostModuleParam, provideCommandRunnerProvider, fragmentProvider, needAddDefaultTopPaddingProvider, needShowInternalToolbarProvider, userNameProvider, userDepartmentProvider, userImageURLProvider));
    }

    @Override
    public void inject(HostExternalFragment fragment) {
    }

    @Override
    public MotivationRouter getRouter() {
      // The first call triggers creation of the router and of the command runner behind it, and
      // later calls reuse both.
      return provideRouterProvider.get();
    }
  }
}
