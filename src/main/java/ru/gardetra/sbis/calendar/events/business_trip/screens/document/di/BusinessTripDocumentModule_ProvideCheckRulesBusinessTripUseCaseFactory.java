/*
 * Supplies a CheckRulesBusinessTripUseCase by handing a BusinessTripUseCaseWrapper, read from a
 * provider, to BusinessTripDocumentModule.provideCheckRulesBusinessTripUseCase. The module decides
 * how the use case is derived from the wrapper. This class only resolves the wrapper, calls the
 * module and rejects a null result, on every get() and without caching.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase.business_trip.BusinessTripUseCaseWrapper;
import ru.gardetra.sbis.calendar.usecase.business_trip.CheckRulesBusinessTripUseCase;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.document.di.BusinessTripDocumentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BusinessTripDocumentModule_ProvideCheckRulesBusinessTripUseCaseFactory implements Factory<CheckRulesBusinessTripUseCase> {
  private final BusinessTripDocumentModule module;

  // The same wrapper type also feeds the commit-transaction use case factory in this package, each
  // through its own provider field.
  private final Provider<BusinessTripUseCaseWrapper> useCaseWrapperProvider;

  public BusinessTripDocumentModule_ProvideCheckRulesBusinessTripUseCaseFactory(
      BusinessTripDocumentModule module,
      Provider<BusinessTripUseCaseWrapper> useCaseWrapperProvider) {
    this.module = module;
    this.useCaseWrapperProvider = useCaseWrapperProvider;
  }

  @Override
  public CheckRulesBusinessTripUseCase get() {
    // The wrapper provider is read on every call, so any sharing of the wrapper depends on how
    // that provider is scoped.
    return provideCheckRulesBusinessTripUseCase(module, useCaseWrapperProvider.get());
  }

  public static BusinessTripDocumentModule_ProvideCheckRulesBusinessTripUseCaseFactory create(
      BusinessTripDocumentModule module,
      Provider<BusinessTripUseCaseWrapper> useCaseWrapperProvider) {
    return new BusinessTripDocumentModule_ProvideCheckRulesBusinessTripUseCaseFactory(module, useCaseWrapperProvider);
  }

  // Static, so code that already holds the module and a wrapper can get the use case without a
  // factory instance.
  public static CheckRulesBusinessTripUseCase provideCheckRulesBusinessTripUseCase(
      BusinessTripDocumentModule instance, BusinessTripUseCaseWrapper useCaseWrapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckRulesBusinessTripUseCase(useCaseWrapper));
  }
}
