/*
 * Builds SalaryMasterDetailHostStoreFactory objects for dependency injection. The five constructor
 * dependencies are held as providers. get() resolves them and passes them in constructor order to
 * newInstance, which calls the constructor directly. create() only wraps the providers and
 * resolves nothing, so no dependency is touched until get() runs.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs;
import ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.SalaryMasterDetailHostFragment;
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.data.SalaryRepository;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.di.SalaryMasterDetailScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalaryMasterDetailHostStoreFactory_Factory implements Factory<SalaryMasterDetailHostStoreFactory> {
  // Holds the StoreFactory that goes in first. Like the other provider fields, it is kept as a
  // provider rather than a value, so each get() asks it again.
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<FragmentOpenArgs> openArgsProvider;

  private final Provider<SalaryMasterDetailHostFragment> fragmentProvider;

  private final Provider<UUID> personUUIDProvider;

  private final Provider<SalaryRepository> repositoryProvider;

  public SalaryMasterDetailHostStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<FragmentOpenArgs> openArgsProvider,
      Provider<SalaryMasterDetailHostFragment> fragmentProvider,
      Provider<UUID> personUUIDProvider, Provider<SalaryRepository> repositoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.openArgsProvider = openArgsProvider;
    this.fragmentProvider = fragmentProvider;
    this.personUUIDProvider = personUUIDProvider;
    this.repositoryProvider = repositoryProvider;
  }

  // Resolves every provider on each call and keeps no cache, so two calls build two distinct store
  // factories unless something around this factory caches the result. A provider that throws stops
  // the build before the constructor runs.
  @Override
  public SalaryMasterDetailHostStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), openArgsProvider.get(), fragmentProvider.get(), personUUIDProvider.get(), repositoryProvider.get());
  }

  public static SalaryMasterDetailHostStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<FragmentOpenArgs> openArgsProvider,
      Provider<SalaryMasterDetailHostFragment> fragmentProvider,
      Provider<UUID> personUUIDProvider, Provider<SalaryRepository> repositoryProvider) {
    // Only stores the five providers. Resolving them is deferred to get().
    return new SalaryMasterDetailHostStoreFactory_Factory(storeFactoryProvider, openArgsProvider, fragmentProvider, personUUIDProvider, repositoryProvider);
  }

  // Skips the providers for callers that already hold the values. Any change to the target
  // constructor's parameters has to be mirrored here and in get().
  public static SalaryMasterDetailHostStoreFactory newInstance(StoreFactory storeFactory,
      FragmentOpenArgs openArgs, SalaryMasterDetailHostFragment fragment, UUID personUUID,
      SalaryRepository repository) {
    return new SalaryMasterDetailHostStoreFactory(storeFactory, openArgs, fragment, personUUID, repository);
  }
}
