/*
 * Provides the MVIKotlin StoreFactory for the phone-confirmation screen by calling
 * PhoneConfirmModule.provideStoreFactory on each get; only the module is held, never a result. The
 * static provideStoreFactory makes the same call without a factory object.
 */
package ru.gardetra.sbis.login.screens.reg.phone_confirm.di;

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
public final class PhoneConfirmModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final PhoneConfirmModule module;

  public PhoneConfirmModule_ProvideStoreFactoryFactory(PhoneConfirmModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static PhoneConfirmModule_ProvideStoreFactoryFactory create(PhoneConfirmModule module) {
    return new PhoneConfirmModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(PhoneConfirmModule instance) {
    // A null from the module fails here with a NullPointerException instead of reaching injected
    // code.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
