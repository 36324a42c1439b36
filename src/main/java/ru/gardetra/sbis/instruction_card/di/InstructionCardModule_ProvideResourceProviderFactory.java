/*
 * Supplies the ResourceProvider for the instruction card by resolving the
 * InstructionCardDependency and letting the module's provideResourceProvider derive the resource
 * provider from it. The router and external-storage factories take a Provider of the same
 * unqualified InstructionCardDependency type, so all three draw on one dependency binding. Each
 * get() resolves the dependency and calls the module again.
 */
package ru.gardetra.sbis.instruction_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.instruction_card.contract.InstructionCardDependency;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.instruction_card.di.InstructionCardScope")
public final class InstructionCardModule_ProvideResourceProviderFactory implements Factory<ResourceProvider> {
  private final InstructionCardModule module;

  /**
   * Resolved on every get(), not once at construction.
   */
  private final Provider<InstructionCardDependency> dependencyProvider;

  public InstructionCardModule_ProvideResourceProviderFactory(InstructionCardModule module,
      Provider<InstructionCardDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ResourceProvider get() {
    // A null module or dependency only surfaces here, at call time.
    return provideResourceProvider(module, dependencyProvider.get());
  }

  public static InstructionCardModule_ProvideResourceProviderFactory create(
      InstructionCardModule module, Provider<InstructionCardDependency> dependencyProvider) {
    return new InstructionCardModule_ProvideResourceProviderFactory(module, dependencyProvider);
  }

  public static ResourceProvider provideResourceProvider(InstructionCardModule instance,
      InstructionCardDependency dependency) {
    // Turns a null module result into an exception, so the HandleDownloadStateChange use case
    // never receives a null resource provider.
    return Preconditions.checkNotNullFromProvides(instance.provideResourceProvider(dependency));
  }
}
