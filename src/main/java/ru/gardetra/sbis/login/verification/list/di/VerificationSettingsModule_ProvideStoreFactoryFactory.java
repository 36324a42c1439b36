/*
 * Wraps the module's provideStoreFactory as a Factory of StoreFactory, with no other inputs. Each
 * get calls the module again, and the result must not be null.
 */
package ru.gardetra.sbis.login.verification.list.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class VerificationSettingsModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final VerificationSettingsModule module;

  public VerificationSettingsModule_ProvideStoreFactoryFactory(VerificationSettingsModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static VerificationSettingsModule_ProvideStoreFactoryFactory create(
      VerificationSettingsModule module) {
    return new VerificationSettingsModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(VerificationSettingsModule instance) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException at this
    // point instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
