/*
 * Creates the SubscribeToErrors command's UseCase around an InstructionRepository resolved at each
 * get(). It asks for the same repository type as the LoadInstruction use case factory. Whether
 * both use cases see one repository instance depends on how the InstructionCardScope repository
 * binding is held, not on this unscoped factory, which builds a new UseCase each time.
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
public final class InstructionCardStore_Command_SubscribeToErrors_UseCase_Factory implements Factory<InstructionCardStore.Command.SubscribeToErrors.UseCase> {
  /**
   * Kept as a provider, so the repository is looked up at each get() and not captured at
   * construction.
   */
  private final Provider<InstructionRepository> instructionRepositoryProvider;

  public InstructionCardStore_Command_SubscribeToErrors_UseCase_Factory(
      Provider<InstructionRepository> instructionRepositoryProvider) {
    this.instructionRepositoryProvider = instructionRepositoryProvider;
  }

  @Override
  public InstructionCardStore.Command.SubscribeToErrors.UseCase get() {
    // Resolves the repository, then builds the use case through newInstance.
    return newInstance(instructionRepositoryProvider.get());
  }

  public static InstructionCardStore_Command_SubscribeToErrors_UseCase_Factory create(
      Provider<InstructionRepository> instructionRepositoryProvider) {
    return new InstructionCardStore_Command_SubscribeToErrors_UseCase_Factory(instructionRepositoryProvider);
  }

  /**
   * Builds the use case directly from a supplied repository; a constructor result is never null,
   * so no null check is needed.
   */
  public static InstructionCardStore.Command.SubscribeToErrors.UseCase newInstance(
      InstructionRepository instructionRepository) {
    return new InstructionCardStore.Command.SubscribeToErrors.UseCase(instructionRepository);
  }
}
