/*
 * Supplies a DataLoadingIndicatorUseCase by resolving a DataLoadingIndicatorControllerCrud from
 * its provider and handing it to OtherDomainModule. Callers can build a factory with create and
 * call get() repeatedly, or call the static provide method with a crud already in hand, which
 * skips the provider.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase.data_loading.DataLoadingIndicatorUseCase;
import ru.gardetra.sbis.crud.data_loading_indicator_controller.DataLoadingIndicatorControllerCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.ui.calendar.di.CalendarMainScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OtherDomainModule_ProvideDataLoadingIndicatorUseCase$calendar_releaseFactory implements Factory<DataLoadingIndicatorUseCase> {
  private final OtherDomainModule module;

  // It is kept as a provider so the crud is looked up once per get(), not once when the factory is
  // built.
  private final Provider<DataLoadingIndicatorControllerCrud> crudProvider;

  public OtherDomainModule_ProvideDataLoadingIndicatorUseCase$calendar_releaseFactory(
      OtherDomainModule module, Provider<DataLoadingIndicatorControllerCrud> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public DataLoadingIndicatorUseCase get() {
    return provideDataLoadingIndicatorUseCase$calendar_release(module, crudProvider.get());
  }

  public static OtherDomainModule_ProvideDataLoadingIndicatorUseCase$calendar_releaseFactory create(
      OtherDomainModule module, Provider<DataLoadingIndicatorControllerCrud> crudProvider) {
    return new OtherDomainModule_ProvideDataLoadingIndicatorUseCase$calendar_releaseFactory(module, crudProvider);
  }

  public static DataLoadingIndicatorUseCase provideDataLoadingIndicatorUseCase$calendar_release(
      OtherDomainModule instance, DataLoadingIndicatorControllerCrud crud) {
    // checkNotNullFromProvides turns a null use case from the module into a NullPointerException
    // at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideDataLoadingIndicatorUseCase$calendar_release(crud));
  }
}
