/*
 * Adapts the module's provideMilestonesStoreFactory to a Provider: get collects the base
 * StoreFactory, the fragment, the selected milestones and the repository from their providers and
 * passes them to the module. No result is cached here; DaggerMilestonesMviComponent memoizes it
 * with DoubleCheck, while the repository provider it receives asks the parent component on every
 * read.
 */
package ru.gardetra.sbis.tasks.create.milestones.mvi;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.tasks.create.milestones.MilestoneShort;
import ru.gardetra.sbis.tasks.decl.milestones.MilestonesRepository;

@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MilestonesMviModule_ProvideMilestonesStoreFactoryFactory implements Factory<MilestonesStoreFactory> {
  private final MilestonesMviModule module;

  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<MilestoneFragment> fragmentProvider;

  private final Provider<List<MilestoneShort>> selectedMilestonesProvider;

  private final Provider<MilestonesRepository> milestonesRepositoryProvider;

  public MilestonesMviModule_ProvideMilestonesStoreFactoryFactory(MilestonesMviModule module,
      Provider<StoreFactory> storeFactoryProvider, Provider<MilestoneFragment> fragmentProvider,
      Provider<List<MilestoneShort>> selectedMilestonesProvider,
      Provider<MilestonesRepository> milestonesRepositoryProvider) {
    this.module = module;
    this.storeFactoryProvider = storeFactoryProvider;
    this.fragmentProvider = fragmentProvider;
    this.selectedMilestonesProvider = selectedMilestonesProvider;
    this.milestonesRepositoryProvider = milestonesRepositoryProvider;
  }

  @Override
  public MilestonesStoreFactory get() {
    // Every call reads all four providers; the repository comes fresh from TasksCreateComponent
    // each time, so repeated get calls without memoization could see a different repository.
    return provideMilestonesStoreFactory(module, storeFactoryProvider.get(), fragmentProvider.get(), selectedMilestonesProvider.get(), milestonesRepositoryProvider.get());
  }

  public static MilestonesMviModule_ProvideMilestonesStoreFactoryFactory create(
      MilestonesMviModule module, Provider<StoreFactory> storeFactoryProvider,
      Provider<MilestoneFragment> fragmentProvider,
      Provider<List<MilestoneShort>> selectedMilestonesProvider,
      Provider<MilestonesRepository> milestonesRepositoryProvider) {
    return new MilestonesMviModule_ProvideMilestonesStoreFactoryFactory(module, storeFactoryProvider, fragmentProvider, selectedMilestonesProvider, milestonesRepositoryProvider);
  }

  // Static so the module can be called with already built values; a null from the module is turned
  // into a NullPointerException instead of being injected.
  public static MilestonesStoreFactory provideMilestonesStoreFactory(MilestonesMviModule instance,
      StoreFactory storeFactory, MilestoneFragment fragment,
      List<MilestoneShort> selectedMilestones, MilestonesRepository milestonesRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideMilestonesStoreFactory(storeFactory, fragment, selectedMilestones, milestonesRepository));
  }
}
