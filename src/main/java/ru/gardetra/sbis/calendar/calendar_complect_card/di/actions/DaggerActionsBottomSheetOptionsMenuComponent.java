/*
 * Assembles the dependency graph for the actions bottom-sheet menu. Callers get a Builder from
 * builder(), set both the common calendar component and the action list, and then call build.
 * build fails if either value is missing. The built component wraps the list in a constant
 * provider and wraps the presenter factory in DoubleCheck, so getPresenter hands out one presenter
 * per component instance.
 */
package ru.gardetra.sbis.calendar.calendar_complect_card.di.actions;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_complect_card.data.ActionOption;
import ru.gardetra.sbis.calendar.calendar_complect_card.presentation.actions.ActionsBottomSheetOptionsContract;
import ru.gardetra.sbis.calendar.calendar_complect_card.presentation.actions.ActionsBottomSheetOptionsMenuFragment;
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent;

@DaggerGenerated
public final class DaggerActionsBottomSheetOptionsMenuComponent {
  private DaggerActionsBottomSheetOptionsMenuComponent() {
  }

  public static ActionsBottomSheetOptionsMenuComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ActionsBottomSheetOptionsMenuComponent.Builder {
    private CalendarCommonComponent calendarCommonComponent;

    private List<ActionOption> actions;

    private Builder() {
    }

    @Override
    public ActionsBottomSheetOptionsMenuComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type when its
      // setter was never called; the next line does the same for the list.
      Preconditions.checkBuilderRequirement(calendarCommonComponent, CalendarCommonComponent.class);
      Preconditions.checkBuilderRequirement(actions, List.class);
      // A new module object is created on every build, so components built separately never share
      // a module instance.
      return new ActionsBottomSheetOptionsMenuComponentImpl(new ActionsBottomSheetOptionsMenuModule(), calendarCommonComponent, actions);
    }

    @Override
    public Builder actions(List<ActionOption> actions) {
      // A null list is rejected here with a NullPointerException, at the setter rather than later
      // at build.
      this.actions = Preconditions.checkNotNull(actions);
      return this;
    }

    @Override
    public Builder calendarCommonComponent(CalendarCommonComponent calendarCommonComponent) {
      this.calendarCommonComponent = Preconditions.checkNotNull(calendarCommonComponent);
      return this;
    }
  }

  public static final class ActionsBottomSheetOptionsMenuComponentImpl implements ActionsBottomSheetOptionsMenuComponent {
    private final ActionsBottomSheetOptionsMenuComponentImpl actionsBottomSheetOptionsMenuComponentImpl = this;

    private Provider<List<ActionOption>> actionsProvider;

    private Provider<ActionsBottomSheetOptionsContract.Presenter> providePresenterProvider;

    private ActionsBottomSheetOptionsMenuComponentImpl(ActionsBottomSheetOptionsMenuModule actionsBottomSheetOptionsMenuModuleParam, CalendarCommonComponent calendarCommonComponentParam, List<ActionOption> actionsParam) {

      initialize(actionsBottomSheetOptionsMenuModuleParam, calendarCommonComponentParam, actionsParam);
    }

    private void initialize(final ActionsBottomSheetOptionsMenuModule actionsBottomSheetOptionsMenuModuleParam, final CalendarCommonComponent calendarCommonComponentParam, final List<ActionOption> actionsParam) {
      // InstanceFactory turns the list that was already supplied into a Provider, so the presenter
      // factory can take it; every get returns that same list object.
      this.actionsProvider = InstanceFactory.create(actionsParam);
      // DoubleCheck memoizes in a thread-safe way: the first get runs the module's
      // providePresenter, and every later get returns that same presenter.
      this.providePresenterProvider = DoubleCheck.provider(ActionsBottomSheetOptionsMenuModule_ProvidePresenterFactory.create(actionsBottomSheetOptionsMenuModuleParam, actionsProvider));
    }

    @Override
    public void inject(ActionsBottomSheetOptionsMenuFragment fragment) {
    }

    @Override
    public ActionsBottomSheetOptionsContract.Presenter getPresenter() {
      // Repeated calls on one component return the same presenter, while a newly built component
      // creates its own presenter.
      return providePresenterProvider.get();
    }
  }
}
