/*
 * Supplies the MVIKotlin StoreFactory used to build the incentives store, taken from
 * IncentivesModule.provideStoreFactory. get delegates to the static method, which throws on a null
 * result; the component's DoubleCheck wrapper makes the module method run once per component.
 */
package ru.gardetra.sbis.motivation_screens.features.incentives.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.incentives.di.IncentivesScope")
@QualifierMetadata
@DaggerGenerated
public final class IncentivesModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final IncentivesModule module;

  public IncentivesModule_ProvideStoreFactoryFactory(IncentivesModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static IncentivesModule_ProvideStoreFactoryFactory create(IncentivesModule module) {
    return new IncentivesModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(IncentivesModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
