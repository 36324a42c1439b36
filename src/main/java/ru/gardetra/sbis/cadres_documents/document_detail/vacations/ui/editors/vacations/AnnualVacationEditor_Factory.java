/*
 * Builds AnnualVacationEditor objects for dependency injection from four providers: a base editor,
 * a period editor, an actions handler and an actions provider. create wraps the providers in a
 * factory. get asks each provider for one value on every call and passes the four values to
 * newInstance, which calls the editor's constructor. The factory holds nothing but the providers
 * it was given.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.VacationActionsHandler;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.VacationActionsProvider;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.BaseVacationEditor;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.PeriodVacationEditor;

/**
 * The scope metadata only records the screen scope name. get itself keeps no cache and builds a
 * new editor on each call.
 */
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class AnnualVacationEditor_Factory implements Factory<AnnualVacationEditor> {
  private final Provider<BaseVacationEditor> baseEditorProvider;

  private final Provider<PeriodVacationEditor> periodVacationEditorProvider;

  private final Provider<VacationActionsHandler> vacationActionsHandlerProvider;

  /**
   * This field holds a provider of VacationActionsProvider, not the actions object itself, and it
   * is resolved only inside get.
   */
  private final Provider<VacationActionsProvider> vacationActionsProvider;

  /**
   * The providers are stored as given, with no null check, so a null provider fails with
   * NullPointerException when get runs, not here.
   */
  public AnnualVacationEditor_Factory(Provider<BaseVacationEditor> baseEditorProvider,
      Provider<PeriodVacationEditor> periodVacationEditorProvider,
      Provider<VacationActionsHandler> vacationActionsHandlerProvider,
      Provider<VacationActionsProvider> vacationActionsProvider) {
    this.baseEditorProvider = baseEditorProvider;
    this.periodVacationEditorProvider = periodVacationEditorProvider;
    this.vacationActionsHandlerProvider = vacationActionsHandlerProvider;
    this.vacationActionsProvider = vacationActionsProvider;
  }

  @Override
  public AnnualVacationEditor get() {
    // Java evaluates the arguments left to right, so the providers are queried in the order base,
    // period, handler, then actions on every call.
    return newInstance(baseEditorProvider.get(), periodVacationEditorProvider.get(), vacationActionsHandlerProvider.get(), vacationActionsProvider.get());
  }

  public static AnnualVacationEditor_Factory create(Provider<BaseVacationEditor> baseEditorProvider,
      Provider<PeriodVacationEditor> periodVacationEditorProvider,
      Provider<VacationActionsHandler> vacationActionsHandlerProvider,
      Provider<VacationActionsProvider> vacationActionsProvider) {
    return new AnnualVacationEditor_Factory(baseEditorProvider, periodVacationEditorProvider, vacationActionsHandlerProvider, vacationActionsProvider);
  }

  public static AnnualVacationEditor newInstance(BaseVacationEditor baseEditor,
      PeriodVacationEditor periodVacationEditor, VacationActionsHandler vacationActionsHandler,
      VacationActionsProvider vacationActionsProvider) {
    // The argument order must match the editor constructor's parameter order.
    return new AnnualVacationEditor(baseEditor, periodVacationEditor, vacationActionsHandler, vacationActionsProvider);
  }
}
