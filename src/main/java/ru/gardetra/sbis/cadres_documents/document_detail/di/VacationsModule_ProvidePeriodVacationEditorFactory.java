/*
 * Returns the PeriodVacationEditor built by VacationsModule.providePeriodVacationEditor. The
 * module is its only dependency, and get() routes through the static provide method on each call.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.PeriodVacationEditor;

@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class VacationsModule_ProvidePeriodVacationEditorFactory implements Factory<PeriodVacationEditor> {
  private final VacationsModule module;

  public VacationsModule_ProvidePeriodVacationEditorFactory(VacationsModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached, so the module method runs again on every request.
   */
  @Override
  public PeriodVacationEditor get() {
    return providePeriodVacationEditor(module);
  }

  public static VacationsModule_ProvidePeriodVacationEditorFactory create(VacationsModule module) {
    return new VacationsModule_ProvidePeriodVacationEditorFactory(module);
  }

  /**
   * A null from the module is rejected by checkNotNullFromProvides with NullPointerException.
   */
  public static PeriodVacationEditor providePeriodVacationEditor(VacationsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePeriodVacationEditor());
  }
}
