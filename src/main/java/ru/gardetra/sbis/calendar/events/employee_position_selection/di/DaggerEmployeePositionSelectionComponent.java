/*
 * Builds the dependency graph for employee position selection: factory() yields a Factory whose
 * create takes the shared calendar component and returns an implementation wired with a fresh
 * module. The implementation sets up a caching provider for LoadEmployeePositionsUseCase once in
 * its constructor, and getLoadEmployeePositionsUseCase reads through it.
 */
package ru.gardetra.sbis.calendar.events.employee_position_selection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.calendar.di.CalendarCommonComponent;
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.view.EmployeePositionSelectionFragment;
import ru.gardetra.sbis.calendar.events.employee_position_selection.usecase.LoadEmployeePositionsUseCase;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class DaggerEmployeePositionSelectionComponent {
  private DaggerEmployeePositionSelectionComponent() {
  }

  public static EmployeePositionSelectionComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements EmployeePositionSelectionComponent.Factory {
    private Factory() {
    }

    @Override
    public EmployeePositionSelectionComponent create(CalendarCommonComponent commonComponent) {
      // A null common component fails here with NullPointerException before any graph object is
      // made.
      Preconditions.checkNotNull(commonComponent);
      // Each create call makes a new module, and so a new component with its own cached use case.
      return new EmployeePositionSelectionComponentImpl(new EmployeePositionSelectionModule(), commonComponent);
    }
  }

  public static final class EmployeePositionSelectionComponentImpl implements EmployeePositionSelectionComponent {
    private final EmployeePositionSelectionComponentImpl employeePositionSelectionComponentImpl = this;

    private Provider<LoadEmployeePositionsUseCase> provideLoadEmployeePositionsUseCaseProvider;

    private EmployeePositionSelectionComponentImpl(EmployeePositionSelectionModule employeePositionSelectionModuleParam, CalendarCommonComponent commonComponentParam) {
      initialize(employeePositionSelectionModuleParam, commonComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EmployeePositionSelectionModule employeePositionSelectionModuleParam,
        final CalendarCommonComponent commonComponentParam) {
      // DoubleCheck wraps the module factory so that the first get() calls the module and later
      // calls on this component return the same instance, with that first creation guarded against
      // concurrent callers.
      this.provideLoadEmployeePositionsUseCaseProvider = DoubleCheck.provider(EmployeePositionSelectionModule_ProvideLoadEmployeePositionsUseCaseFactory.create(employeePositionSelectionModuleParam));
    }

    @Override
    public void inject(EmployeePositionSelectionFragment fragment) {
    }

    @Override
    public LoadEmployeePositionsUseCase getLoadEmployeePositionsUseCase() {
      // Repeated calls on one component return one shared use case; separate components each hold
      // their own.
      return provideLoadEmployeePositionsUseCaseProvider.get();
    }
  }
}
