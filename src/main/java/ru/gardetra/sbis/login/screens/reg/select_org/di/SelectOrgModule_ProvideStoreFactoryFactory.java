/*
 * Supplies the MVIKotlin StoreFactory by calling SelectOrgModule.provideStoreFactory through the
 * static helper, which throws on a null result. No value is cached, so every get() asks the module
 * again. In DaggerSelectOrgComponent this value feeds SelectOrgStoreFactory.
 */
package ru.gardetra.sbis.login.screens.reg.select_org.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectOrgModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final SelectOrgModule module;

  public SelectOrgModule_ProvideStoreFactoryFactory(SelectOrgModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static SelectOrgModule_ProvideStoreFactoryFactory create(SelectOrgModule module) {
    return new SelectOrgModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(SelectOrgModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
