/*
 * Supplies the InstructionCardDocflowApiContainer binding from
 * InstructionCardModule.provideDocflowApiProvider, with the module as its only input. The module
 * is consulted on every get, and a null result throws from checkNotNullFromProvides. The component
 * wraps this factory in DoubleCheck, so the phase-button state provider receives one shared
 * container per component.
 */
package ru.gardetra.sbis.instruction_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.instruction_card.di.InstructionCardScope")
@QualifierMetadata
@DaggerGenerated
public final class InstructionCardModule_ProvideDocflowApiProviderFactory implements Factory<InstructionCardDocflowApiContainer> {
  private final InstructionCardModule module;

  public InstructionCardModule_ProvideDocflowApiProviderFactory(InstructionCardModule module) {
    this.module = module;
  }

  @Override
  public InstructionCardDocflowApiContainer get() {
    return provideDocflowApiProvider(module);
  }

  public static InstructionCardModule_ProvideDocflowApiProviderFactory create(
      InstructionCardModule module) {
    return new InstructionCardModule_ProvideDocflowApiProviderFactory(module);
  }

  public static InstructionCardDocflowApiContainer provideDocflowApiProvider(
      InstructionCardModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDocflowApiProvider());
  }
}
