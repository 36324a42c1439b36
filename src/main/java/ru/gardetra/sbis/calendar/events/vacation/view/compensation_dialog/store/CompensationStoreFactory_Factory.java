/*
 * Builds CompensationStoreFactory objects for Dagger from seven injected inputs: a store factory,
 * a person UUID, a chain id, a list of vacation type ids, a list of ExtDaysNodeDto nodes, a
 * LocalDate and a CompensationRepository. Dagger calls create once with a provider for each input,
 * then calls get whenever it needs a value. get resolves all seven providers and passes the
 * results to newInstance. newInstance is the only place that calls the constructor, so its
 * argument order must match CompensationStoreFactory's constructor.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;
import java.util.UUID;

import javax.inject.Provider;

import org.joda.time.LocalDate;

import ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.domain.CompensationRepository;
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompensationStoreFactory_Factory implements Factory<CompensationStoreFactory> {
  /**
   * The seven providers are stored without being resolved. Nothing is read from them until get
   * runs, so each get sees whatever value each provider yields at that moment.
   */
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<UUID> personUUIDProvider;

  private final Provider<Long> chainIdProvider;

  private final Provider<List<Long>> vacTypesProvider;

  private final Provider<List<ExtDaysNodeDto>> extDaysProvider;

  private final Provider<LocalDate> dateProvider;

  private final Provider<CompensationRepository> repositoryProvider;

  public CompensationStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<UUID> personUUIDProvider, Provider<Long> chainIdProvider,
      Provider<List<Long>> vacTypesProvider, Provider<List<ExtDaysNodeDto>> extDaysProvider,
      Provider<LocalDate> dateProvider, Provider<CompensationRepository> repositoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.personUUIDProvider = personUUIDProvider;
    this.chainIdProvider = chainIdProvider;
    this.vacTypesProvider = vacTypesProvider;
    this.extDaysProvider = extDaysProvider;
    this.dateProvider = dateProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CompensationStoreFactory get() {
    // Providers are read left to right in constructor order. Each call builds a new
    // CompensationStoreFactory, even when the providers return the same objects as before.
    return newInstance(storeFactoryProvider.get(), personUUIDProvider.get(), chainIdProvider.get(), vacTypesProvider.get(), extDaysProvider.get(), dateProvider.get(), repositoryProvider.get());
  }

  /**
   * This is the static entry point that wires in the providers. It only stores them and resolves
   * none.
   */
  public static CompensationStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<UUID> personUUIDProvider,
      Provider<Long> chainIdProvider, Provider<List<Long>> vacTypesProvider,
      Provider<List<ExtDaysNodeDto>> extDaysProvider, Provider<LocalDate> dateProvider,
      Provider<CompensationRepository> repositoryProvider) {
    return new CompensationStoreFactory_Factory(storeFactoryProvider, personUUIDProvider, chainIdProvider, vacTypesProvider, extDaysProvider, dateProvider, repositoryProvider);
  }

  /**
   * Callers can also use this directly with ready values instead of providers. The arguments,
   * including the boxed Long chainId, go to the constructor unchanged.
   */
  public static CompensationStoreFactory newInstance(StoreFactory storeFactory, UUID personUUID,
      Long chainId, List<Long> vacTypes, List<ExtDaysNodeDto> extDays, LocalDate date,
      CompensationRepository repository) {
    return new CompensationStoreFactory(storeFactory, personUUID, chainId, vacTypes, extDays, date, repository);
  }
}
