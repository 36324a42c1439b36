/*
 * Supplies the RequisitesRouter from the module's provideRouter. Every get calls the module again;
 * one router per component comes only from the DoubleCheck wrapper in
 * DaggerRequisitesCardComponent.
 */
package ru.gardetra.sbis.client_details.ui.requisites.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.client_details.ui.requisites.RequisitesRouter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.client_details.ui.requisites.di.RequisitesCardScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequisitesCardModule_ProvideRouterFactory implements Factory<RequisitesRouter> {
  private final RequisitesCardModule module;

  public RequisitesCardModule_ProvideRouterFactory(RequisitesCardModule module) {
    this.module = module;
  }

  @Override
  public RequisitesRouter get() {
    return provideRouter(module);
  }

  public static RequisitesCardModule_ProvideRouterFactory create(RequisitesCardModule module) {
    return new RequisitesCardModule_ProvideRouterFactory(module);
  }

  public static RequisitesRouter provideRouter(RequisitesCardModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
