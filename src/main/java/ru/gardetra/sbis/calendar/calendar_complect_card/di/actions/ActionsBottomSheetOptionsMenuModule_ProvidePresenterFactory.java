/*
 * Supplies the presenter for the actions bottom-sheet menu. get() reads the action list from the
 * injected provider and hands it, together with the module, to the static providePresenter. That
 * method calls the module's own providePresenter and rejects a null result. create builds the
 * factory from the same two inputs.
 */
package ru.gardetra.sbis.calendar.calendar_complect_card.di.actions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_complect_card.data.ActionOption;
import ru.gardetra.sbis.calendar.calendar_complect_card.presentation.actions.ActionsBottomSheetOptionsContract;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_complect_card.di.actions.ActionsBottomSheetOptionsMenuScope")
public final class ActionsBottomSheetOptionsMenuModule_ProvidePresenterFactory implements Factory<ActionsBottomSheetOptionsContract.Presenter> {
  private final ActionsBottomSheetOptionsMenuModule module;

  private final Provider<List<ActionOption>> actionsProvider;

  public ActionsBottomSheetOptionsMenuModule_ProvidePresenterFactory(
      ActionsBottomSheetOptionsMenuModule module, Provider<List<ActionOption>> actionsProvider) {
    this.module = module;
    this.actionsProvider = actionsProvider;
  }

  @Override
  public ActionsBottomSheetOptionsContract.Presenter get() {
    // The list is fetched from the provider on every call, and this factory keeps no result, so
    // each get builds a new presenter unless a caller wraps the factory in a caching provider.
    return providePresenter(module, actionsProvider.get());
  }

  public static ActionsBottomSheetOptionsMenuModule_ProvidePresenterFactory create(
      ActionsBottomSheetOptionsMenuModule module,
      Provider<List<ActionOption>> actionsProvider) {
    return new ActionsBottomSheetOptionsMenuModule_ProvidePresenterFactory(module, actionsProvider);
  }

  public static ActionsBottomSheetOptionsContract.Presenter providePresenter(
      ActionsBottomSheetOptionsMenuModule instance, List<ActionOption> actions) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException here
    // instead of passing null on to callers.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(actions));
  }
}
