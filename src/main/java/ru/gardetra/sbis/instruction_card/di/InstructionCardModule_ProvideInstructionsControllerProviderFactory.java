/*
 * Supplies the DependencyProvider of InstructionsController that the repository factory asks for.
 * The module instance is its only input, so get() just forwards to the module's
 * provideInstructionsControllerProvider through the static helper. Each get() calls the module
 * afresh and nothing here caches the result.
 */
package ru.gardetra.sbis.instruction_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.instructions.generated.InstructionsController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.instruction_card.di.InstructionCardScope")
public final class InstructionCardModule_ProvideInstructionsControllerProviderFactory implements Factory<DependencyProvider<InstructionsController>> {
  /**
   * The only state this factory holds; if it is null, the failure shows up at the first get() and
   * not at construction.
   */
  private final InstructionCardModule module;

  public InstructionCardModule_ProvideInstructionsControllerProviderFactory(
      InstructionCardModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<InstructionsController> get() {
    return provideInstructionsControllerProvider(module);
  }

  public static InstructionCardModule_ProvideInstructionsControllerProviderFactory create(
      InstructionCardModule module) {
    return new InstructionCardModule_ProvideInstructionsControllerProviderFactory(module);
  }

  public static DependencyProvider<InstructionsController> provideInstructionsControllerProvider(
      InstructionCardModule instance) {
    // A null from the module method becomes an exception here instead of being passed on as a null
    // controller wrapper.
    return Preconditions.checkNotNullFromProvides(instance.provideInstructionsControllerProvider());
  }
}
