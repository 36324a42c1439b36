/*
 * Supplies a VacationActionsProvider by passing a VacationActionsImpl from the injected provider
 * to VacationsModule.provideVacationsActionsProvider and checking the result for null. The handler
 * factory is built from the same impl type, so whether the two receive one shared impl depends on
 * the provider each is given.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.VacationActionsImpl;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.VacationActionsProvider;

@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@DaggerGenerated
@QualifierMetadata
public final class VacationsModule_ProvideVacationsActionsProviderFactory implements Factory<VacationActionsProvider> {
  private final VacationsModule module;

  private final Provider<VacationActionsImpl> implProvider;

  public VacationsModule_ProvideVacationsActionsProviderFactory(VacationsModule module,
      Provider<VacationActionsImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public VacationActionsProvider get() {
    // Each call resolves a fresh value from the impl provider and calls the module again, with no
    // reuse of an earlier result.
    return provideVacationsActionsProvider(module, implProvider.get());
  }

  public static VacationsModule_ProvideVacationsActionsProviderFactory create(
      VacationsModule module, Provider<VacationActionsImpl> implProvider) {
    return new VacationsModule_ProvideVacationsActionsProviderFactory(module, implProvider);
  }

  public static VacationActionsProvider provideVacationsActionsProvider(VacationsModule module,
      VacationActionsImpl impl) {
    // A null returned by the module becomes a NullPointerException here rather than an injected
    // null.
    return Preconditions.checkNotNullFromProvides(module.provideVacationsActionsProvider(impl));
  }
}
