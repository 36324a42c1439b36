/*
 * Supplies the MVIKotlin StoreFactory that InstructionCardStoreFactory_Factory takes. Its only
 * input is the module, so get() forwards to provideStoreFactory on each call, and a null result is
 * rejected.
 */
package ru.gardetra.sbis.instruction_card.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.instruction_card.di.InstructionCardScope")
public final class InstructionCardModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  /**
   * The sole input; a null module fails at get(), not at construction.
   */
  private final InstructionCardModule module;

  public InstructionCardModule_ProvideStoreFactoryFactory(InstructionCardModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static InstructionCardModule_ProvideStoreFactoryFactory create(
      InstructionCardModule module) {
    return new InstructionCardModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(InstructionCardModule instance) {
    // A null StoreFactory from the module throws here instead of reaching the store factory.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
