/*
 * Builds the checkable bottom-sheet menu component from three values the caller supplies: a
 * CalendarCommonComponent, a CalendarHostViewModel and a list of CalendarEventOption. The Builder
 * collects and null-checks these values. build() then checks that all three were set and creates a
 * fresh module. The component implementation wires the mapper and presenter factories into
 * memoizing providers. Callers read the presenter through getPresenter() and fill the
 * hostViewModel field of either fragment variant through inject. Each built component owns its own
 * mapper and presenter, so two builds give two separate presenters.
 */
package ru.gardetra.sbis.calendar.bottomsheet_option_menu.checkable_menu.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.bottomsheet_option_menu.checkable_menu.CalendarCheckableBottomSheetMenuContract;
import ru.gardetra.sbis.calendar.bottomsheet_option_menu.checkable_menu.CalendarCheckableBottomSheetMenuFragment;
import ru.gardetra.sbis.calendar.bottomsheet_option_menu.checkable_menu.CalendarCheckableBottomSheetMenuFragment_MembersInjector;
import ru.gardetra.sbis.calendar.bottomsheet_option_menu.checkable_menu.CalendarCheckableBottomSheetMenuMapper;
import ru.gardetra.sbis.calendar.bottomsheet_option_menu.checkable_menu.CalendarCheckableBottomSheetMenuTabletFragment;
import ru.gardetra.sbis.calendar.bottomsheet_option_menu.checkable_menu.CalendarCheckableBottomSheetMenuTabletFragment_MembersInjector;
import ru.gardetra.sbis.calendar.data.CalendarEventOption;
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent;
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;

@DaggerGenerated
public final class DaggerCalendarCheckableBottomSheetMenuComponent {
  private DaggerCalendarCheckableBottomSheetMenuComponent() {
  }

  public static CalendarCheckableBottomSheetMenuComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Setters can be called in any order and more than once, and the last value wins. A null
   * argument throws a NullPointerException immediately rather than at build time.
   */
  public static final class Builder implements CalendarCheckableBottomSheetMenuComponent.Builder {
    private CalendarCommonComponent calendarCommonComponent;

    private CalendarHostViewModel calendarHostViewModel;

    private List<CalendarEventOption> calendarEventOptions;

    private Builder() {
    }

    @Override
    public Builder calendarCommonComponent(CalendarCommonComponent calendarCommonComponent) {
      this.calendarCommonComponent = Preconditions.checkNotNull(calendarCommonComponent);
      return this;
    }

    @Override
    public Builder calendarHostViewModel(CalendarHostViewModel calendarHostViewModel) {
      this.calendarHostViewModel = Preconditions.checkNotNull(calendarHostViewModel);
      return this;
    }

    @Override
    public Builder calendarEventOptions(List<CalendarEventOption> calendarEventOptions) {
      this.calendarEventOptions = Preconditions.checkNotNull(calendarEventOptions);
      return this;
    }

    @Override
    public CalendarCheckableBottomSheetMenuComponent build() {
      // Each check throws an IllegalStateException naming the missing type if its setter was never
      // called, so a component cannot be built with a dependency left out.
      Preconditions.checkBuilderRequirement(calendarCommonComponent, CalendarCommonComponent.class);
      Preconditions.checkBuilderRequirement(calendarHostViewModel, CalendarHostViewModel.class);
      Preconditions.checkBuilderRequirement(calendarEventOptions, List.class);
      // A new module is created for each component, so components never share a module instance.
      return new CalendarCheckableBottomSheetMenuComponentImpl(new CalendarCheckableBottomSheetMenuModule(), calendarCommonComponent, calendarHostViewModel, calendarEventOptions);
    }
  }

  public static final class CalendarCheckableBottomSheetMenuComponentImpl implements CalendarCheckableBottomSheetMenuComponent {
    /**
     * Kept as a plain field and given straight to the fragments on inject, not through a provider,
     * so every fragment injected by one component receives this same object.
     */
    private final CalendarHostViewModel calendarHostViewModel;

    private final CalendarCheckableBottomSheetMenuComponentImpl calendarCheckableBottomSheetMenuComponentImpl = this;

    private Provider<CalendarCheckableBottomSheetMenuMapper> provideMapperProvider;

    private Provider<List<CalendarEventOption>> calendarEventOptionsProvider;

    private Provider<CalendarCheckableBottomSheetMenuContract.Presenter> providePresenterProvider;

    private CalendarCheckableBottomSheetMenuComponentImpl(
        CalendarCheckableBottomSheetMenuModule calendarCheckableBottomSheetMenuModuleParam,
        CalendarCommonComponent calendarCommonComponentParam,
        CalendarHostViewModel calendarHostViewModelParam, List<CalendarEventOption> calendarEventOptions) {
      this.calendarHostViewModel = calendarHostViewModelParam;

      initialize(calendarCheckableBottomSheetMenuModuleParam, calendarCommonComponentParam, calendarHostViewModelParam, calendarEventOptions);
    }

    private void initialize(
        final CalendarCheckableBottomSheetMenuModule calendarCheckableBottomSheetMenuModuleParam,
        final CalendarCommonComponent calendarCommonComponentParam,
        final CalendarHostViewModel calendarHostViewModelParam, List<CalendarEventOption> calendarEventOptions) {
      // DoubleCheck memoizes the factory: the first get() builds the mapper, and later calls
      // return that same instance for the life of this component.
      this.provideMapperProvider = DoubleCheck.provider(CalendarCheckableBottomSheetMenuModule_ProvideMapperFactory.create(calendarCheckableBottomSheetMenuModuleParam));
      // InstanceFactory returns the same list object on every get().
      this.calendarEventOptionsProvider = InstanceFactory.create(calendarEventOptions);
      // Must run after the two lines above. The presenter factory captures provideMapperProvider
      // and calendarEventOptionsProvider as they are at this moment, so with the order swapped it
      // would hold nulls and fail on its first get().
      this.providePresenterProvider = DoubleCheck.provider(CalendarCheckableBottomSheetMenuModule_ProvidePresenterFactory.create(calendarCheckableBottomSheetMenuModuleParam, provideMapperProvider, calendarEventOptionsProvider));
    }

    @Override
    public CalendarCheckableBottomSheetMenuContract.Presenter getPresenter() {
      // The first call builds the presenter from the memoized mapper and the options list; every
      // later call on this component returns that same presenter.
      return providePresenterProvider.get();
    }

    @Override
    public void inject(CalendarCheckableBottomSheetMenuFragment fragment) {
      injectCalendarCheckableBottomSheetMenuFragment(fragment);
    }

    @Override
    public void inject(CalendarCheckableBottomSheetMenuTabletFragment fragment) {
      injectCalendarCheckableBottomSheetMenuTabletFragment(fragment);
    }

    @CanIgnoreReturnValue
    private CalendarCheckableBottomSheetMenuFragment injectCalendarCheckableBottomSheetMenuFragment(
        CalendarCheckableBottomSheetMenuFragment instance) {
      // Passes the stored view model to the static setter instead of going through the members
      // injector's provider path.
      CalendarCheckableBottomSheetMenuFragment_MembersInjector.injectHostViewModel(instance, calendarHostViewModel);
      return instance;
    }

    @CanIgnoreReturnValue
    private CalendarCheckableBottomSheetMenuTabletFragment injectCalendarCheckableBottomSheetMenuTabletFragment(
        CalendarCheckableBottomSheetMenuTabletFragment instance) {
      CalendarCheckableBottomSheetMenuTabletFragment_MembersInjector.injectHostViewModel(instance, calendarHostViewModel);
      return instance;
    }
  }
}
