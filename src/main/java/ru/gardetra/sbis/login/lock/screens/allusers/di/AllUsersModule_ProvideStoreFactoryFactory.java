/*
 * Dagger factory that supplies the StoreFactory for the all-users screen. Each get() calls
 * AllUsersModule.provideStoreFactory() on the module passed at construction. The FragmentScope
 * metadata leaves caching to the component, so this class reuses nothing itself.
 */
package ru.gardetra.sbis.login.lock.screens.allusers.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllUsersModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final AllUsersModule module;

  public AllUsersModule_ProvideStoreFactoryFactory(AllUsersModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static AllUsersModule_ProvideStoreFactoryFactory create(AllUsersModule module) {
    return new AllUsersModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(AllUsersModule instance) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here, so a null never reaches the store.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
