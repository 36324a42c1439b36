/*
 * Supplies KpiSchemeFilterStoreFactory objects through Dagger's Factory interface from five
 * injected dependencies. These are the MVIKotlin StoreFactory, the initially selected KpiScheme, a
 * Period, a person UUID and the filter repository. The constructor and create only keep the
 * providers. Each get call resolves all five and passes them to newInstance, which calls the
 * constructor. Nothing in this class caches the result, so each get yields a new
 * KpiSchemeFilterStoreFactory.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_screens.features.common.kpi.KpiScheme;
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.data.KpiSchemeFilterRepository;
import ru.gardetra.sbis.motivation_screens.features.time_quantum.model.Period;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class KpiSchemeFilterStoreFactory_Factory implements Factory<KpiSchemeFilterStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  /**
   * Supplies the scheme the filter starts with; it is read once per get and handed to the
   * constructor as is.
   */
  private final Provider<KpiScheme> initialSelectionProvider;

  private final Provider<Period> periodProvider;

  private final Provider<UUID> personUuidProvider;

  private final Provider<KpiSchemeFilterRepository> repositoryProvider;

  public KpiSchemeFilterStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<KpiScheme> initialSelectionProvider, Provider<Period> periodProvider,
      Provider<UUID> personUuidProvider, Provider<KpiSchemeFilterRepository> repositoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.initialSelectionProvider = initialSelectionProvider;
    this.periodProvider = periodProvider;
    this.personUuidProvider = personUuidProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Providers are resolved in argument order, so a failure in an earlier provider stops the later
   * ones from being called.
   */
  @Override
  public KpiSchemeFilterStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), initialSelectionProvider.get(), periodProvider.get(), personUuidProvider.get(), repositoryProvider.get());
  }

  /**
   * Only wraps the providers and does no lookup, so a binding that is not ready yet is not touched
   * here.
   */
  public static KpiSchemeFilterStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<KpiScheme> initialSelectionProvider,
      Provider<Period> periodProvider, Provider<UUID> personUuidProvider,
      Provider<KpiSchemeFilterRepository> repositoryProvider) {
    return new KpiSchemeFilterStoreFactory_Factory(storeFactoryProvider, initialSelectionProvider, periodProvider, personUuidProvider, repositoryProvider);
  }

  /**
   * Static path for callers that already have resolved values and want no provider indirection.
   */
  public static KpiSchemeFilterStoreFactory newInstance(StoreFactory storeFactory,
      KpiScheme initialSelection, Period period, UUID personUuid,
      KpiSchemeFilterRepository repository) {
    return new KpiSchemeFilterStoreFactory(storeFactory, initialSelection, period, personUuid, repository);
  }
}
