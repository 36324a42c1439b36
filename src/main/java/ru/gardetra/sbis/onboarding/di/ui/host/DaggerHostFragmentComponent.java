/*
 * Builds the object graph behind the onboarding host screen and its feature pages. A builder takes
 * a per-host module and the app-wide onboarding singleton component, and the component it returns
 * creates providers for the host view model, interactors, router and helpers. Singleton-level
 * objects are fetched lazily through small adapter providers that call the singleton component on
 * each request and reject null results. Providers wrapped in DoubleCheck yield one shared instance
 * per component. Feature page fragments are injected by a child subcomponent that reuses the
 * host's providers and adds a per-page UUID and feature interactor.
 */
package ru.gardetra.sbis.onboarding.di.ui.host;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider;
import ru.gardetra.sbis.mvvm.ViewModelFactory;
import ru.gardetra.sbis.onboarding.contract.impl.OnboardingNavigatorManager;
import ru.gardetra.sbis.onboarding.di.OnboardingSingletonComponent;
import ru.gardetra.sbis.onboarding.di.ui.page.FeatureFragmentModule_Companion_ProvideFeatureUuidFactory;
import ru.gardetra.sbis.onboarding.domain.OnboardingRepository;
import ru.gardetra.sbis.onboarding.domain.holder.PermissionFeatureHolder;
import ru.gardetra.sbis.onboarding.domain.interactor.BannerInteractor;
import ru.gardetra.sbis.onboarding.domain.interactor.BannerInteractor_Factory;
import ru.gardetra.sbis.onboarding.domain.interactor.FeatureInteractor;
import ru.gardetra.sbis.onboarding.domain.interactor.FeatureInteractor_Factory;
import ru.gardetra.sbis.onboarding.domain.interactor.HostInteractor;
import ru.gardetra.sbis.onboarding.domain.interactor.HostInteractor_Factory;
import ru.gardetra.sbis.onboarding.domain.provider.StringProvider;
import ru.gardetra.sbis.onboarding.domain.provider.StringProvider_Factory;
import ru.gardetra.sbis.onboarding.domain.util.FlipTimer;
import ru.gardetra.sbis.onboarding.domain.util.FlipTimer_Factory;
import ru.gardetra.sbis.onboarding.domain.util.PermissionHelper;
import ru.gardetra.sbis.onboarding.ui.banner.BannerVM;
import ru.gardetra.sbis.onboarding.ui.banner.BannerVM_Factory;
import ru.gardetra.sbis.onboarding.ui.base.OnboardingBaseFragment_MembersInjector;
import ru.gardetra.sbis.onboarding.ui.base.OnboardingNextPage;
import ru.gardetra.sbis.onboarding.ui.host.OnboardingHostFragmentImpl;
import ru.gardetra.sbis.onboarding.ui.host.OnboardingHostFragmentImpl_MembersInjector;
import ru.gardetra.sbis.onboarding.ui.host.OnboardingHostRouter;
import ru.gardetra.sbis.onboarding.ui.host.OnboardingHostRouter_Factory;
import ru.gardetra.sbis.onboarding.ui.host.OnboardingHostVM;
import ru.gardetra.sbis.onboarding.ui.host.OnboardingHostVM_Factory;
import ru.gardetra.sbis.onboarding.ui.page.OnboardingFeatureFragment;
import ru.gardetra.sbis.onboarding.ui.page.OnboardingFeatureFragment_MembersInjector;
import ru.gardetra.sbis.onboarding.ui.page.OnboardingFeatureVM;
import ru.gardetra.sbis.onboarding.ui.page.OnboardingFeatureVM_Factory;
import ru.gardetra.sbis.onboarding.ui.utils.OnboardingPreferenceManager;
import ru.gardetra.sbis.onboarding.ui.utils.OnboardingProviderMediator;
import ru.gardetra.sbis.onboarding.ui.utils.ThemeProvider;
import ru.gardetra.sbis.onboarding.ui.utils.ThemeProvider_Factory;
import ru.gardetra.sbis.onboarding.ui.view.SwipeDelegate;

