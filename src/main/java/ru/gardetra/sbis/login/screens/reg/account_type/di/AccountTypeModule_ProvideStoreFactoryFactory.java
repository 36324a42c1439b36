/*
 * Each get calls AccountTypeModule.provideStoreFactory again on the held module, so it returns
 * whatever AndroidStoreFactory.default() yields at that call; the static provideStoreFactory lets
 * callers pass a module instance directly.
 */
package ru.gardetra.sbis.login.screens.reg.account_type.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the StoreFactory from AccountTypeModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountTypeModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final AccountTypeModule module;

  public AccountTypeModule_ProvideStoreFactoryFactory(AccountTypeModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static AccountTypeModule_ProvideStoreFactoryFactory create(AccountTypeModule module) {
    return new AccountTypeModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(AccountTypeModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, since the StoreFactory
    // binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
