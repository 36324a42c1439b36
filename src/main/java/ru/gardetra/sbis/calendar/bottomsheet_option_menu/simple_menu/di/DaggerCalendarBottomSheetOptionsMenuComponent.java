/*
 * Assembles the bottom sheet options menu component. A Builder gathers the host view model, the
 * event option list, the closeAfterSelect flag and a CalendarCommonComponent, and build() turns
 * them into a CalendarBottomSheetOptionsMenuComponentImpl that has a new module. The
 * implementation wires its providers once, in its constructor, and caches the mapper and the
 * presenter, so getPresenter() returns the same presenter for the component's lifetime. Its inject
 * methods write the stored host view model into either fragment type.
 */
package ru.gardetra.sbis.calendar.bottomsheet_option_menu.simple_menu.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.bottomsheet_option_menu.simple_menu.CalendarBottomSheetOptionMapper;
import ru.gardetra.sbis.calendar.bottomsheet_option_menu.simple_menu.CalendarBottomSheetOptionsContract;
import ru.gardetra.sbis.calendar.bottomsheet_option_menu.simple_menu.CalendarBottomSheetOptionsMenuFragment;
import ru.gardetra.sbis.calendar.bottomsheet_option_menu.simple_menu.CalendarBottomSheetOptionsMenuFragment_MembersInjector;
import ru.gardetra.sbis.calendar.bottomsheet_option_menu.simple_menu.CalendarBottomSheetOptionsMenuTabletFragment;
import ru.gardetra.sbis.calendar.bottomsheet_option_menu.simple_menu.CalendarBottomSheetOptionsMenuTabletFragment_MembersInjector;
import ru.gardetra.sbis.calendar.data.CalendarEventOption;
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent;
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class DaggerCalendarBottomSheetOptionsMenuComponent {
  private DaggerCalendarBottomSheetOptionsMenuComponent() {
  }

  // Each call returns a fresh builder, so components built from different builders share no state.
  public static CalendarBottomSheetOptionsMenuComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements CalendarBottomSheetOptionsMenuComponent.Builder {
    private CalendarHostViewModel calendarHostViewModel;

    private List<CalendarEventOption> calendarEventOptions;

    private Boolean closeAfterSelect;

    private CalendarCommonComponent calendarCommonComponent;

    private Builder() {
    }

    @Override
    public Builder calendarHostViewModel(CalendarHostViewModel calendarHostViewModel) {
      // checkNotNull throws NullPointerException on a null argument, so a bad value fails at the
      // setter. A setter that is never called leaves its field null, which build() then catches.
      this.calendarHostViewModel = Preconditions.checkNotNull(calendarHostViewModel);
      return this;
    }

    @Override
    public Builder calendarEventOptions(List<CalendarEventOption> calendarEventOptions) {
      this.calendarEventOptions = Preconditions.checkNotNull(calendarEventOptions);
      return this;
    }

    @Override
    public Builder closeAfterSelect(boolean closeAfterSelect) {
      // The primitive argument is boxed into a Boolean here, so this null check cannot fail. The
      // field is null only when this setter was never called, which is the case build() checks.
      this.closeAfterSelect = Preconditions.checkNotNull(closeAfterSelect);
      return this;
    }

    @Override
    public Builder calendarCommonComponent(CalendarCommonComponent calendarCommonComponent) {
      this.calendarCommonComponent = Preconditions.checkNotNull(calendarCommonComponent);
      return this;
    }

    @Override
    public CalendarBottomSheetOptionsMenuComponent build() {
      // Each check throws IllegalStateException naming the class whose setter was not called. Once
      // all four are set, a component with a new module is returned, and calling build() twice
      // yields two components with separate presenters.
      Preconditions.checkBuilderRequirement(calendarCommonComponent, CalendarCommonComponent.class);
      Preconditions.checkBuilderRequirement(calendarHostViewModel, CalendarHostViewModel.class);
      Preconditions.checkBuilderRequirement(calendarEventOptions, List.class);
      Preconditions.checkBuilderRequirement(closeAfterSelect, Boolean.class);
      return new CalendarBottomSheetOptionsMenuComponentImpl(new CalendarBottomSheetOptionsMenuModule(), calendarHostViewModel, calendarEventOptions, closeAfterSelect, calendarCommonComponent);
    }
  }

  public static final class CalendarBottomSheetOptionsMenuComponentImpl implements CalendarBottomSheetOptionsMenuComponent {
    private final CalendarBottomSheetOptionsMenuComponentImpl calendarBottomSheetOptionsMenuComponentImpl = this;

    private Provider<CalendarBottomSheetOptionMapper> provideMapperProvider;

    private Provider<List<CalendarEventOption>> calendarEventOptionsProvider;

    private Provider<Boolean> closeAfterSelectProvider;

    private Provider<CalendarBottomSheetOptionsContract.Presenter> providePresenterProvider;

    /**
     * Held directly rather than behind a provider, so both inject methods give every fragment the
     * exact instance the builder received.
     */
    private final CalendarHostViewModel calendarHostViewModel;

    private CalendarBottomSheetOptionsMenuComponentImpl(
        CalendarBottomSheetOptionsMenuModule calendarBottomSheetOptionsMenuModuleParam,
        CalendarHostViewModel calendarHostViewModelParam,
        List<CalendarEventOption> calendarEventOptionsParam, Boolean closeAfterSelectParam,
        CalendarCommonComponent calendarCommonComponentParam) {
      this.calendarHostViewModel = calendarHostViewModelParam;

      // The provider fields are not final and stay null until initialize runs, so it must finish
      // here, before any getPresenter or inject call.
      initialize(calendarBottomSheetOptionsMenuModuleParam, calendarHostViewModelParam, calendarEventOptionsParam, closeAfterSelectParam, calendarCommonComponentParam);
    }

    private void initialize(
        final CalendarBottomSheetOptionsMenuModule calendarBottomSheetOptionsMenuModuleParam,
        CalendarHostViewModel calendarHostViewModelParam,
        final List<CalendarEventOption> calendarEventOptionsParam,
        final Boolean closeAfterSelectParam,
        final CalendarCommonComponent calendarCommonComponentParam) {
      // DoubleCheck memoizes the first get(), so the module's provideMapper runs at most once per
      // component.
      this.provideMapperProvider = DoubleCheck.provider(CalendarBottomSheetOptionsMenuModule_ProvideMapperFactory.create(calendarBottomSheetOptionsMenuModuleParam));
      // InstanceFactory returns the same object the builder received on every get().
      this.calendarEventOptionsProvider = InstanceFactory.create(calendarEventOptionsParam);
      this.closeAfterSelectProvider = InstanceFactory.create(closeAfterSelectParam);
      // Created after the three input providers because the factory captures their current
      // references; creating it earlier would store null providers. It is wrapped in DoubleCheck,
      // so the first getPresenter() builds the presenter and later calls reuse it.
      this.providePresenterProvider = DoubleCheck.provider(CalendarBottomSheetOptionsMenuModule_ProvidePresenterFactory.create(calendarBottomSheetOptionsMenuModuleParam, provideMapperProvider, calendarEventOptionsProvider, closeAfterSelectProvider));
    }

    @Override
    public CalendarBottomSheetOptionsContract.Presenter getPresenter() {
      // Builds the presenter lazily on the first call; every later call returns that same object.
      return providePresenterProvider.get();
    }

    @Override
    public void inject(CalendarBottomSheetOptionsMenuFragment calendarBottomSheetOptionsMenuFragment) {
      injectCalendarBottomSheetOptionsMenuFragment(calendarBottomSheetOptionsMenuFragment);
    }

    @Override
    public void inject(
        CalendarBottomSheetOptionsMenuTabletFragment calendarBottomSheetOptionsMenuTabletFragment) {
      injectCalendarBottomSheetOptionsMenuTabletFragment(calendarBottomSheetOptionsMenuTabletFragment);
    }

    @CanIgnoreReturnValue
    private CalendarBottomSheetOptionsMenuFragment injectCalendarBottomSheetOptionsMenuFragment(
        CalendarBottomSheetOptionsMenuFragment instance) {
      // Uses the static setter, so the view model stored at construction is written without a
      // provider lookup. A repeat injection simply rewrites the same value.
      CalendarBottomSheetOptionsMenuFragment_MembersInjector.injectHostViewModel(instance, calendarHostViewModel);
      return instance;
    }

    @CanIgnoreReturnValue
    private CalendarBottomSheetOptionsMenuTabletFragment injectCalendarBottomSheetOptionsMenuTabletFragment(
        CalendarBottomSheetOptionsMenuTabletFragment instance) {
      // Same as the phone path: every tablet fragment injected by this component receives the one
      // stored view model.
      CalendarBottomSheetOptionsMenuTabletFragment_MembersInjector.injectHostViewModel(instance, calendarHostViewModel);
      return instance;
    }
  }
}
