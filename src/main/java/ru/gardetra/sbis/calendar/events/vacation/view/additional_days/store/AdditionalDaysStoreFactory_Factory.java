/*
 * Builds an AdditionalDaysStoreFactory from eight injected dependencies. The constructor keeps one
 * Provider per dependency. get() pulls a value from each provider when it is called and passes
 * them, in constructor order, to newInstance, which calls the AdditionalDaysStoreFactory
 * constructor. create is a static equivalent of the constructor and takes the same arguments.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.additional_days.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;
import java.util.UUID;

import javax.inject.Provider;

import org.joda.time.LocalDate;

import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.VacMode;
import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.domain.AdditionalDaysRepository;
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdditionalDaysStoreFactory_Factory implements Factory<AdditionalDaysStoreFactory> {
  /**
   * The providers are stored as given and resolved only inside get(), so building this factory
   * does not create or touch any dependency.
   */
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<UUID> personUUIDProvider;

  private final Provider<Long> chainIdProvider;

  private final Provider<VacMode> modeProvider;

  private final Provider<List<Long>> vacTypesProvider;

  private final Provider<List<ExtDaysNodeDto>> extDaysProvider;

  private final Provider<LocalDate> dateProvider;

  private final Provider<AdditionalDaysRepository> repositoryProvider;

  public AdditionalDaysStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<UUID> personUUIDProvider, Provider<Long> chainIdProvider,
      Provider<VacMode> modeProvider, Provider<List<Long>> vacTypesProvider,
      Provider<List<ExtDaysNodeDto>> extDaysProvider, Provider<LocalDate> dateProvider,
      Provider<AdditionalDaysRepository> repositoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.personUUIDProvider = personUUIDProvider;
    this.chainIdProvider = chainIdProvider;
    this.modeProvider = modeProvider;
    this.vacTypesProvider = vacTypesProvider;
    this.extDaysProvider = extDaysProvider;
    this.dateProvider = dateProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Resolves all eight providers on every call and returns a new AdditionalDaysStoreFactory each
   * time. Whether the arguments themselves are shared between calls depends on the providers
   * passed in. The argument order must match the AdditionalDaysStoreFactory constructor: after
   * type erasure the two List parameters look alike.
   */
  @Override
  public AdditionalDaysStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), personUUIDProvider.get(), chainIdProvider.get(), modeProvider.get(), vacTypesProvider.get(), extDaysProvider.get(), dateProvider.get(), repositoryProvider.get());
  }

  public static AdditionalDaysStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<UUID> personUUIDProvider,
      Provider<Long> chainIdProvider, Provider<VacMode> modeProvider,
      Provider<List<Long>> vacTypesProvider, Provider<List<ExtDaysNodeDto>> extDaysProvider,
      Provider<LocalDate> dateProvider, Provider<AdditionalDaysRepository> repositoryProvider) {
    return new AdditionalDaysStoreFactory_Factory(storeFactoryProvider, personUUIDProvider, chainIdProvider, modeProvider, vacTypesProvider, extDaysProvider, dateProvider, repositoryProvider);
  }

  /**
   * Lets a caller that already holds the values build the store factory without providers. No
   * argument is checked here, so nulls reach the constructor unchanged.
   */
  public static AdditionalDaysStoreFactory newInstance(StoreFactory storeFactory, UUID personUUID,
      Long chainId, VacMode mode, List<Long> vacTypes, List<ExtDaysNodeDto> extDays, LocalDate date,
      AdditionalDaysRepository repository) {
    return new AdditionalDaysStoreFactory(storeFactory, personUUID, chainId, mode, vacTypes, extDays, date, repository);
  }
}
