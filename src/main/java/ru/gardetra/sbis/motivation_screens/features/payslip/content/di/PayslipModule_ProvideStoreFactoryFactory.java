/*
 * Supplies the MVIKotlin StoreFactory directly from PayslipModule.provideStoreFactory, with no
 * other dependencies. Each get call delegates to the module again and throws if it returns null.
 */
package ru.gardetra.sbis.motivation_screens.features.payslip.content.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.payslip.content.di.PayslipScope")
@QualifierMetadata
@DaggerGenerated
public final class PayslipModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final PayslipModule module;

  public PayslipModule_ProvideStoreFactoryFactory(PayslipModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // No providers are involved, so the module is the only state this factory holds.
    return provideStoreFactory(module);
  }

  public static PayslipModule_ProvideStoreFactoryFactory create(PayslipModule module) {
    return new PayslipModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(PayslipModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideStoreFactory());
  }
}
