/*
 * Supplies a VacationActionsHandler: get() takes a VacationActionsImpl from the injected provider,
 * passes it to VacationsModule.provideVacationsActionsHandler and rejects a null result. The
 * module and provider are fixed at construction. Nothing is cached here, so each get() asks the
 * provider and the module again.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.VacationActionsHandler;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.VacationActionsImpl;

@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@DaggerGenerated
@QualifierMetadata
public final class VacationsModule_ProvideVacationsActionsHandlerFactory implements Factory<VacationActionsHandler> {
  private final VacationsModule module;

  private final Provider<VacationActionsImpl> implProvider;

  public VacationsModule_ProvideVacationsActionsHandlerFactory(VacationsModule module,
      Provider<VacationActionsImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public VacationActionsHandler get() {
    // The impl provider is resolved before the module method runs, so if that lookup throws, the
    // module is never called.
    return provideVacationsActionsHandler(module, implProvider.get());
  }

  public static VacationsModule_ProvideVacationsActionsHandlerFactory create(VacationsModule module,
      Provider<VacationActionsImpl> implProvider) {
    return new VacationsModule_ProvideVacationsActionsHandlerFactory(module, implProvider);
  }

  public static VacationActionsHandler provideVacationsActionsHandler(VacationsModule module,
      VacationActionsImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so no
    // null handler reaches an injection site.
    return Preconditions.checkNotNullFromProvides(module.provideVacationsActionsHandler(impl));
  }
}
