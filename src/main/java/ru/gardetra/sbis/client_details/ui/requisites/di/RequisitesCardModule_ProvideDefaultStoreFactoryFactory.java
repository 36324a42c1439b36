/*
 * Supplies the base MVIKotlin StoreFactory by calling the module's provideDefaultStoreFactory. The
 * scope metadata names RequisitesCardScope, but this class caches nothing;
 * DaggerRequisitesCardComponent wraps it in DoubleCheck to keep one result per component.
 */
package ru.gardetra.sbis.client_details.ui.requisites.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.client_details.ui.requisites.di.RequisitesCardScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequisitesCardModule_ProvideDefaultStoreFactoryFactory implements Factory<StoreFactory> {
  private final RequisitesCardModule module;

  public RequisitesCardModule_ProvideDefaultStoreFactoryFactory(RequisitesCardModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideDefaultStoreFactory(module);
  }

  public static RequisitesCardModule_ProvideDefaultStoreFactoryFactory create(
      RequisitesCardModule module) {
    return new RequisitesCardModule_ProvideDefaultStoreFactoryFactory(module);
  }

  public static StoreFactory provideDefaultStoreFactory(RequisitesCardModule instance) {
    // A null from the module method becomes a NullPointerException here rather than reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultStoreFactory());
  }
}
