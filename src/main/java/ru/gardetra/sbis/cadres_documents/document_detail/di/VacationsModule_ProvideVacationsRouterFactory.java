/*
 * Supplies a VacationsRouter built by VacationsModule.provideVacationsRouter from a
 * ViewModelStoreOwner. get() asks the owner provider on every call and rejects a null router, and
 * create builds the same object the constructor does.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationsRouter;

@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@DaggerGenerated
@QualifierMetadata
public final class VacationsModule_ProvideVacationsRouterFactory implements Factory<VacationsRouter> {
  private final VacationsModule module;

  private final Provider<ViewModelStoreOwner> ownerProvider;

  public VacationsModule_ProvideVacationsRouterFactory(VacationsModule module,
      Provider<ViewModelStoreOwner> ownerProvider) {
    this.module = module;
    this.ownerProvider = ownerProvider;
  }

  @Override
  public VacationsRouter get() {
    // The owner is looked up when get() runs, not at construction, so the router is built with
    // whichever owner the provider returns at that moment.
    return provideVacationsRouter(module, ownerProvider.get());
  }

  public static VacationsModule_ProvideVacationsRouterFactory create(VacationsModule module,
      Provider<ViewModelStoreOwner> ownerProvider) {
    return new VacationsModule_ProvideVacationsRouterFactory(module, ownerProvider);
  }

  public static VacationsRouter provideVacationsRouter(VacationsModule module,
      ViewModelStoreOwner owner) {
    // A null router from the module becomes a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(module.provideVacationsRouter(owner));
  }
}
