/*
 * Builds the motivation block object graph. The factory rejects null inputs and wraps the four
 * bound instances in InstanceFactory providers. Providers are then chained: StoreFactory and the
 * inputs feed MotivationStoreFactory, which with the fragment yields the MotivationStore, which
 * with the configuration yields the block dependency. The last three are wrapped in DoubleCheck,
 * so each is built lazily once per component instance.
 */
package ru.gardetra.sbis.person_card.features.blocks.motivation_block.di;

import androidx.fragment.app.Fragment;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.UUID;

import ru.gardetra.sbis.employee_common.common_sections.BlockDependency;
import ru.gardetra.sbis.motivation_decl.MotivationFeature;
import ru.gardetra.sbis.person_card.features.blocks.common.BlockModule;
import ru.gardetra.sbis.person_card.features.blocks.common.BlockModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.person_card.features.blocks.motivation_block.store.MotivationStore;
import ru.gardetra.sbis.person_card.features.blocks.motivation_block.store.MotivationStoreFactory;
import ru.gardetra.sbis.person_card.features.blocks.motivation_block.store.MotivationStoreFactory_Factory;
import ru.gardetra.sbis.person_card.features.blocks.motivation_block.ui.MotivationBlockView;
import ru.gardetra.sbis.person_card.features.blocks.motivation_block.ui.MotivationBlockViewController;
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.MotivationConfiguration;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerMotivationBlockComponent {
  private DaggerMotivationBlockComponent() {
  }

  // Entry point. Each create call returns an independent component with its own cached instances.
  public static MotivationBlockComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements MotivationBlockComponent.Factory {
    @Override
    public MotivationBlockComponent create(Fragment fragment, UUID employeeUuid,
        MotivationFeature motivationFeature, MotivationConfiguration configuration) {
      // Null inputs fail here, at component creation, rather than at the first get.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(employeeUuid);
      Preconditions.checkNotNull(motivationFeature);
      Preconditions.checkNotNull(configuration);
      // Fresh module instances are made for each component, so no module state is shared between
      // components.
      return new MotivationBlockComponentImpl(new MotivationBlockModule(), new BlockModule(), fragment, employeeUuid, motivationFeature, configuration);
    }
  }

  private static final class MotivationBlockComponentImpl implements MotivationBlockComponent {
    private final MotivationBlockComponentImpl motivationBlockComponentImpl = this;

    private Provider<Fragment> fragmentProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<MotivationFeature> motivationFeatureProvider;

    private Provider<MotivationConfiguration> configurationProvider;

    private Provider<UUID> employeeUUIDProvider;

    private Provider<MotivationStoreFactory> motivationStoreFactoryProvider;

    private Provider<MotivationStore> provideMotivationStoreProvider;

    private Provider<BlockDependency<MotivationBlockView.Factory, MotivationBlockViewController>> provideMotivationDependencyProvider;

    private MotivationBlockComponentImpl(MotivationBlockModule motivationBlockModuleParam,
        BlockModule blockModuleParam, Fragment fragmentParam, UUID employeeUUIDParam,
        MotivationFeature motivationFeatureParam, MotivationConfiguration configurationParam) {

      initialize(motivationBlockModuleParam, blockModuleParam, fragmentParam, employeeUUIDParam, motivationFeatureParam, configurationParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MotivationBlockModule motivationBlockModuleParam,
        final BlockModule blockModuleParam, final Fragment fragmentParam,
        final UUID employeeUUIDParam, final MotivationFeature motivationFeatureParam,
        final MotivationConfiguration configurationParam) {
      // The order matters: each create call captures the provider fields already assigned, so
      // moving a dependent line above its inputs would pass null providers.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.provideStoreFactoryProvider = BlockModule_ProvideStoreFactoryFactory.create(blockModuleParam);
      this.motivationFeatureProvider = InstanceFactory.create(motivationFeatureParam);
      this.configurationProvider = InstanceFactory.create(configurationParam);
      this.employeeUUIDProvider = InstanceFactory.create(employeeUUIDParam);
      // DoubleCheck builds the MotivationStoreFactory on first get and reuses it. Because of this,
      // the uncached StoreFactory provider is called through it only once.
      this.motivationStoreFactoryProvider = DoubleCheck.provider(MotivationStoreFactory_Factory.create(provideStoreFactoryProvider, motivationFeatureProvider, configurationProvider, employeeUUIDProvider));
      this.provideMotivationStoreProvider = DoubleCheck.provider(MotivationBlockModule_ProvideMotivationStoreFactory.create(motivationBlockModuleParam, fragmentProvider, motivationStoreFactoryProvider));
      // Both the dependency and getStore draw on provideMotivationStoreProvider, so they share the
      // same MotivationStore instance.
      this.provideMotivationDependencyProvider = DoubleCheck.provider(MotivationBlockModule_ProvideMotivationDependencyFactory.create(motivationBlockModuleParam, provideMotivationStoreProvider, configurationProvider));
    }

    @Override
    public BlockDependency<MotivationBlockView.Factory, MotivationBlockViewController> getDependency(
        ) {
      // The first call here also builds the store if getStore has not done so already.
      return provideMotivationDependencyProvider.get();
    }

    @Override
    public MotivationStore getStore() {
      return provideMotivationStoreProvider.get();
    }
  }
}
