/*
 * Creates the LoadInstruction command's UseCase around an InstructionRepository resolved at each
 * get(). The repository type is the one the module's provideInstructionRepository supplies under
 * InstructionCardScope, while this binding is unscoped, so each get() yields a new UseCase. The
 * SubscribeToErrors use case factory asks for the same repository type.
 */
package ru.gardetra.sbis.instruction_card.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.instruction_card.InstructionRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InstructionCardStore_Command_LoadInstruction_UseCase_Factory implements Factory<InstructionCardStore.Command.LoadInstruction.UseCase> {
  /**
   * Stored as a provider; the repository is looked up when get() runs, not when the factory is
   * created.
   */
  private final Provider<InstructionRepository> instructionRepositoryProvider;

  public InstructionCardStore_Command_LoadInstruction_UseCase_Factory(
      Provider<InstructionRepository> instructionRepositoryProvider) {
    this.instructionRepositoryProvider = instructionRepositoryProvider;
  }

  @Override
  public InstructionCardStore.Command.LoadInstruction.UseCase get() {
    // Resolves the repository, then builds the use case through newInstance.
    return newInstance(instructionRepositoryProvider.get());
  }

  public static InstructionCardStore_Command_LoadInstruction_UseCase_Factory create(
      Provider<InstructionRepository> instructionRepositoryProvider) {
    return new InstructionCardStore_Command_LoadInstruction_UseCase_Factory(instructionRepositoryProvider);
  }

  /**
   * Constructor-backed, so no null check is applied to the result.
   */
  public static InstructionCardStore.Command.LoadInstruction.UseCase newInstance(
      InstructionRepository instructionRepository) {
    return new InstructionCardStore.Command.LoadInstruction.UseCase(instructionRepository);
  }
}
