/*
 * Supplies a CalendarFactWorkingShiftCrud typed to CalendarActivityListItemCell for the activity
 * list. get() pulls a Context and a matching crud dependency from its providers and passes them
 * with the module to the static provide method. That method forwards to the module and fails on
 * null. The list filter factory takes this binding through its crudProvider, so each filter
 * request runs this chain first.
 */
package ru.gardetra.sbis.calendar.calendar_activity_list.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_activity_list.data.CalendarActivityListItemCell;
import ru.gardetra.sbis.crud.activity_list_controller.CalendarFactWorkingShiftCrud;
import ru.gardetra.sbis.crud.activity_list_controller.contract.CalendarFactWorkingShiftCrudDependency;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_activity_list.di.CalendarActivityListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarActivityListModule_ProvideActivityListCrud$calendar_activity_list_releaseFactory implements Factory<CalendarFactWorkingShiftCrud<CalendarActivityListItemCell>> {
  private final CalendarActivityListModule module;

  private final Provider<Context> contextProvider;

  // Its type argument has to match the crud's item type, CalendarActivityListItemCell, or the call
  // in the provide method would not compile.
  private final Provider<CalendarFactWorkingShiftCrudDependency<CalendarActivityListItemCell>> dependencyProvider;

  public CalendarActivityListModule_ProvideActivityListCrud$calendar_activity_list_releaseFactory(
      CalendarActivityListModule module, Provider<Context> contextProvider,
      Provider<CalendarFactWorkingShiftCrudDependency<CalendarActivityListItemCell>> dependencyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CalendarFactWorkingShiftCrud<CalendarActivityListItemCell> get() {
    // Both providers are queried on each call, context first, so every returned crud is built from
    // whatever the providers return at that moment.
    return provideActivityListCrud$calendar_activity_list_release(module, contextProvider.get(), dependencyProvider.get());
  }

  public static CalendarActivityListModule_ProvideActivityListCrud$calendar_activity_list_releaseFactory create(
      CalendarActivityListModule module, Provider<Context> contextProvider,
      Provider<CalendarFactWorkingShiftCrudDependency<CalendarActivityListItemCell>> dependencyProvider) {
    return new CalendarActivityListModule_ProvideActivityListCrud$calendar_activity_list_releaseFactory(module, contextProvider, dependencyProvider);
  }

  public static CalendarFactWorkingShiftCrud<CalendarActivityListItemCell> provideActivityListCrud$calendar_activity_list_release(
      CalendarActivityListModule instance, Context context,
      CalendarFactWorkingShiftCrudDependency<CalendarActivityListItemCell> dependency) {
    // Throws NullPointerException when the module method returns null, rather than passing null on
    // to the list filter or any other consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityListCrud$calendar_activity_list_release(context, dependency));
  }
}
