/*
 * Builds the violation section's objects from five inputs passed in by the caller, and exposes the
 * store and the block dependency built on that store. factory().create checks the inputs and
 * passes them, with a new ViolationModule, to ViolationComponentImpl, which wires every provider
 * once in initialize. The caller's objects become fixed providers. The StoreFactory, the
 * ViolationStoreFactory, the store and the dependency are each built on first request and then
 * cached for the life of that component. Because the dependency is made from the cached store,
 * getStore and getDependency on one component share the same store instance.
 */
package ru.gardetra.sbis.employee_common.common_sections.violation.di;

import androidx.fragment.app.Fragment;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.UUID;

import ru.gardetra.sbis.calendar_decl.schedule.ViolationCountersProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.employee_common.common_sections.BlockDependency;
import ru.gardetra.sbis.employee_common.common_sections.violation.store.ViolationStore;
import ru.gardetra.sbis.employee_common.common_sections.violation.store.ViolationStoreFactory;
import ru.gardetra.sbis.employee_common.common_sections.violation.store.ViolationStoreFactory_Factory;
import ru.gardetra.sbis.employee_common.common_sections.violation.ui.ViolationView;
import ru.gardetra.sbis.employee_common.common_sections.violation.ui.ViolationViewController;
import ru.gardetra.sbis.person_decl.employee.card_configuration_common.ViolationConfiguration;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class DaggerViolationComponent {
  private DaggerViolationComponent() {
  }

  // Each call returns a new Factory, and each create on it builds a separate component with its
  // own cached objects.
  public static ViolationComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ViolationComponent.Factory {
    private Factory() {
    }

    @Override
    public ViolationComponent create(Fragment fragment, ViolationCountersProvider countersProvider,
        UUID personUUID, ViolationConfiguration configuration, NetworkUtils networkUtils) {
      // Preconditions.checkNotNull throws NullPointerException, so a null argument fails here
      // rather than later when the store is first built.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(countersProvider);
      Preconditions.checkNotNull(personUUID);
      Preconditions.checkNotNull(configuration);
      Preconditions.checkNotNull(networkUtils);
      return new ViolationComponentImpl(new ViolationModule(), fragment, countersProvider, personUUID, configuration, networkUtils);
    }
  }

  public static final class ViolationComponentImpl implements ViolationComponent {
    private final ViolationComponentImpl violationComponentImpl = this;

    private Provider<Fragment> fragmentProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<ViolationCountersProvider> countersProvider;

    private Provider<UUID> personUUIDProvider;

    private Provider<NetworkUtils> networkUtilsProvider;

    private Provider<ViolationConfiguration> configurationProvider;

    private Provider<ViolationStoreFactory> violationStoreFactoryProvider;

    private Provider<ViolationStore> provideStoreProvider;

    private Provider<BlockDependency<ViolationView.Factory, ViolationViewController>> provideDependencyProvider;

    private ViolationComponentImpl(ViolationModule violationModuleParam, Fragment fragmentParam,
        ViolationCountersProvider countersProviderParam, UUID personUUIDParam,
        ViolationConfiguration configurationParam, NetworkUtils networkUtilsParam) {

      initialize(violationModuleParam, fragmentParam, countersProviderParam, personUUIDParam, configurationParam, networkUtilsParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ViolationModule violationModuleParam,
        final Fragment fragmentParam, final ViolationCountersProvider countersProviderParam,
        final UUID personUUIDParam, final ViolationConfiguration configurationParam,
        final NetworkUtils networkUtilsParam) {
      // Order matters because each create call keeps the provider field value it receives; if the
      // store factory line moved above the input lines, it would be given null providers.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.provideStoreFactoryProvider = DoubleCheck.provider(ViolationModule_ProvideStoreFactoryFactory.create(violationModuleParam));
      this.countersProvider = InstanceFactory.create(countersProviderParam);
      this.personUUIDProvider = InstanceFactory.create(personUUIDParam);
      this.networkUtilsProvider = InstanceFactory.create(networkUtilsParam);
      this.configurationProvider = InstanceFactory.create(configurationParam);
      this.violationStoreFactoryProvider = DoubleCheck.provider(ViolationStoreFactory_Factory.create(provideStoreFactoryProvider, countersProvider, personUUIDProvider, networkUtilsProvider, configurationProvider));
      // DoubleCheck means module.provideStore runs only on the first request, and later requests
      // return the stored result.
      this.provideStoreProvider = DoubleCheck.provider(ViolationModule_ProvideStoreFactory.create(violationModuleParam, fragmentProvider, violationStoreFactoryProvider));
      this.provideDependencyProvider = DoubleCheck.provider(ViolationModule_ProvideDependencyFactory.create(violationModuleParam, provideStoreProvider));
    }

    @Override
    public BlockDependency<ViolationView.Factory, ViolationViewController> getDependency() {
      // The first call walks down the chain: the dependency asks for the store, the store asks for
      // the ViolationStoreFactory, and that asks for the module's StoreFactory, each result being
      // cached on the way back.
      return provideDependencyProvider.get();
    }

    @Override
    public ViolationStore getStore() {
      return provideStoreProvider.get();
    }
  }
}
