/*
 * Builds InstructionCardStoreFactory by calling its constructor with a resolved StoreFactory and
 * UseCases. get() resolves the StoreFactory first and UseCases second, then calls newInstance.
 * Unlike the module-backed factories, it wraps a constructor, so no null check is needed on the
 * result.
 */
package ru.gardetra.sbis.instruction_card.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata marks this binding as unscoped, so each get() creates a new
 * InstructionCardStoreFactory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InstructionCardStoreFactory_Factory implements Factory<InstructionCardStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<UseCases> useCasesProvider;

  public InstructionCardStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<UseCases> useCasesProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.useCasesProvider = useCasesProvider;
  }

  @Override
  public InstructionCardStoreFactory get() {
    // Both providers are resolved on every call; neither input is held between calls.
    return newInstance(storeFactoryProvider.get(), useCasesProvider.get());
  }

  public static InstructionCardStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<UseCases> useCasesProvider) {
    return new InstructionCardStoreFactory_Factory(storeFactoryProvider, useCasesProvider);
  }

  /**
   * A constructor call cannot produce null, so there is no checkNotNullFromProvides as there is in
   * the module-backed factories.
   */
  public static InstructionCardStoreFactory newInstance(StoreFactory storeFactory,
      UseCases useCases) {
    return new InstructionCardStoreFactory(storeFactory, useCases);
  }
}
