/*
 * Supplies the ConversationProvider binding from InstructionCardModule. get reads the dependency
 * object from its provider at call time and passes it to the module's provideConversationProvider.
 * The static helper is where the module method is called, and it rejects a null result with
 * Preconditions.checkNotNullFromProvides. ScopeMetadata records InstructionCardScope, but the
 * factory itself caches nothing; reuse comes from the DoubleCheck wrapper the component puts
 * around it.
 */
package ru.gardetra.sbis.instruction_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider;
import ru.gardetra.sbis.instruction_card.contract.InstructionCardDependency;

@ScopeMetadata("ru.gardetra.sbis.instruction_card.di.InstructionCardScope")
@QualifierMetadata
@DaggerGenerated
public final class InstructionCardModule_ProvideConversationProviderFactory implements Factory<ConversationProvider> {
  private final InstructionCardModule module;

  private final Provider<InstructionCardDependency> dependencyProvider;

  public InstructionCardModule_ProvideConversationProviderFactory(InstructionCardModule module,
      Provider<InstructionCardDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ConversationProvider get() {
    // The dependency is fetched from its provider on every get and never stored here.
    return provideConversationProvider(module, dependencyProvider.get());
  }

  public static InstructionCardModule_ProvideConversationProviderFactory create(
      InstructionCardModule module, Provider<InstructionCardDependency> dependencyProvider) {
    return new InstructionCardModule_ProvideConversationProviderFactory(module, dependencyProvider);
  }

  public static ConversationProvider provideConversationProvider(InstructionCardModule instance,
      InstructionCardDependency dependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideConversationProvider(dependency));
  }
}
