/*
 * Produces the InstructionCardRouter by resolving the InstructionCardDependency and handing it to
 * the module's provideRouter. The path is the same as in the resource-provider and
 * external-storage factories: store the module and provider, resolve on get(), delegate to a
 * static helper, then null-check the result. Nothing here caches the router between calls.
 */
package ru.gardetra.sbis.instruction_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.instruction_card.contract.InstructionCardDependency;
import ru.gardetra.sbis.instruction_card.ui.InstructionCardRouter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.instruction_card.di.InstructionCardScope")
public final class InstructionCardModule_ProvideRouterFactory implements Factory<InstructionCardRouter> {
  private final InstructionCardModule module;

  /**
   * Holds the provider, so each get() obtains the dependency anew.
   */
  private final Provider<InstructionCardDependency> dependencyProvider;

  public InstructionCardModule_ProvideRouterFactory(InstructionCardModule module,
      Provider<InstructionCardDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public InstructionCardRouter get() {
    // Dependency resolution happens before the module call, so a failure in the dependency's
    // provider stops the router from being built.
    return provideRouter(module, dependencyProvider.get());
  }

  public static InstructionCardModule_ProvideRouterFactory create(InstructionCardModule module,
      Provider<InstructionCardDependency> dependencyProvider) {
    return new InstructionCardModule_ProvideRouterFactory(module, dependencyProvider);
  }

  public static InstructionCardRouter provideRouter(InstructionCardModule instance,
      InstructionCardDependency dependency) {
    // A null router from the module is rejected here with an exception instead of being handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(dependency));
  }
}
