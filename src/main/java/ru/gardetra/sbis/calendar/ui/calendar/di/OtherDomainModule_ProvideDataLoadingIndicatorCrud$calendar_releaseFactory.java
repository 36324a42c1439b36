/*
 * Supplies a DataLoadingIndicatorControllerCrud from OtherDomainModule with no other inputs,
 * failing with NullPointerException if the module returns null. This is the crud type that the
 * data-loading-indicator use case factory takes through a Provider in its constructor.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.data_loading_indicator_controller.DataLoadingIndicatorControllerCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.ui.calendar.di.CalendarMainScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OtherDomainModule_ProvideDataLoadingIndicatorCrud$calendar_releaseFactory implements Factory<DataLoadingIndicatorControllerCrud> {
  // This is the only state held. A null module surfaces as NullPointerException on the first
  // get(), not at construction.
  private final OtherDomainModule module;

  public OtherDomainModule_ProvideDataLoadingIndicatorCrud$calendar_releaseFactory(
      OtherDomainModule module) {
    this.module = module;
  }

  @Override
  public DataLoadingIndicatorControllerCrud get() {
    // Every call asks the module again, and this class keeps no instance between calls.
    return provideDataLoadingIndicatorCrud$calendar_release(module);
  }

  public static OtherDomainModule_ProvideDataLoadingIndicatorCrud$calendar_releaseFactory create(
      OtherDomainModule module) {
    return new OtherDomainModule_ProvideDataLoadingIndicatorCrud$calendar_releaseFactory(module);
  }

  public static DataLoadingIndicatorControllerCrud provideDataLoadingIndicatorCrud$calendar_release(
      OtherDomainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataLoadingIndicatorCrud$calendar_release());
  }
}
