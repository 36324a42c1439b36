/*
 * Supplies the factory that the executors selection view model is built with. On `get` it reads
 * the preset executor UUID list, the faces repository and the contractor-only flag from its
 * providers, then calls `ExecutorsSelectionModule.provideSelectionViewModelFactory`. In
 * `DaggerExecutorsSelectionComponent` this class is wrapped in `DoubleCheck`, so it normally runs
 * once per component. The faces repository provider it receives asks the parent component on each
 * `get`.
 */
package ru.gardetra.sbis.tasks.create.executors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;
import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.document.decl.repository.FacesRepository;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
public final class ExecutorsSelectionModule_ProvideSelectionViewModelFactoryFactory implements Factory<ExecutorsSelectionViewModelFactory> {
  private final ExecutorsSelectionModule module;

  private final Provider<List<UUID>> presetExecutorsUuidsProvider;

  private final Provider<FacesRepository> facesRepositoryProvider;

  /**
   * Held as a `Boolean` provider but passed on as a primitive, so the value is unboxed at the call
   * in `get`.
   */
  private final Provider<Boolean> isContractorOnlyProvider;

  public ExecutorsSelectionModule_ProvideSelectionViewModelFactoryFactory(
      ExecutorsSelectionModule module, Provider<List<UUID>> presetExecutorsUuidsProvider,
      Provider<FacesRepository> facesRepositoryProvider,
      Provider<Boolean> isContractorOnlyProvider) {
    this.module = module;
    this.presetExecutorsUuidsProvider = presetExecutorsUuidsProvider;
    this.facesRepositoryProvider = facesRepositoryProvider;
    this.isContractorOnlyProvider = isContractorOnlyProvider;
  }

  @Override
  public ExecutorsSelectionViewModelFactory get() {
    // The `Boolean` from `isContractorOnlyProvider` is unboxed into the primitive parameter; a
    // provider returning null would throw `NullPointerException` at this point. The component only
    // feeds it a value boxed from a primitive, which cannot be null.
    return provideSelectionViewModelFactory(module, presetExecutorsUuidsProvider.get(), facesRepositoryProvider.get(), isContractorOnlyProvider.get());
  }

  public static ExecutorsSelectionModule_ProvideSelectionViewModelFactoryFactory create(
      ExecutorsSelectionModule module, Provider<List<UUID>> presetExecutorsUuidsProvider,
      Provider<FacesRepository> facesRepositoryProvider,
      Provider<Boolean> isContractorOnlyProvider) {
    return new ExecutorsSelectionModule_ProvideSelectionViewModelFactoryFactory(module, presetExecutorsUuidsProvider, facesRepositoryProvider, isContractorOnlyProvider);
  }

  /**
   * The static form lets callers pass the three dependencies directly, skipping provider
   * resolution.
   */
  public static ExecutorsSelectionViewModelFactory provideSelectionViewModelFactory(
      ExecutorsSelectionModule instance, List<UUID> presetExecutors,
      FacesRepository facesRepository, boolean isContractorOnly) {
    // Rejects a null factory from the module with `NullPointerException`, so the view model
    // provider downstream never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionViewModelFactory(presetExecutors, facesRepository, isContractorOnly));
  }
}
