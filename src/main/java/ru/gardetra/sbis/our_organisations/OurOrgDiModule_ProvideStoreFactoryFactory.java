/*
 * Supplies the MVIKotlin StoreFactory from OurOrgDiModule.provideStoreFactory. The list store
 * factory takes this same StoreFactory type.
 */
package ru.gardetra.sbis.our_organisations;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped: each get() calls the module again, so whether one StoreFactory is shared is up to the
 * module method.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OurOrgDiModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final OurOrgDiModule module;

  public OurOrgDiModule_ProvideStoreFactoryFactory(OurOrgDiModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static OurOrgDiModule_ProvideStoreFactoryFactory create(OurOrgDiModule module) {
    return new OurOrgDiModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(OurOrgDiModule instance) {
    // A null StoreFactory from the module is rejected here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
