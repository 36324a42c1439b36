/*
 * Creates SetVerifiedStateUseCase instances for injection from a ScheduleVacationRepository
 * provider. The repository is fetched lazily in get(), not when the factory is built through the
 * constructor or create().
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crud.schedule_vacation_controller.ScheduleVacationRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SetVerifiedStateUseCase_Factory implements Factory<SetVerifiedStateUseCase> {
  private final Provider<ScheduleVacationRepository> repositoryProvider;

  public SetVerifiedStateUseCase_Factory(Provider<ScheduleVacationRepository> repositoryProvider) {
    // The provider is stored without a check, so a null here surfaces as a NullPointerException on
    // the first get().
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetVerifiedStateUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SetVerifiedStateUseCase_Factory create(
      Provider<ScheduleVacationRepository> repositoryProvider) {
    return new SetVerifiedStateUseCase_Factory(repositoryProvider);
  }

  public static SetVerifiedStateUseCase newInstance(ScheduleVacationRepository repository) {
    // Nothing is checked here: whatever repository is passed, including null, goes straight to the
    // constructor.
    return new SetVerifiedStateUseCase(repository);
  }
}
