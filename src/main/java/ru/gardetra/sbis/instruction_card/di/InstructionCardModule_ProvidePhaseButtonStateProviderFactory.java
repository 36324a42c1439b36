/*
 * Produces the PhaseButtonStateProvider for the instruction card from the InstructionCardFragment
 * and an InstructionCardDocflowApiContainer. get() resolves the fragment first and the container
 * second, then passes both to the module's providePhaseButtonStateProvider through the static
 * helper, which rejects a null result. The factory stores providers rather than instances, so both
 * inputs are looked up at each get() and not captured when the factory is built.
 */
package ru.gardetra.sbis.instruction_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.instruction_card.InstructionCardFragment;
import ru.gardetra.sbis.instruction_card.ui.PhaseButtonStateProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.instruction_card.di.InstructionCardScope")
public final class InstructionCardModule_ProvidePhaseButtonStateProviderFactory implements Factory<PhaseButtonStateProvider> {
  private final InstructionCardModule module;

  /**
   * Only the provider is kept; the factory holds no fragment reference between get() calls.
   */
  private final Provider<InstructionCardFragment> fragmentProvider;

  private final Provider<InstructionCardDocflowApiContainer> docflowApiContainerProvider;

  public InstructionCardModule_ProvidePhaseButtonStateProviderFactory(
      InstructionCardModule module, Provider<InstructionCardFragment> fragmentProvider,
      Provider<InstructionCardDocflowApiContainer> docflowApiContainerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.docflowApiContainerProvider = docflowApiContainerProvider;
  }

  @Override
  public PhaseButtonStateProvider get() {
    // Argument order fixes the lookup order: the fragment is resolved before the docflow
    // container.
    return providePhaseButtonStateProvider(module, fragmentProvider.get(), docflowApiContainerProvider.get());
  }

  public static InstructionCardModule_ProvidePhaseButtonStateProviderFactory create(
      InstructionCardModule module, Provider<InstructionCardFragment> fragmentProvider,
      Provider<InstructionCardDocflowApiContainer> docflowApiContainerProvider) {
    return new InstructionCardModule_ProvidePhaseButtonStateProviderFactory(module, fragmentProvider, docflowApiContainerProvider);
  }

  /**
   * Takes the fragment and container directly, so a caller that already has both can skip the
   * factory object.
   */
  public static PhaseButtonStateProvider providePhaseButtonStateProvider(
      InstructionCardModule instance, InstructionCardFragment fragment,
      InstructionCardDocflowApiContainer docflowApiContainer) {
    // Throws if the module hands back null, so consumers can assume a non-null button-state
    // provider.
    return Preconditions.checkNotNullFromProvides(instance.providePhaseButtonStateProvider(fragment, docflowApiContainer));
  }
}
