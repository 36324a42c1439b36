/*
 * Assembles EmployeesListMapper from six collaborators: a pools holder, the employee, folder and
 * path item mappers, an event bus of Event values, and a FilterProvider. create stores one
 * provider per collaborator. get() resolves all six on each call, and newInstance passes them by
 * position to the constructor. The factory holds no instance of its own; the fragment scope on the
 * class is recorded only as metadata.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.employee.employee_register.features.content.domain.FilterProvider;
import ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.EmployeesListPoolsHolder;
import ru.gardetra.sbis.employee.employee_register.features.content.ui.view.Event;
import ru.gardetra.sbis.employee.employee_register.features.content.ui.view.EventBus;

@ScopeMetadata("ru.gardetra.sbis.employee.employee_register.features.content.di.EmployeesFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmployeesListMapper_Factory implements Factory<EmployeesListMapper> {
  private final Provider<EmployeesListPoolsHolder> employeesPoolsHolderProvider;

  private final Provider<EmployeeUIMapper> employeeUiMapperProvider;

  private final Provider<FolderUIMapper> folderUiMapperProvider;

  private final Provider<PathUIMapper> pathUIMapperProvider;

  private final Provider<EventBus<Event>> eventBusProvider;

  // Holds a Provider that yields the FilterProvider; the FilterProvider itself is only obtained
  // inside get().
  private final Provider<FilterProvider> filterProvider;

  public EmployeesListMapper_Factory(
      Provider<EmployeesListPoolsHolder> employeesPoolsHolderProvider,
      Provider<EmployeeUIMapper> employeeUiMapperProvider,
      Provider<FolderUIMapper> folderUiMapperProvider, Provider<PathUIMapper> pathUIMapperProvider,
      Provider<EventBus<Event>> eventBusProvider, Provider<FilterProvider> filterProvider) {
    this.employeesPoolsHolderProvider = employeesPoolsHolderProvider;
    this.employeeUiMapperProvider = employeeUiMapperProvider;
    this.folderUiMapperProvider = folderUiMapperProvider;
    this.pathUIMapperProvider = pathUIMapperProvider;
    this.eventBusProvider = eventBusProvider;
    this.filterProvider = filterProvider;
  }

  @Override
  public EmployeesListMapper get() {
    // All six providers are called in argument order, pools holder first and filter last, so a
    // provider that throws stops construction before any later one is asked.
    return newInstance(employeesPoolsHolderProvider.get(), employeeUiMapperProvider.get(), folderUiMapperProvider.get(), pathUIMapperProvider.get(), eventBusProvider.get(), filterProvider.get());
  }

  public static EmployeesListMapper_Factory create(
      Provider<EmployeesListPoolsHolder> employeesPoolsHolderProvider,
      Provider<EmployeeUIMapper> employeeUiMapperProvider,
      Provider<FolderUIMapper> folderUiMapperProvider, Provider<PathUIMapper> pathUIMapperProvider,
      Provider<EventBus<Event>> eventBusProvider, Provider<FilterProvider> filterProvider) {
    // Only wraps the providers; nothing is resolved until get() is called.
    return new EmployeesListMapper_Factory(employeesPoolsHolderProvider, employeeUiMapperProvider, folderUiMapperProvider, pathUIMapperProvider, eventBusProvider, filterProvider);
  }

  public static EmployeesListMapper newInstance(EmployeesListPoolsHolder employeesPoolsHolder,
      EmployeeUIMapper employeeUiMapper, FolderUIMapper folderUiMapper, PathUIMapper pathUIMapper,
      EventBus<Event> eventBus, FilterProvider filterProvider) {
    // The six values go to the constructor in the same order they arrive, and this method does no
    // null checks of its own.
    return new EmployeesListMapper(employeesPoolsHolder, employeeUiMapper, folderUiMapper, pathUIMapper, eventBus, filterProvider);
  }
}
