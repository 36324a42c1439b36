/*
 * Builds the dependency container for the support-consultation list feature and hands out its
 * objects. builder() or create() leads to Builder.build(), which supplies a default FeatureModule
 * when none was set and constructs SupportRequestsListComponentImpl. That constructor wires every
 * provider once, in initialize, and the getters and inject then read those same provider fields.
 * Only the feature factory is wrapped in DoubleCheck here, so one component instance returns one
 * cached SupportConsultationListFragmentFactory.
 */
package ru.gardetra.sbis.communicator_support_consultation_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.communicator_support_consultation_list.feature.SupportConsultationListFragmentFactory;
import ru.gardetra.sbis.communicator_support_consultation_list.mapper.SupportConsultationMapperFactory;
import ru.gardetra.sbis.communicator_support_consultation_list.mapper.SupportConsultationMapperFactory_Impl;
import ru.gardetra.sbis.communicator_support_consultation_list.mapper.SupportConsultationMapper_Factory;
import ru.gardetra.sbis.communicator_support_consultation_list.presentation.SupportConsultationListFragment;
import ru.gardetra.sbis.communicator_support_consultation_list.presentation.SupportConsultationListFragment_MembersInjector;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSupportRequestsListComponent {
  private DaggerSupportRequestsListComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static SupportRequestsListComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private FeatureModule featureModule;

    private Builder() {
    }

    public Builder featureModule(FeatureModule featureModule) {
      // Dagger's checkNotNull throws NullPointerException on null, so passing null fails here
      // instead of silently falling back to the default module in build().
      this.featureModule = Preconditions.checkNotNull(featureModule);
      return this;
    }

    public SupportRequestsListComponent build() {
      // Building without a module is allowed; a new FeatureModule is used.
      if (featureModule == null) {
        this.featureModule = new FeatureModule();
      }
      return new SupportRequestsListComponentImpl(featureModule);
    }
  }

  public static final class SupportRequestsListComponentImpl implements SupportRequestsListComponent {
    private final SupportRequestsListComponentImpl supportRequestsListComponentImpl = this;

    private Provider<SupportConsultationListFragmentFactory> provideFeatureProvider;

    private SupportConsultationMapper_Factory supportConsultationMapperProvider;

    private Provider<SupportConsultationMapperFactory> supportConsultationMapperFactoryProvider;

    private SupportRequestsListComponentImpl(FeatureModule featureModule) {

      initialize(featureModule);

    }

    private void initialize(final FeatureModule featureModule) {
      // DoubleCheck calls the module's provider method on the first get() and returns that same
      // result on every later call, with thread-safe locking.
      this.provideFeatureProvider = DoubleCheck.provider(FeatureModule_ProvideFeatureFactory.create(featureModule));
      this.supportConsultationMapperProvider = SupportConsultationMapper_Factory.create();
      // Order matters: the mapper factory provider wraps supportConsultationMapperProvider, which
      // must already be assigned.
      this.supportConsultationMapperFactoryProvider = SupportConsultationMapperFactory_Impl.createFactoryProvider(supportConsultationMapperProvider);
    }

    @Override
    public SupportConsultationListFragmentFactory getFeature() {
      return provideFeatureProvider.get();
    }

    @Override
    public SupportConsultationMapperFactory getSupportCConsultationMapperFactory() {
      return supportConsultationMapperFactoryProvider.get();
    }

    @Override
    public void inject(SupportConsultationListFragment fragment) {
      injectSupportConsultationListFragment(fragment);
    }

    private SupportConsultationListFragment injectSupportConsultationListFragment(SupportConsultationListFragment instance) {
      // The fragment receives the provider itself, not a mapper factory instance taken from it.
      SupportConsultationListFragment_MembersInjector.injectSupportConsultationMapperFactory(instance, supportConsultationMapperFactoryProvider);
      return instance;
    }
  }
}
