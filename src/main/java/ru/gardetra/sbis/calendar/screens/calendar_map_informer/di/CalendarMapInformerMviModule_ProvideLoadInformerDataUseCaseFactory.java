/*
 * Supplies the LoadInformerDataUseCase binding for the map informer screen. get() takes the
 * current CalendarActivityRepository from its provider and passes it to
 * CalendarMapInformerMviModule.provideLoadInformerDataUseCase, then rejects a null result. The
 * factory caches nothing itself; DaggerCalendarMapInformerMviComponent wraps it in DoubleCheck, so
 * each component builds one use case.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map_informer.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.screens.calendar_map_informer.store.domain.LoadInformerDataUseCase;
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityRepository;

@ScopeMetadata("ru.gardetra.sbis.calendar.screens.calendar_map_informer.di.CalendarMapInformerMviScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarMapInformerMviModule_ProvideLoadInformerDataUseCaseFactory implements Factory<LoadInformerDataUseCase> {
  private final CalendarMapInformerMviModule module;

  private final Provider<CalendarActivityRepository> repositoryProvider;

  public CalendarMapInformerMviModule_ProvideLoadInformerDataUseCaseFactory(
      CalendarMapInformerMviModule module,
      Provider<CalendarActivityRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadInformerDataUseCase get() {
    // The repository is resolved again on every call, so without the component's DoubleCheck
    // wrapper each get() would call the module method again.
    return provideLoadInformerDataUseCase(module, repositoryProvider.get());
  }

  public static CalendarMapInformerMviModule_ProvideLoadInformerDataUseCaseFactory create(
      CalendarMapInformerMviModule module,
      Provider<CalendarActivityRepository> repositoryProvider) {
    return new CalendarMapInformerMviModule_ProvideLoadInformerDataUseCaseFactory(module, repositoryProvider);
  }

  // Static entry point for callers that already hold the repository. If the module returns null,
  // checkNotNullFromProvides throws a NullPointerException instead of letting a null binding
  // through.
  public static LoadInformerDataUseCase provideLoadInformerDataUseCase(
      CalendarMapInformerMviModule module, CalendarActivityRepository repository) {
    return Preconditions.checkNotNullFromProvides(module.provideLoadInformerDataUseCase(repository));
  }
}
