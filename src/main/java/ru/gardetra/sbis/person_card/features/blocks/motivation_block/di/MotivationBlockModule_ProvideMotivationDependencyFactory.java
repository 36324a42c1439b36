/*
 * Supplies the motivation block's BlockDependency by resolving the store and configuration
 * providers on each get and passing them to MotivationBlockModule.provideMotivationDependency.
 * There is no caching here; the component wraps this factory in DoubleCheck, which gives the
 * single instance per component. A null result becomes a NullPointerException.
 */
package ru.gardetra.sbis.person_card.features.blocks.motivation_block.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.employee_common.common_sections.BlockDependency;
import ru.gardetra.sbis.person_card.features.blocks.motivation_block.store.MotivationStore;
import ru.gardetra.sbis.person_card.features.blocks.motivation_block.ui.MotivationBlockView;
import ru.gardetra.sbis.person_card.features.blocks.motivation_block.ui.MotivationBlockViewController;
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.MotivationConfiguration;

/**
 * Records MotivationBlockScope for the scoped binding. The one-instance-per-component behaviour
 * comes from the DoubleCheck wrapper applied where this factory is used.
 */
@ScopeMetadata("ru.gardetra.sbis.person_card.features.blocks.motivation_block.di.MotivationBlockScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MotivationBlockModule_ProvideMotivationDependencyFactory implements Factory<BlockDependency<MotivationBlockView.Factory, MotivationBlockViewController>> {
  private final MotivationBlockModule module;

  private final Provider<MotivationStore> storeProvider;

  private final Provider<MotivationConfiguration> configurationProvider;

  public MotivationBlockModule_ProvideMotivationDependencyFactory(MotivationBlockModule module,
      Provider<MotivationStore> storeProvider,
      Provider<MotivationConfiguration> configurationProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public BlockDependency<MotivationBlockView.Factory, MotivationBlockViewController> get() {
    // The store is resolved before the configuration. A scoped store provider returns the same
    // instance on every call.
    return provideMotivationDependency(module, storeProvider.get(), configurationProvider.get());
  }

  public static MotivationBlockModule_ProvideMotivationDependencyFactory create(
      MotivationBlockModule module, Provider<MotivationStore> storeProvider,
      Provider<MotivationConfiguration> configurationProvider) {
    return new MotivationBlockModule_ProvideMotivationDependencyFactory(module, storeProvider, configurationProvider);
  }

  // Static, so it can be called without a factory instance. A null result from the module method
  // throws a NullPointerException instead of being returned.
  public static BlockDependency<MotivationBlockView.Factory, MotivationBlockViewController> provideMotivationDependency(
      MotivationBlockModule instance, MotivationStore store,
      MotivationConfiguration configuration) {
    return Preconditions.checkNotNullFromProvides(instance.provideMotivationDependency(store, configuration));
  }
}
