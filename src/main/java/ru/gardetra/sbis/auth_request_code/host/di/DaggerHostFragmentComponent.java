/*
 * Builds the dependency graph for the code-request host fragment from a context, a request
 * delegate, a request config and a host module. The factory checks its four arguments and passes
 * them to the component, whose initialize method wires providers for the context, command runner,
 * router and resources. The context, config and delegate are returned as given. The router and
 * resources each come from one cached instance per component. The error handler is built on each
 * call from those two cached instances.
 */
package ru.gardetra.sbis.auth_request_code.host.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_request_code.code.RequestDelegate;
import ru.gardetra.sbis.auth_request_code.host.presentation.CodeHostFragment;
import ru.gardetra.sbis.auth_request_code.host.presentation.RequestCodeConfig;
import ru.gardetra.sbis.auth_request_code.host.presentation.router.CodeHostRouter;
import ru.gardetra.sbis.login.common.utils.ErrorHandler;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerHostFragmentComponent {
  private DaggerHostFragmentComponent() {
  }

  public static HostFragmentComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements HostFragmentComponent.Factory {
    private Factory() {
    }

    @Override
    public HostFragmentComponent create(Context context, RequestDelegate requestDelegate,
        RequestCodeConfig requestCodeConfig, HostModule hostModule) {
      // A null argument stops creation here, before any component or provider exists.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(requestDelegate);
      Preconditions.checkNotNull(requestCodeConfig);
      Preconditions.checkNotNull(hostModule);
      return new HostFragmentComponentImpl(hostModule, context, requestDelegate, requestCodeConfig);
    }
  }

  public static final class HostFragmentComponentImpl implements HostFragmentComponent {
    private final Context context;

    private final RequestCodeConfig config;

    private final RequestDelegate delegate;

    private final HostModule hostModule;

    private final HostFragmentComponentImpl hostFragmentComponentImpl = this;

    private Provider<Context> contextProvider;

    private Provider<FragmentCommandRunner<CodeHostFragment>> provideCommandRunnerProvider;

    private Provider<CodeHostRouter> provideCodeHostRouterProvider;

    private Provider<Resources> provideResourcesProvider;

    private HostFragmentComponentImpl(HostModule hostModuleParam, Context contextParam,
        RequestDelegate delegateParam, RequestCodeConfig configParam) {

      this.context = contextParam;
      this.config = configParam;
      this.delegate = delegateParam;
      this.hostModule = hostModuleParam;
      // Fields are set before the providers are wired, though initialize reads its parameters
      // rather than these fields.
      initialize(hostModuleParam, contextParam, delegateParam, configParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final HostModule hostModuleParam, final Context contextParam,
        final RequestDelegate delegateParam, final RequestCodeConfig configParam) {
      // Wraps the given context as a provider so the module factories can take it like any other
      // dependency.
      this.contextProvider = InstanceFactory.create(contextParam);
      // DoubleCheck caches the first result, so every router built by this component shares one
      // command runner.
      this.provideCommandRunnerProvider = DoubleCheck.provider(HostModule_ProvideCommandRunnerFactory.create(hostModuleParam));
      // Must come after the context and command runner providers, because the router factory takes
      // them as inputs when it is created.
      this.provideCodeHostRouterProvider = DoubleCheck.provider(HostModule_ProvideCodeHostRouterFactory.create(hostModuleParam, contextProvider, provideCommandRunnerProvider));
      this.provideResourcesProvider = DoubleCheck.provider(HostModule_ProvideResourcesFactory.create(hostModuleParam, contextProvider));
    }

    @Override
    public Context context() {
      return context;
    }

    @Override
    public ErrorHandler errorHandler() {
      // A new error handler is made on each call, but it always gets the component's cached
      // resources and router.
      return HostModule_ProvideErrorHandlerFactory.provideErrorHandler(hostModule, provideResourcesProvider.get(), provideCodeHostRouterProvider.get());
    }

    @Override
    public CodeHostRouter hostRouter() {
      return provideCodeHostRouterProvider.get();
    }

    @Override
    public boolean provideCloseOnBackPress() {
      // Asks the module on each call; the result is not cached here.
      return hostModule.provideCloseOnBackPress();
    }

    @Override
    public RequestCodeConfig requestCodeConfig() {
      return config;
    }

    @Override
    public RequestDelegate requestDelegate() {
      return delegate;
    }

    @Override
    public Resources resources() {
      // Returns the same cached Resources instance on every call for this component.
      return provideResourcesProvider.get();
    }
  }
}
