/*
 * Supplies a CommitTransactionCompleteUseCase from a BusinessTripUseCaseWrapper by calling
 * BusinessTripDocumentModule.provideCommitTransactionCompleteUseCase. get() reads the wrapper from
 * its provider and passes it, with the module, to the static provide method. Nothing is cached, so
 * each get() asks the module again.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase.business_trip.BusinessTripUseCaseWrapper;
import ru.gardetra.sbis.calendar.usecase.business_trip.CommitTransactionCompleteUseCase;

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
public final class BusinessTripDocumentModule_ProvideCommitTransactionCompleteUseCaseFactory implements Factory<CommitTransactionCompleteUseCase> {
  // Held as an instance so the module's provide method can be called on it. The static entry point
  // below takes it as its first argument.
  private final BusinessTripDocumentModule module;

  private final Provider<BusinessTripUseCaseWrapper> useCaseWrapperProvider;

  public BusinessTripDocumentModule_ProvideCommitTransactionCompleteUseCaseFactory(
      BusinessTripDocumentModule module,
      Provider<BusinessTripUseCaseWrapper> useCaseWrapperProvider) {
    this.module = module;
    this.useCaseWrapperProvider = useCaseWrapperProvider;
  }

  @Override
  public CommitTransactionCompleteUseCase get() {
    return provideCommitTransactionCompleteUseCase(module, useCaseWrapperProvider.get());
  }

  // Static creation lets a component build this factory without naming its constructor.
  public static BusinessTripDocumentModule_ProvideCommitTransactionCompleteUseCaseFactory create(
      BusinessTripDocumentModule module,
      Provider<BusinessTripUseCaseWrapper> useCaseWrapperProvider) {
    return new BusinessTripDocumentModule_ProvideCommitTransactionCompleteUseCaseFactory(module, useCaseWrapperProvider);
  }

  public static CommitTransactionCompleteUseCase provideCommitTransactionCompleteUseCase(
      BusinessTripDocumentModule instance, BusinessTripUseCaseWrapper useCaseWrapper) {
    // checkNotNullFromProvides raises an exception when the module yields null, instead of
    // returning the null.
    return Preconditions.checkNotNullFromProvides(instance.provideCommitTransactionCompleteUseCase(useCaseWrapper));
  }
}
