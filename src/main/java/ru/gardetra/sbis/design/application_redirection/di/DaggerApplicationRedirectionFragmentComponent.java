/*
 * Wires the application-redirection fragment graph and gives out an Injector that turns a Fragment
 * into a HostController. Callers go through factory().create(firstStepType, context), which
 * null-checks both arguments and builds a component. The component sets up all of its providers in
 * its constructor and then returns one fixed injector from injector(). Every module provider here
 * is wrapped in DoubleCheck, so within a single component the router, default StoreFactory,
 * redirection store factory, AppsService and dispatcher are each created once and shared. Separate
 * components do not share them. The first step type is held as a constant.
 */
package ru.gardetra.sbis.design.application_redirection.di;

import android.content.Context;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gardetra.sbis.apps_service_decl.AppsService;
import ru.gardetra.sbis.design.application_redirection.store.ApplicationRedirectionStoreFactory;
import ru.gardetra.sbis.design.application_redirection.view.host.FirstStepType;
import ru.gardetra.sbis.design.application_redirection.view.host.HostController_Factory;
import ru.gardetra.sbis.design.application_redirection.view.host.HostRouter;

@DaggerGenerated
public final class DaggerApplicationRedirectionFragmentComponent {
  private DaggerApplicationRedirectionFragmentComponent() {
  }

  public static ApplicationRedirectionFragmentComponent.Factory factory() {
    // Returns a new, stateless Factory on every call. Each create call gives a new component with
    // its own cached dependencies.
    return new Factory();
  }

  public static final class Factory implements ApplicationRedirectionFragmentComponent.Factory {
    private Factory() {
    }

    @Override
    public ApplicationRedirectionFragmentComponent create(FirstStepType firstStepType,
        Context context) {
      // A null step type or context throws a NullPointerException here, before any provider is set
      // up.
      Preconditions.checkNotNull(firstStepType);
      Preconditions.checkNotNull(context);
      return new ApplicationRedirectionFragmentComponentImpl(firstStepType, context);
    }
  }

  public static final class ApplicationRedirectionFragmentComponentImpl implements ApplicationRedirectionFragmentComponent {
    private final ApplicationRedirectionFragmentComponentImpl applicationRedirectionFragmentComponentImpl = this;

    private Provider<HostRouter> provideHostRouterProvider;

    private Provider<ApplicationRedirectionStoreFactory> provideApplicationRedirectionStoreFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryDefaultProvider;

    private Provider<FirstStepType> stepTypeProvider;

    private Provider<AppsService> provideAppsServiceProvider;

    private Provider<CoroutineDispatcher> provideIdDispatcherProvider;

    private HostController_Factory hostControllerProvider;

    private Provider<ApplicationRedirectionFragmentComponent.Injector> injectorProvider;

    private ApplicationRedirectionFragmentComponentImpl(FirstStepType firstStepType,
        Context context) {

      initialize(firstStepType, context);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final FirstStepType firstStepType, final Context context) {
      this.provideHostRouterProvider = DoubleCheck.provider(ApplicationRedirectionFragmentModule_Companion_ProvideHostRouterFactory.create());
      this.provideStoreFactoryDefaultProvider = DoubleCheck.provider(ApplicationRedirectionFragmentModule_Companion_ProvideStoreFactoryDefaultFactory.create());
      this.provideApplicationRedirectionStoreFactoryProvider = DoubleCheck.provider(ApplicationRedirectionFragmentModule_Companion_ProvideApplicationRedirectionStoreFactoryFactory.create(provideStoreFactoryDefaultProvider));
      // InstanceFactory returns the given firstStepType unchanged each time, so every controller
      // from this component starts at the same step.
      this.stepTypeProvider = InstanceFactory.create(firstStepType);
      this.provideAppsServiceProvider = DoubleCheck.provider(ApplicationRedirectionFragmentModule_Companion_ProvideAppsServiceFactory.create());
      this.provideIdDispatcherProvider = DoubleCheck.provider(ApplicationRedirectionFragmentModule_Companion_ProvideIdDispatcherFactory.create());
      // Not wrapped in DoubleCheck, so every inject call builds a new HostController while still
      // reusing the cached scoped dependencies. As an example, two fragments injected through one
      // component get two controllers that share one HostRouter.
      this.hostControllerProvider = HostController_Factory.create(provideHostRouterProvider, provideApplicationRedirectionStoreFactoryProvider, stepTypeProvider, provideAppsServiceProvider, provideIdDispatcherProvider);
      this.injectorProvider = ApplicationRedirectionFragmentComponent_Injector_Impl.createFactoryProvider(hostControllerProvider);
    }

    @Override
    public ApplicationRedirectionFragmentComponent.Injector injector() {
      // The injector provider holds a single instance, so repeated calls return the same Injector
      // object.
      return injectorProvider.get();
    }
  }
}
