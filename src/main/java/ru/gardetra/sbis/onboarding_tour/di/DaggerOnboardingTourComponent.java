/*
 * Builds the object graph of the onboarding tour in two levels: a parent component created from a
 * Context and an OnboardingTourDependency, and a per-fragment child component created from a
 * TourFragment. The parent wires its providers once in initialize. It exposes the dependency plus
 * five objects whose providers are all wrapped in DoubleCheck, so each parent instance hands out
 * one shared object of each. The child reuses the parent's storage and events providers and adds
 * its own router and store factory providers. It ends in inject, which gives the fragment its
 * controller factory.
 */
package ru.gardetra.sbis.onboarding_tour.di;

import android.content.Context;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gardetra.sbis.launch.coordinator.decl.steps.OnboardLaunchStep;
import ru.gardetra.sbis.onboarding_tour.contract.OnboardingTourDependency;
import ru.gardetra.sbis.onboarding_tour.contract.OnboardingTourLaunchStep;
import ru.gardetra.sbis.onboarding_tour.contract.OnboardingTourLaunchStep_Factory;
import ru.gardetra.sbis.onboarding_tour.data.storage.TourProgressDataStore;
import ru.gardetra.sbis.onboarding_tour.data.storage.TourProgressDataStoreHelper;
import ru.gardetra.sbis.onboarding_tour.data.storage.TourProgressDataStoreHelper_Factory;
import ru.gardetra.sbis.onboarding_tour.data.storage.TourStorage;
import ru.gardetra.sbis.onboarding_tour.data.storage.TourStorage_Factory;
import ru.gardetra.sbis.onboarding_tour.domain.TourCreatorImpl;
import ru.gardetra.sbis.onboarding_tour.domain.TourCreatorImpl_Factory;
import ru.gardetra.sbis.onboarding_tour.domain.TourEventsProviderImpl;
import ru.gardetra.sbis.onboarding_tour.domain.TourEventsProviderImpl_Factory;
import ru.gardetra.sbis.onboarding_tour.domain.TourFragmentCreator;
import ru.gardetra.sbis.onboarding_tour.domain.TourFragmentCreator_Factory;
import ru.gardetra.sbis.onboarding_tour.domain.TourInteractor;
import ru.gardetra.sbis.onboarding_tour.domain.TourInteractor_Factory;
import ru.gardetra.sbis.onboarding_tour.ui.TourController_Factory;
import ru.gardetra.sbis.onboarding_tour.ui.TourFragment;
import ru.gardetra.sbis.onboarding_tour.ui.TourFragment_MembersInjector;
import ru.gardetra.sbis.onboarding_tour.ui.TourRouter;
import ru.gardetra.sbis.onboarding_tour.ui.TourRouter_Factory;
import ru.gardetra.sbis.onboarding_tour.ui.di.OnboardingTourControllerInjector;
import ru.gardetra.sbis.onboarding_tour.ui.di.OnboardingTourControllerInjector_Impl;
import ru.gardetra.sbis.onboarding_tour.ui.di.TourFragmentComponent;
import ru.gardetra.sbis.onboarding_tour.ui.di.TourModule;
import ru.gardetra.sbis.onboarding_tour.ui.di.TourModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.onboarding_tour.ui.di.TourModule_ProvideTourNameFactory;
import ru.gardetra.sbis.onboarding_tour.ui.di.TourModule_ProvidesWorkDispatcherFactory;
import ru.gardetra.sbis.onboarding_tour.ui.store.OnboardingTourStoreFactory;
import ru.gardetra.sbis.onboarding_tour.ui.store.OnboardingTourStoreFactory_Factory;
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourCreator;
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourEventsProvider;
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourFragmentProvider;
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.OnboardingTour;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerOnboardingTourComponent {
  // Not instantiable; the graph is reached only through factory().
  private DaggerOnboardingTourComponent() {
  }

  public static OnboardingTourComponent.Factory factory() {
    // Returns a new stateless factory on each call; all state lives in the component it creates.
    return new Factory();
  }

  public static final class Factory implements OnboardingTourComponent.Factory {
    private Factory() {
    }

    @Override
    public OnboardingTourComponent create(Context context, OnboardingTourDependency dependency) {
      // Null arguments throw NullPointerException here, before they are wrapped by the
      // InstanceFactory providers in initialize.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(dependency);
      return new OnboardingTourComponentImpl(context, dependency);
    }
  }

  public static final class OnboardingTourComponentImpl implements OnboardingTourComponent {
    /**
     * Kept directly so getDependency returns the same object without going through a provider.
     */
    private final OnboardingTourDependency dependency;

    /**
     * Self reference handed to each child factory so fragment components can read this component's
     * providers.
     */
    private final OnboardingTourComponentImpl onboardingTourComponentImpl = this;

    private Provider<TourProgressDataStoreHelper> tourProgressDataStoreHelperProvider;

    private Provider<Context> contextProvider;

    private Provider<TourCreatorImpl> tourCreatorImplProvider;

    private Provider<OnboardingTourDependency> dependencyProvider;

    private Provider<TourStorage> tourStorageProvider;

    private Provider<TourFragmentCreator> tourFragmentCreatorProvider;

    private Provider<TourEventsProviderImpl> tourEventsProviderImplProvider;

    private Provider<OnboardingTourLaunchStep> onboardingTourLaunchStepProvider;

    private OnboardingTourComponentImpl(Context contextParam,
        OnboardingTourDependency dependencyParam) {
      this.dependency = dependencyParam;
      initialize(contextParam, dependencyParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Context contextParam,
        final OnboardingTourDependency dependencyParam) {
      // Order matters: each factory's create captures the current value of the provider fields it
      // receives, so a provider must be assigned before any line that passes it on. Moving a line
      // above its inputs would hand a null provider to the factory.
      this.contextProvider = InstanceFactory.create(contextParam);
      this.dependencyProvider = InstanceFactory.create(dependencyParam);
      // DoubleCheck caches the first instance, so repeated getCreator calls on one component
      // return the same TourCreatorImpl.
      this.tourCreatorImplProvider = DoubleCheck.provider(TourCreatorImpl_Factory.create(contextProvider, dependencyProvider));
      this.tourProgressDataStoreHelperProvider = DoubleCheck.provider(TourProgressDataStoreHelper_Factory.create(contextProvider));
      // Not wrapped in DoubleCheck, so TourStorage is not cached by this component, unlike its
      // helper and the fragment creator built from it.
      this.tourStorageProvider = TourStorage_Factory.create(tourProgressDataStoreHelperProvider, OnboardingTourModule_Companion_ProvideDispatcherProviderFactory.create(), dependencyProvider);
      this.tourFragmentCreatorProvider = DoubleCheck.provider(TourFragmentCreator_Factory.create(tourStorageProvider));
      this.tourEventsProviderImplProvider = DoubleCheck.provider(TourEventsProviderImpl_Factory.create());
      // Shares the cached TourFragmentCreator with getUiProvider, so the launch step and the UI
      // provider of one component use the same creator.
      this.onboardingTourLaunchStepProvider = DoubleCheck.provider(OnboardingTourLaunchStep_Factory.create(tourFragmentCreatorProvider));
    }

    @Override
    public OnboardingTourCreator getCreator() {
      return tourCreatorImplProvider.get();
    }

    @Override
    public TourProgressDataStore getDataStore() {
      // The helper is returned as the TourProgressDataStore interface; the same cached helper also
      // feeds TourStorage.
      return tourProgressDataStoreHelperProvider.get();
    }

    @Override
    public OnboardingTourDependency getDependency() {
      return dependency;
    }

    @Override
    public OnboardingTourFragmentProvider getUiProvider() {
      return tourFragmentCreatorProvider.get();
    }

    @Override
    public OnboardingTourEventsProvider getEventsProvider() {
      return tourEventsProviderImplProvider.get();
    }

    @Override
    public OnboardLaunchStep getOnboardLaunchStep() {
      return onboardingTourLaunchStepProvider.get();
    }

    @Override
    public TourFragmentComponent.Factory tourFragmentFactory() {
      // Creates a new child factory on each call; every such factory is tied to this component and
      // its cached objects.
      return new TourFragmentComponentFactory(onboardingTourComponentImpl);
    }
  }

  public static final class TourFragmentComponentFactory implements TourFragmentComponent.Factory {
    private final OnboardingTourComponentImpl onboardingTourComponentImpl;

    private TourFragmentComponentFactory(OnboardingTourComponentImpl onboardingTourComponentImpl) {
      this.onboardingTourComponentImpl = onboardingTourComponentImpl;
    }

    @Override
    public TourFragmentComponent create(TourFragment fragment) {
      // A null fragment throws here; each create gets its own TourModule and therefore its own set
      // of child providers.
      Preconditions.checkNotNull(fragment);
      return new TourFragmentComponentImpl(onboardingTourComponentImpl, new TourModule(), fragment);
    }
  }

  public static final class TourFragmentComponentImpl implements TourFragmentComponent {
    private final OnboardingTourComponentImpl onboardingTourComponentImpl;

    private final TourFragmentComponentImpl tourFragmentComponentImpl = this;

    private Provider<TourRouter> tourRouterProvider;

    private Provider<OnboardingTour.Name> provideTourNameProvider;

    private Provider<TourFragment> fragmentProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<CoroutineDispatcher> providesWorkDispatcherProvider;

    private Provider<TourInteractor> tourInteractorProvider;

    private Provider<OnboardingTourStoreFactory> onboardingTourStoreFactoryProvider;

    /**
     * Typed as the concrete factory; it is used only as input to createFactoryProvider in
     * initialize.
     */
    private TourController_Factory tourControllerProvider;

    private Provider<OnboardingTourControllerInjector> onboardingTourControllerInjectorProvider;

    private TourFragmentComponentImpl(OnboardingTourComponentImpl onboardingTourComponentImpl,
        TourModule tourModuleParam, TourFragment fragmentParam) {
      this.onboardingTourComponentImpl = onboardingTourComponentImpl;

      initialize(tourModuleParam, fragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final TourModule tourModuleParam, final TourFragment fragmentParam) {
      // The router and store factory are cached per child component, so one fragment component
      // reuses them while a new child gets new ones.
      this.tourRouterProvider = DoubleCheck.provider(TourRouter_Factory.create());
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // The tour name comes from the fragment passed to create, not from the one later given to
      // inject.
      this.provideTourNameProvider = TourModule_ProvideTourNameFactory.create(tourModuleParam, fragmentProvider);
      this.provideStoreFactoryProvider = TourModule_ProvideStoreFactoryFactory.create(tourModuleParam);
      this.providesWorkDispatcherProvider = TourModule_ProvidesWorkDispatcherFactory.create(tourModuleParam, OnboardingTourModule_Companion_ProvideDispatcherProviderFactory.create());
      // Reads the parent's storage and events providers, so the interactor shares the parent's
      // cached TourEventsProviderImpl; the interactor itself and the work dispatcher are not
      // cached.
      this.tourInteractorProvider = TourInteractor_Factory.create(onboardingTourComponentImpl.tourStorageProvider, onboardingTourComponentImpl.tourEventsProviderImplProvider, providesWorkDispatcherProvider);
      this.onboardingTourStoreFactoryProvider = DoubleCheck.provider(OnboardingTourStoreFactory_Factory.create(provideTourNameProvider, provideStoreFactoryProvider, tourInteractorProvider, providesWorkDispatcherProvider));
      this.tourControllerProvider = TourController_Factory.create(tourRouterProvider, onboardingTourStoreFactoryProvider);
      // Built last because it wraps the controller factory, which in turn depends on the router
      // and store factory providers above.
      this.onboardingTourControllerInjectorProvider = OnboardingTourControllerInjector_Impl.createFactoryProvider(tourControllerProvider);
    }

    @Override
    public void inject(TourFragment fragment) {
      injectTourFragment(fragment);
    }

    private TourFragment injectTourFragment(TourFragment instance) {
      // Fills the fragment's controller factory, which is built on the router and store factory
      // providers of this child component.
      TourFragment_MembersInjector.injectTourControllerFactory(instance, onboardingTourControllerInjectorProvider.get());
      return instance;
    }
  }
}
