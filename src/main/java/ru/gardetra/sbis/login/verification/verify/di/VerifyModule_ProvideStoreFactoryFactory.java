/*
 * Supplies the MVIKotlin StoreFactory for the verify screen by calling
 * VerifyModule.provideStoreFactory, through either the instance get or the static helper.
 */
package ru.gardetra.sbis.login.verification.verify.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
public final class VerifyModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final VerifyModule module;

  public VerifyModule_ProvideStoreFactoryFactory(VerifyModule module) {
    this.module = module;
  }

  /**
   * This class keeps no cached result, so each get returns whatever the module returns on that
   * call.
   */
  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static VerifyModule_ProvideStoreFactoryFactory create(VerifyModule module) {
    return new VerifyModule_ProvideStoreFactoryFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null, so a null StoreFactory never reaches
   * the objects that depend on it.
   */
  public static StoreFactory provideStoreFactory(VerifyModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