/**
 * Only an entry point: the private constructor blocks instances, so callers start from builder()
 * and receive a HostFragmentComponent.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerHostFragmentComponent {
  private DaggerHostFragmentComponent() {
  }

  // Each call returns a fresh Builder; both setters must be called on it before build().
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until its setter runs; build() checks for that.
     */
    private HostFragmentModule hostFragmentModule;

    private OnboardingSingletonComponent onboardingSingletonComponent;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException here, so a missing module is reported at the
     * setter rather than later in the graph; a second call replaces the earlier module.
     */
    public Builder hostFragmentModule(HostFragmentModule hostFragmentModule) {
      this.hostFragmentModule = Preconditions.checkNotNull(hostFragmentModule);
      return this;
    }

    public Builder onboardingSingletonComponent(
        OnboardingSingletonComponent onboardingSingletonComponent) {
      this.onboardingSingletonComponent = Preconditions.checkNotNull(onboardingSingletonComponent);
      return this;
    }

    /**
     * Preconditions.checkBuilderRequirement throws IllegalStateException naming the class of any
     * dependency never set. Each build() makes a new component, so two components from one builder
     * share no scoped instances.
     */
    public HostFragmentComponent build() {
      Preconditions.checkBuilderRequirement(hostFragmentModule, HostFragmentModule.class);
      Preconditions.checkBuilderRequirement(onboardingSingletonComponent, OnboardingSingletonComponent.class);
      return new HostFragmentComponentImpl(hostFragmentModule, onboardingSingletonComponent);
    }
  }

  // Owns the host-level scoped instances: every DoubleCheck provider below creates its object once
  // on first get() and returns it afterwards, so the host fragment, host view model, banner view
  // model and feature pages built from one component share one router, host interactor, permission
  // helper and page-counter channel.
  public static final class HostFragmentComponentImpl implements HostFragmentComponent {
    /**
     * Kept beyond initialize() so themeProvider() can read the context and repository directly
     * when a fragment is injected.
     */
    private final OnboardingSingletonComponent onboardingSingletonComponent;

    /**
     * Captured by the anonymous provider in initialize() so each subcomponent factory it makes
     * points back to this component.
     */
    private final HostFragmentComponentImpl hostFragmentComponentImpl = this;

    /**
     * Assigned last in initialize(); read each time the child-injector map is built.
     */
    private Provider<HostFragmentModule_FragmentInjector_OnboardingFeatureFragmentInjector.OnboardingFeatureFragmentSubcomponent.Factory> onboardingFeatureFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingRepository> getOnboardingRepositoryProvider;

    private Provider<MainActivityProvider> getMainActivityProvider;

    private Provider<BannerInteractor> bannerInteractorProvider;

    private Provider<Fragment> provideFragmentProvider;

    private Provider<OnboardingNavigatorManager> getNavigatorManagerProvider;

    private Provider<OnboardingNextPage> provideOnboardingNextPageProvider;

    private Provider<OnboardingProviderMediator> getOnboardingProviderMediatorProvider;

    private Provider<OnboardingPreferenceManager> getOnboardingPreferenceManagerProvider;

    private Provider<OnboardingHostRouter> onboardingHostRouterProvider;

    private Provider<BannerVM> bannerVMProvider;

    private Provider<PermissionFeatureHolder> getPermissionFeatureHolderProvider;

    /**
     * Scoped, so the host fragment and the host interactor receive the same Subject and see each
     * other's page-count events.
     */
    private Provider<Subject<Integer>> providePageCounterChannelProvider;

    private Provider<Context> getContextProvider;

    /**
     * Not scoped: every get() builds a new StringProvider from the current context.
     */
    private Provider<StringProvider> stringProvider;

    /**
     * Scoped, so the dialog flag is taken from the module once and reused by every ThemeProvider
     * built here.
     */
    private Provider<Boolean> provideIsDialogContentProvider;

    private Provider<ThemeProvider> themeProvider;

    private Provider<HostInteractor> hostInteractorProvider;

    private Provider<PermissionHelper> providePermissionInteractorProvider;

    private Provider<SwipeDelegate> provideSwipeDelegateProvider;

    private Provider<FlipTimer> flipTimerProvider;

    private Provider<OnboardingHostVM> onboardingHostVMProvider;

    /**
     * The field must be set before any injection because themeProvider() reads it; initialize()
     * itself uses only the parameter.
     */
    private HostFragmentComponentImpl(HostFragmentModule hostFragmentModuleParam,
        OnboardingSingletonComponent onboardingSingletonComponentParam) {
      this.onboardingSingletonComponent = onboardingSingletonComponentParam;
      initialize(hostFragmentModuleParam, onboardingSingletonComponentParam);

    }

    /**
     * A new injector is built on every call. Its class-keyed map has one entry, so only
     * OnboardingFeatureFragment instances have a factory; the second, string-keyed map is empty.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Assignment order follows dependencies: each factory captures the provider references it is
     * given, so a provider must be assigned before it is passed on, e.g. the repository and
     * main-activity adapters before the banner interactor, and the router's five inputs before the
     * router.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final HostFragmentModule hostFragmentModuleParam,
        final OnboardingSingletonComponent onboardingSingletonComponentParam) {
      this.getOnboardingRepositoryProvider = new GetOnboardingRepositoryProvider(onboardingSingletonComponentParam);
      this.getMainActivityProvider = new GetMainActivityProviderProvider(onboardingSingletonComponentParam);
      // DoubleCheck delays construction until the first get() and then caches the instance for
      // this component, locking so concurrent first calls still create only one.
      this.bannerInteractorProvider = DoubleCheck.provider(BannerInteractor_Factory.create(getOnboardingRepositoryProvider, getMainActivityProvider));
      this.provideFragmentProvider = DoubleCheck.provider(HostFragmentModule_ProvideFragmentFactory.create(hostFragmentModuleParam));
      this.getNavigatorManagerProvider = new GetNavigatorManagerProvider(onboardingSingletonComponentParam);
      this.provideOnboardingNextPageProvider = DoubleCheck.provider(HostFragmentModule_ProvideOnboardingNextPageFactory.create(hostFragmentModuleParam));
      this.getOnboardingProviderMediatorProvider = new GetOnboardingProviderMediatorProvider(onboardingSingletonComponentParam);
      this.getOnboardingPreferenceManagerProvider = new GetOnboardingPreferenceManagerProvider(onboardingSingletonComponentParam);
      this.onboardingHostRouterProvider = DoubleCheck.provider(OnboardingHostRouter_Factory.create(provideFragmentProvider, getNavigatorManagerProvider, provideOnboardingNextPageProvider, getOnboardingProviderMediatorProvider, getOnboardingPreferenceManagerProvider));
      // Unscoped: each request builds a new BannerVM, though all of them share the scoped banner
      // interactor and router.
      this.bannerVMProvider = BannerVM_Factory.create(bannerInteractorProvider, onboardingHostRouterProvider, getMainActivityProvider);
      this.getPermissionFeatureHolderProvider = new GetPermissionFeatureHolderProvider(onboardingSingletonComponentParam);
      this.providePageCounterChannelProvider = DoubleCheck.provider(HostFragmentModule_ProvidePageCounterChannelFactory.create(hostFragmentModuleParam));
      this.getContextProvider = new GetContextProvider(onboardingSingletonComponentParam);
      this.stringProvider = StringProvider_Factory.create(getContextProvider);
      this.provideIsDialogContentProvider = DoubleCheck.provider(HostFragmentModule_ProvideIsDialogContentFactory.create(hostFragmentModuleParam));
      // Unscoped; a new ThemeProvider is made from the context, the cached dialog flag and the
      // repository on each get().
      this.themeProvider = ThemeProvider_Factory.create(getContextProvider, provideIsDialogContentProvider, getOnboardingRepositoryProvider);
      // Scoped host interactor combining the repository, permission holder, main activity,
      // page-counter channel, strings and theme; the swipe delegate and host view model receive
      // this same instance.
      this.hostInteractorProvider = DoubleCheck.provider(HostInteractor_Factory.create(getOnboardingRepositoryProvider, getPermissionFeatureHolderProvider, getMainActivityProvider, providePageCounterChannelProvider, stringProvider, themeProvider));
      // The permission helper comes from the host module with the repository; being scoped, the
      // host fragment, the swipe delegate and every feature interactor share it.
      this.providePermissionInteractorProvider = DoubleCheck.provider(HostFragmentModule_ProvidePermissionInteractorFactory.create(hostFragmentModuleParam, getOnboardingRepositoryProvider));
      this.provideSwipeDelegateProvider = DoubleCheck.provider(HostFragmentModule_ProvideSwipeDelegateFactory.create(hostFragmentModuleParam, (Provider) hostInteractorProvider, providePermissionInteractorProvider));
      // FlipTimer needs no inputs; one timer exists per component.
      this.flipTimerProvider = DoubleCheck.provider(FlipTimer_Factory.create());
      // Unscoped, so each get() creates a new OnboardingHostVM; its scoped inputs are still the
      // shared instances.
      this.onboardingHostVMProvider = OnboardingHostVM_Factory.create(bannerVMProvider, hostInteractorProvider, onboardingHostRouterProvider, provideSwipeDelegateProvider, flipTimerProvider, getOnboardingProviderMediatorProvider, getOnboardingPreferenceManagerProvider);
      // Each get() returns a new factory, but all of them build subcomponents tied to this host
      // component.
      this.onboardingFeatureFragmentSubcomponentFactoryProvider = new Provider<HostFragmentModule_FragmentInjector_OnboardingFeatureFragmentInjector.OnboardingFeatureFragmentSubcomponent.Factory>() {
        @Override
        public HostFragmentModule_FragmentInjector_OnboardingFeatureFragmentInjector.OnboardingFeatureFragmentSubcomponent.Factory get(
          ) {
          return new OnboardingFeatureFragmentSubcomponentFactory(hostFragmentComponentImpl);
        }
      };
    }

    @Override
    public void inject(OnboardingHostFragmentImpl onboardingHostFragmentImpl) {
      injectOnboardingHostFragmentImpl(onboardingHostFragmentImpl);
    }

    /**
     * The base-class view model factory is set first, then the host's own fields. The channel and
     * permission helper are the scoped instances, while the ViewModelFactory, ThemeProvider and
     * child injector are new objects made for this call.
     */
    private OnboardingHostFragmentImpl injectOnboardingHostFragmentImpl(
        OnboardingHostFragmentImpl instance) {
      OnboardingBaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryOfOnboardingHostVM());
      OnboardingHostFragmentImpl_MembersInjector.injectPageCounterChannel(instance, providePageCounterChannelProvider.get());
      OnboardingHostFragmentImpl_MembersInjector.injectPermissionHelper(instance, providePermissionInteractorProvider.get());
      OnboardingHostFragmentImpl_MembersInjector.injectThemeProvider(instance, themeProvider());
      // The child injector lets OnboardingFeatureFragment children of the host be injected through
      // the feature subcomponent.
      OnboardingHostFragmentImpl_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Collections.singletonMap gives an immutable one-entry map; the raw Provider cast lets the
     * factory provider fit the map's wildcard value type.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>singletonMap(OnboardingFeatureFragment.class, (Provider) onboardingFeatureFragmentSubcomponentFactoryProvider);
    }

    /**
     * Builds a ThemeProvider directly rather than through the themeProvider field, reading context
     * and repository straight from the singleton component; checkNotNullFromComponent throws
     * NullPointerException if either comes back null. The dialog flag is the scoped, cached value.
     */
    private ThemeProvider themeProvider() {
      return new ThemeProvider(Preconditions.checkNotNullFromComponent(onboardingSingletonComponent.getContext()), provideIsDialogContentProvider.get(), Preconditions.checkNotNullFromComponent(onboardingSingletonComponent.getOnboardingRepository()));
    }

    /**
     * The factory holds the unscoped provider, so each view model it produces is a new
     * OnboardingHostVM.
     */
    private ViewModelFactory<OnboardingHostVM> viewModelFactoryOfOnboardingHostVM() {
      return new ViewModelFactory<OnboardingHostVM>(onboardingHostVMProvider);
    }

    /**
     * The adapter providers below share one pattern: nothing is cached, every get() asks the
     * singleton component again, and a null return throws NullPointerException instead of passing
     * null into a constructor.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final OnboardingSingletonComponent onboardingSingletonComponent;

      public GetContextProvider(OnboardingSingletonComponent onboardingSingletonComponent) {
        this.onboardingSingletonComponent = onboardingSingletonComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(this.onboardingSingletonComponent.getContext());
      }
    }

    public static final class GetMainActivityProviderProvider implements Provider<MainActivityProvider> {
      private final OnboardingSingletonComponent onboardingSingletonComponent;

      public GetMainActivityProviderProvider(OnboardingSingletonComponent onboardingSingletonComponent) {
        this.onboardingSingletonComponent = onboardingSingletonComponent;
      }

      @Override
      public MainActivityProvider get() {
        return Preconditions.checkNotNullFromComponent(this.onboardingSingletonComponent.getMainActivityProvider());
      }
    }

    public static final class GetNavigatorManagerProvider implements Provider<OnboardingNavigatorManager> {
      private final OnboardingSingletonComponent onboardingSingletonComponent;

      public GetNavigatorManagerProvider(OnboardingSingletonComponent onboardingSingletonComponent) {
        this.onboardingSingletonComponent = onboardingSingletonComponent;
      }

      @Override
      public OnboardingNavigatorManager get() {
        return Preconditions.checkNotNullFromComponent(this.onboardingSingletonComponent.getNavigatorManager());
      }
    }

    public static final class GetOnboardingPreferenceManagerProvider implements Provider<OnboardingPreferenceManager> {
      private final OnboardingSingletonComponent onboardingSingletonComponent;

      public GetOnboardingPreferenceManagerProvider(OnboardingSingletonComponent onboardingSingletonComponent) {
        this.onboardingSingletonComponent = onboardingSingletonComponent;
      }

      @Override
      public OnboardingPreferenceManager get() {
        return Preconditions.checkNotNullFromComponent(this.onboardingSingletonComponent.getOnboardingPreferenceManager());
      }
    }

    public static final class GetOnboardingProviderMediatorProvider implements Provider<OnboardingProviderMediator> {
      private final OnboardingSingletonComponent onboardingSingletonComponent;

      public GetOnboardingProviderMediatorProvider(OnboardingSingletonComponent onboardingSingletonComponent) {
        this.onboardingSingletonComponent = onboardingSingletonComponent;
      }

      @Override
      public OnboardingProviderMediator get() {
        return Preconditions.checkNotNullFromComponent(this.onboardingSingletonComponent.getOnboardingProviderMediator());
      }
    }

    /**
     * The repository adapter feeds the banner, host and feature interactors, the theme providers
     * and the permission helper, so each of them triggers a fresh getOnboardingRepository() call
     * when built.
     */
    public static final class GetOnboardingRepositoryProvider implements Provider<OnboardingRepository> {
      private final OnboardingSingletonComponent onboardingSingletonComponent;

      public GetOnboardingRepositoryProvider(OnboardingSingletonComponent onboardingSingletonComponent) {
        this.onboardingSingletonComponent = onboardingSingletonComponent;
      }

      @Override
      public OnboardingRepository get() {
        return Preconditions.checkNotNullFromComponent(this.onboardingSingletonComponent.getOnboardingRepository());
      }
    }

    public static final class GetPermissionFeatureHolderProvider implements Provider<PermissionFeatureHolder> {
      private final OnboardingSingletonComponent onboardingSingletonComponent;

      public GetPermissionFeatureHolderProvider(OnboardingSingletonComponent onboardingSingletonComponent) {
        this.onboardingSingletonComponent = onboardingSingletonComponent;
      }

      @Override
      public PermissionFeatureHolder get() {
        return Preconditions.checkNotNullFromComponent(this.onboardingSingletonComponent.getPermissionFeatureHolder());
      }
    }
  }

  // Handed out through the child-injector map; it turns one feature fragment into its own
  // subcomponent bound to the shared host component.
  public static final class OnboardingFeatureFragmentSubcomponentFactory implements HostFragmentModule_FragmentInjector_OnboardingFeatureFragmentInjector.OnboardingFeatureFragmentSubcomponent.Factory {
    private final HostFragmentComponentImpl hostFragmentComponentImpl;

    private OnboardingFeatureFragmentSubcomponentFactory(
        HostFragmentComponentImpl hostFragmentComponentImpl) {
      this.hostFragmentComponentImpl = hostFragmentComponentImpl;
    }

    @Override
    public HostFragmentModule_FragmentInjector_OnboardingFeatureFragmentInjector.OnboardingFeatureFragmentSubcomponent create(
        OnboardingFeatureFragment instance) {
      // A null fragment throws NullPointerException before any subcomponent is made.
      Preconditions.checkNotNull(instance);
      return new OnboardingFeatureFragmentSubcomponentImpl(hostFragmentComponentImpl, instance);
    }
  }

  // One instance exists per feature fragment passed to create(), so its scoped providers are per
  // page while host-level objects come from hostFragmentComponentImpl.
  public static final class OnboardingFeatureFragmentSubcomponentImpl implements HostFragmentModule_FragmentInjector_OnboardingFeatureFragmentInjector.OnboardingFeatureFragmentSubcomponent {
    private final OnboardingFeatureFragmentSubcomponentImpl onboardingFeatureFragmentSubcomponentImpl = this;

    private final HostFragmentComponentImpl hostFragmentComponentImpl;

    /**
     * Scoped per page, so the UUID is derived from the fragment once and reused by that page's
     * interactor.
     */
    private Provider<String> provideFeatureUuidProvider;

    private Provider<FeatureInteractor> featureInteractorProvider;

    private Provider<OnboardingFeatureVM> onboardingFeatureVMProvider;

    private Provider<OnboardingFeatureFragment> fragmentProvider;

    private OnboardingFeatureFragmentSubcomponentImpl(
        HostFragmentComponentImpl hostFragmentComponentImpl,
        OnboardingFeatureFragment fragmentParam) {
      this.hostFragmentComponentImpl = hostFragmentComponentImpl;

      initialize(fragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final OnboardingFeatureFragment fragmentParam) {
      // Wraps the fragment given to create() so get() returns that same object; it is assigned
      // first because the UUID provider is built from it.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.provideFeatureUuidProvider = DoubleCheck.provider(FeatureFragmentModule_Companion_ProvideFeatureUuidFactory.create(fragmentProvider));
      // Mixes the per-page UUID with host-level providers, so every page shares the host's
      // repository access, main-activity provider and the same permission helper the host fragment
      // holds; the interactor itself is cached for this page.
      this.featureInteractorProvider = DoubleCheck.provider(FeatureInteractor_Factory.create(provideFeatureUuidProvider, hostFragmentComponentImpl.getOnboardingRepositoryProvider, hostFragmentComponentImpl.stringProvider, hostFragmentComponentImpl.getMainActivityProvider, hostFragmentComponentImpl.providePermissionInteractorProvider));
      // Unscoped: each request builds a new feature view model with a new BannerVM, but always
      // with the host's single router.
      this.onboardingFeatureVMProvider = OnboardingFeatureVM_Factory.create(hostFragmentComponentImpl.bannerVMProvider, featureInteractorProvider, hostFragmentComponentImpl.onboardingHostRouterProvider);
    }

    @Override
    public void inject(OnboardingFeatureFragment onboardingFeatureFragment) {
      injectOnboardingFeatureFragment(onboardingFeatureFragment);
    }

    /**
     * Sets the base-class view model factory and a theme provider; both are new objects for this
     * call, built from the host component's context, repository and dialog flag.
     */
    private OnboardingFeatureFragment injectOnboardingFeatureFragment(
        OnboardingFeatureFragment instance) {
      OnboardingBaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryOfOnboardingFeatureVM());
      OnboardingFeatureFragment_MembersInjector.injectThemeProvider(instance, hostFragmentComponentImpl.themeProvider());
      return instance;
    }

    /**
     * Wraps the unscoped provider, so each view model produced is a new OnboardingFeatureVM for
     * this page.
     */
    private ViewModelFactory<OnboardingFeatureVM> viewModelFactoryOfOnboardingFeatureVM() {
      return new ViewModelFactory<>(onboardingFeatureVMProvider);
    }
  }
}
