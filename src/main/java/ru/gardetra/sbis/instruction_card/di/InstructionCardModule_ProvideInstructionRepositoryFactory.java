/*
 * Builds an InstructionRepository for the instruction card by passing two resolved inputs to the
 * module's provideInstructionRepository method: a DependencyProvider of InstructionsController and
 * a DispatchersProvider. The constructor and create only store the module and the two providers,
 * and nothing is resolved until get() runs. Each get() resolves both inputs again and calls the
 * module again, so nothing in this class caches the repository. Any reuse within
 * InstructionCardScope has to come from whatever holds this factory.
 */
package ru.gardetra.sbis.instruction_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.instruction_card.InstructionRepository;
import ru.gardetra.sbis.instruction_card.data.DispatchersProvider;
import ru.gardetra.sbis.instructions.generated.InstructionsController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.instruction_card.di.InstructionCardScope")
public final class InstructionCardModule_ProvideInstructionRepositoryFactory implements Factory<InstructionRepository> {
  private final InstructionCardModule module;

  /**
   * Supplies the controller wrapper that the InstructionsController factory in this package
   * produces, and it is resolved again on each get().
   */
  private final Provider<DependencyProvider<InstructionsController>> controllerProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public InstructionCardModule_ProvideInstructionRepositoryFactory(InstructionCardModule module,
      Provider<DependencyProvider<InstructionsController>> controllerProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public InstructionRepository get() {
    // Java evaluates arguments left to right, so the controller input is resolved before the
    // dispatchers input. A null module only fails here, with a NullPointerException, and not at
    // construction.
    return provideInstructionRepository(module, controllerProvider.get(), dispatchersProvider.get());
  }

  public static InstructionCardModule_ProvideInstructionRepositoryFactory create(
      InstructionCardModule module,
      Provider<DependencyProvider<InstructionsController>> controllerProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new InstructionCardModule_ProvideInstructionRepositoryFactory(module, controllerProvider, dispatchersProvider);
  }

  /**
   * Takes already-resolved arguments, so a caller that holds them can get a repository without
   * building a factory.
   */
  public static InstructionRepository provideInstructionRepository(
      InstructionCardModule instance, DependencyProvider<InstructionsController> controllerProvider,
      DispatchersProvider dispatchersProvider) {
    // checkNotNullFromProvides throws if the module method returns null, so a null repository
    // never reaches the use cases.
    return Preconditions.checkNotNullFromProvides(instance.provideInstructionRepository(controllerProvider, dispatchersProvider));
  }
}
