/*
 * Lets Dagger obtain a DatePickerInteractor on demand. get pulls the history and month-markers
 * repositories from their providers at call time and passes them, with the module, to the static
 * provide method. Either repository may be null, and that null goes through to the module
 * unchanged; only the returned interactor is checked for null. create builds this factory from the
 * module and both providers.
 */
package ru.gardetra.sbis.date_picker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.date_picker.DatePickerInteractor;
import ru.gardetra.sbis.date_picker.MonthMarkersRepository;
import ru.gardetra.sbis.date_picker.free.DatePickerRepository;

/**
 * Supplies DatePickerInteractor from DatePickerModule. Unscoped: each call builds a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatePickerModule_ProvideDatePickerInteractorFactory implements Factory<DatePickerInteractor> {
  private final DatePickerModule module;

  // Its get may return null, since the module parameter it feeds is nullable.
  private final Provider<DatePickerRepository> historyRepositoryProvider;

  private final Provider<MonthMarkersRepository> monthMarkersRepositoryProvider;

  public DatePickerModule_ProvideDatePickerInteractorFactory(DatePickerModule module, Provider<DatePickerRepository> historyRepositoryProvider, Provider<MonthMarkersRepository> monthMarkersRepositoryProvider) {
    this.module = module;
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.monthMarkersRepositoryProvider = monthMarkersRepositoryProvider;
  }

  @Override
  public DatePickerInteractor get() {
    // Both repositories are fetched on every call, so each interactor sees the values current at
    // that moment.
    return provideDatePickerInteractor(module, historyRepositoryProvider.get(), monthMarkersRepositoryProvider.get());
  }

  public static DatePickerModule_ProvideDatePickerInteractorFactory create(DatePickerModule module, Provider<DatePickerRepository> historyRepositoryProvider, Provider<MonthMarkersRepository> monthMarkersRepositoryProvider) {
    return new DatePickerModule_ProvideDatePickerInteractorFactory(module, historyRepositoryProvider, monthMarkersRepositoryProvider);
  }

  // The @Nullable parameters mirror the nullable Kotlin types; only the result goes through
  // checkNotNullFromProvides, which throws NullPointerException on a null interactor.
  public static DatePickerInteractor provideDatePickerInteractor(DatePickerModule instance, @Nullable DatePickerRepository historyRepository, @Nullable MonthMarkersRepository monthMarkersRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatePickerInteractor(historyRepository, monthMarkersRepository));
  }
}
