/*
 * Creates PhaseButtonStateProvider objects from a fragment and a DocflowApiContainer, both
 * obtained from Providers on each get call and forwarded through newInstance. Here the fragment
 * comes from a Provider, whereas the controller factory receives its fragment as an argument to
 * get.
 */
package ru.gardetra.sbis.instruction_card.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer;
import ru.gardetra.sbis.instruction_card.InstructionCardFragment;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhaseButtonStateProvider_Factory implements Factory<PhaseButtonStateProvider> {
  /**
   * Stored unresolved, so the fragment is looked up only when get runs and must be obtainable at
   * that point.
   */
  private final Provider<InstructionCardFragment> fragmentProvider;

  private final Provider<DocflowApiContainer> docflowApiContainerProvider;

  public PhaseButtonStateProvider_Factory(Provider<InstructionCardFragment> fragmentProvider,
      Provider<DocflowApiContainer> docflowApiContainerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.docflowApiContainerProvider = docflowApiContainerProvider;
  }

  public static PhaseButtonStateProvider_Factory create(
      Provider<InstructionCardFragment> fragmentProvider,
      Provider<DocflowApiContainer> docflowApiContainerProvider) {
    return new PhaseButtonStateProvider_Factory(fragmentProvider, docflowApiContainerProvider);
  }

  public static PhaseButtonStateProvider newInstance(InstructionCardFragment fragment,
      DocflowApiContainer docflowApiContainer) {
    return new PhaseButtonStateProvider(fragment, docflowApiContainer);
  }

  @Override
  public PhaseButtonStateProvider get() {
    // The fragment provider is queried before the docflow container provider, and a failure in
    // either stops construction.
    return newInstance(fragmentProvider.get(), docflowApiContainerProvider.get());
  }
}
