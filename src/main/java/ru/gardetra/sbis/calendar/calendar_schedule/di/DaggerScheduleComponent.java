/*
 * Builds the schedule screen's Dagger dependency graph and injects it into ScheduleFragment. The
 * Builder collects a common calendar component and a host view model, refuses to build until both
 * are set, and creates the component with a new ScheduleModule. initialize wires four
 * module-backed providers into a chain: list mapper, filter crud dependency, filter crud (which
 * also takes the context from the common component), and the load-employees use case. Each is
 * wrapped in DoubleCheck, so it is created once per component instance and then shared. inject
 * gives the fragment the host view model and that use case.
 */
package ru.gardetra.sbis.calendar.calendar_schedule.di;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_schedule.presentation.fragment.ScheduleFragment;
import ru.gardetra.sbis.calendar.calendar_schedule.presentation.fragment.ScheduleFragment_MembersInjector;
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent;
import ru.gardetra.sbis.calendar.generated.ListResultOfEmployeeItemEmployeeItem;
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;
import ru.gardetra.sbis.calendar.usecase.profiles.LoadEmployeesUseCase;
import ru.gardetra.sbis.crud.employees_controller.CalendarEmployeesFilterCrud;
import ru.gardetra.sbis.crud.employees_controller.contract.CalendarEmployeesFilterCrudDependency;
import ru.gardetra.sbis.employees.generated.EmployeeItem;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerScheduleComponent {
  private DaggerScheduleComponent() {
  }

  // Each call returns a new builder, so components built from separate builders share no provider
  // instances.
  public static ScheduleComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ScheduleComponent.Builder {
    private CalendarCommonComponent calendarCommonComponent;

    private CalendarHostViewModel calendarHostViewModel;

    private Builder() {
    }

    @Override
    public Builder calendarCommonComponent(CalendarCommonComponent calendarCommonComponent) {
      // checkNotNull rejects null at once, so a null argument fails in the setter rather than
      // later in build.
      this.calendarCommonComponent = Preconditions.checkNotNull(calendarCommonComponent);
      return this;
    }

    @Override
    public Builder calendarHostViewModel(CalendarHostViewModel calendarHostViewModel) {
      this.calendarHostViewModel = Preconditions.checkNotNull(calendarHostViewModel);
      return this;
    }

    @Override
    public ScheduleComponent build() {
      // Throws IllegalStateException naming the missing class if either setter was never called.
      Preconditions.checkBuilderRequirement(calendarCommonComponent, CalendarCommonComponent.class);
      Preconditions.checkBuilderRequirement(calendarHostViewModel, CalendarHostViewModel.class);
      // A new ScheduleModule per component means the provide methods run against that module
      // instance only.
      return new ScheduleComponentImpl(new ScheduleModule(), calendarCommonComponent, calendarHostViewModel);
    }
  }

  public static final class ScheduleComponentImpl implements ScheduleComponent {
    private final CalendarHostViewModel calendarHostViewModel;

    private final ScheduleComponentImpl scheduleComponentImpl = this;

    /**
     * Not wrapped in DoubleCheck, so each get() asks the common component for its context again.
     */
    private Provider<Context> getContextProvider;

    private Provider<Function<ListResultOfEmployeeItemEmployeeItem, PagedListResult<EmployeeItem>>> provideListMapper$calendar_schedule_releaseProvider;

    private Provider<CalendarEmployeesFilterCrudDependency<EmployeeItem>> provideEmployeFilterCrudDependency$calendar_schedule_releaseProvider;

    private Provider<CalendarEmployeesFilterCrud<EmployeeItem>> provideCalendarEmployeesFilterCrud$calendar_schedule_releaseProvider;

    private Provider<LoadEmployeesUseCase> provideLoadEmployeesUseCase$calendar_schedule_releaseProvider;

    private ScheduleComponentImpl(ScheduleModule scheduleModule,
        CalendarCommonComponent calendarCommonComponentParam,
        CalendarHostViewModel calendarHostViewModelParam) {
      this.calendarHostViewModel = calendarHostViewModelParam;

      // Must run in the constructor, since injectScheduleFragment reads the providers that
      // initialize assigns.
      initialize(scheduleModule, calendarCommonComponentParam, calendarHostViewModelParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ScheduleModule scheduleModule,
        final CalendarCommonComponent calendarCommonComponentParam,
        final CalendarHostViewModel calendarHostViewModelParam) {
      this.getContextProvider = new GetContextProvider(calendarCommonComponentParam);
      // Providers are built in dependency order: each factory receives providers assigned on
      // earlier lines, so reordering these lines would hand a factory a null provider.
      this.provideListMapper$calendar_schedule_releaseProvider = DoubleCheck.provider(ScheduleModule_ProvideListMapper$calendar_schedule_releaseFactory.create(scheduleModule));
      this.provideEmployeFilterCrudDependency$calendar_schedule_releaseProvider = DoubleCheck.provider(ScheduleModule_ProvideEmployeFilterCrudDependency$calendar_schedule_releaseFactory.create(scheduleModule, provideListMapper$calendar_schedule_releaseProvider));
      this.provideCalendarEmployeesFilterCrud$calendar_schedule_releaseProvider = DoubleCheck.provider(ScheduleModule_ProvideCalendarEmployeesFilterCrud$calendar_schedule_releaseFactory.create(scheduleModule, getContextProvider, provideEmployeFilterCrudDependency$calendar_schedule_releaseProvider));
      this.provideLoadEmployeesUseCase$calendar_schedule_releaseProvider = DoubleCheck.provider(ScheduleModule_ProvideLoadEmployeesUseCase$calendar_schedule_releaseFactory.create(scheduleModule, provideCalendarEmployeesFilterCrud$calendar_schedule_releaseProvider));
    }

    @Override
    public void inject(ScheduleFragment fragment) {
      injectScheduleFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ScheduleFragment injectScheduleFragment(ScheduleFragment instance) {
      // The host view model from the builder is passed as-is; the use case comes from its
      // DoubleCheck provider, so two fragments injected by one component get the same use case
      // instance.
      ScheduleFragment_MembersInjector.injectHostViewModel(instance, calendarHostViewModel);
      ScheduleFragment_MembersInjector.injectLoadEmployees(instance, provideLoadEmployeesUseCase$calendar_schedule_releaseProvider.get());
      return instance;
    }

    public static final class GetContextProvider implements Provider<Context> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetContextProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      public Context get() {
        // checkNotNullFromComponent throws NullPointerException if the common component returns a
        // null context, rather than letting null flow into the crud.
        return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getContext());
      }
    }
  }
}
