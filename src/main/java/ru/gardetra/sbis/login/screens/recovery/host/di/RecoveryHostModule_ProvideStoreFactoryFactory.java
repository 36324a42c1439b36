/*
 * Supplies a StoreFactory by calling RecoveryHostModule.provideStoreFactory, which takes no
 * arguments. RecoveryHostStoreFactory takes a StoreFactory in its constructor and wraps it in
 * AndroidStoreFactory.
 */
package ru.gardetra.sbis.login.screens.recovery.host.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecoveryHostModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final RecoveryHostModule module;

  public RecoveryHostModule_ProvideStoreFactoryFactory(RecoveryHostModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // Nothing is cached here; each get calls the module method again.
    return provideStoreFactory(module);
  }

  public static RecoveryHostModule_ProvideStoreFactoryFactory create(RecoveryHostModule module) {
    return new RecoveryHostModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(RecoveryHostModule instance) {
    // A null from the module fails here rather than during store creation.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
