/*
 * Wires the consent screen's object graph. factory() returns a Factory whose create rejects null
 * arguments and builds ConsentComponentImpl. Its initialize method chains providers: the fragment
 * and the dependency's consent config feed a router, the router and config feed a
 * ConsentViewModelFactory, and that factory with the fragment feeds the view model. DoubleCheck
 * keeps one router and one view model per component, while the config is fetched from the
 * dependency each time it is requested.
 */
package ru.gardetra.sbis.consent.consent.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.consent.consent.ConsentFragment;
import ru.gardetra.sbis.consent.consent.ConsentRouter;
import ru.gardetra.sbis.consent.consent.ConsentViewModel;
import ru.gardetra.sbis.login.common.contract.ConsentDependency;
import ru.gardetra.sbis.login.common.utils.ConsentConfig;

@SuppressWarnings({"unchecked", "rawtypes"})
@DaggerGenerated
public final class DaggerConsentComponent {
  private DaggerConsentComponent() {
  }

  public static ConsentComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ConsentComponent.Factory {
    @Override
    public ConsentComponent create(ConsentFragment fragment, ConsentDependency dependency) {
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(dependency);
      // A fresh ConsentModule is made for each component, so module instances are never shared
      // between components.
      return new ConsentComponentImpl(new ConsentModule(), dependency, fragment);
    }

    private Factory() {
    }
  }

  public static final class ConsentComponentImpl implements ConsentComponent {
    private final ConsentComponentImpl consentComponentImpl = this;

    private Provider<ConsentFragment> fragmentProvider;

    private Provider<ConsentConfig> getConsentConfigProvider;

    private Provider<ConsentViewModelFactory> consentViewModelFactoryProvider;

    private Provider<ConsentRouter> provideRouterProvider;

    private Provider<ConsentViewModel> provideViewModelProvider;

    private ConsentComponentImpl(ConsentModule consentModuleParam,
        ConsentDependency consentDependencyParam, ConsentFragment fragmentParam) {

      initialize(consentModuleParam, consentDependencyParam, fragmentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ConsentModule consentModuleParam,
        final ConsentDependency consentDependencyParam, final ConsentFragment fragmentParam) {
      // Order matters: each provider must be assigned before a later line passes it as an
      // argument, or that line would capture null.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.getConsentConfigProvider = new GetConsentConfigProvider(consentDependencyParam);
      // DoubleCheck makes the router a per-component singleton, so every ConsentViewModelFactory
      // built here receives the same router.
      this.provideRouterProvider = DoubleCheck.provider(ConsentModule_ProvideRouterFactory.create(consentModuleParam, fragmentProvider, getConsentConfigProvider));
      // This provider is unscoped, so each get builds a new ConsentViewModelFactory around the
      // shared router.
      this.consentViewModelFactoryProvider = ConsentViewModelFactory_Factory.create(provideRouterProvider, getConsentConfigProvider);
      this.provideViewModelProvider = DoubleCheck.provider(ConsentModule_ProvideViewModelFactory.create(consentModuleParam, fragmentProvider, consentViewModelFactoryProvider));
    }

    @Override
    public ConsentViewModel viewModel() {
      // Because the provider is wrapped in DoubleCheck, repeated calls on one component return the
      // same view model instance.
      return provideViewModelProvider.get();
    }

    public static final class GetConsentConfigProvider implements Provider<ConsentConfig> {
      private final ConsentDependency consentDependency;

      public GetConsentConfigProvider(ConsentDependency consentDependency) {
        this.consentDependency = consentDependency;
      }

      @Override
      public ConsentConfig get() {
        // This is re-evaluated on every get. If the dependency returns null, it throws instead of
        // letting null flow into the router or the view model factory.
        return Preconditions.checkNotNullFromComponent(consentDependency.getConsentConfig());
      }
    }
  }
}
