/*
 * Builds the Dagger component for the universal selection screen from one
 * UniversalSelectionConfig. The Factory rejects a null config and creates the component with a new
 * UniversalSelectionModule. initialize then wires providers for the config, the item mapper, the
 * controller provider and the filter factory. The controller provider and the filter factory are
 * each wrapped in DoubleCheck, so each is built once per component and shared by later calls. The
 * result listener is made anew on every request.
 */
package ru.gardetra.sbis.design.universal_selection.ui.di.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.communication_decl.selection.universal.UniversalSelectionConfig;
import ru.gardetra.sbis.communication_decl.selection.universal.data.UniversalItemId;
import ru.gardetra.sbis.design.universal_selection.domain.factory.UniversalItem;
import ru.gardetra.sbis.design.universal_selection.domain.factory.UniversalPreselectionProvider_Factory;
import ru.gardetra.sbis.design.universal_selection.domain.factory.UniversalSelectionItemMapper;
import ru.gardetra.sbis.design.universal_selection.domain.factory.UniversalSelectionItemMapper_Factory;
import ru.gardetra.sbis.design.universal_selection.domain.factory.result.UniversalSelectionResultListener;
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterFactory;
import ru.gardetra.sbis.design_selection_common.controller.SelectionControllerProviderImpl;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerUniversalSelectionComponent {
  private DaggerUniversalSelectionComponent() {
  }

  // Each call returns a new Factory, and each create call on it builds a separate component with
  // its own module and providers.
  public static UniversalSelectionComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements UniversalSelectionComponent.Factory {
    @Override
    public UniversalSelectionComponent create(UniversalSelectionConfig config) {
      // Fails fast with NullPointerException on a null config, before any provider is built.
      Preconditions.checkNotNull(config);
      return new UniversalSelectionComponentImpl(new UniversalSelectionModule(), config);
    }

    private Factory() {
    }
  }

  public static final class UniversalSelectionComponentImpl implements UniversalSelectionComponent {
    private final UniversalSelectionConfig config;

    private final UniversalSelectionComponentImpl universalSelectionComponentImpl = this;

    private Provider<UniversalSelectionConfig> configProvider;

    private Provider<UniversalSelectionItemMapper> universalSelectionItemMapperProvider;

    private Provider<SelectionControllerProviderImpl<UniversalItem, UniversalItemId>> provideUniversalSelectionControllerProvider;

    private Provider<SelectionFilterFactory<?, ?>> provideSelectionFilterFactoryProvider;

    private UniversalSelectionComponentImpl(UniversalSelectionModule universalSelectionModuleParam,
        UniversalSelectionConfig configParam) {
      this.config = configParam;
      initialize(universalSelectionModuleParam, configParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UniversalSelectionModule universalSelectionModuleParam,
        final UniversalSelectionConfig configParam) {
      // Order matters: configProvider must be set before the mapper and controller factories are
      // created, because they capture the field's value at that moment. The mapper provider must
      // likewise exist before the two module factories that take it.
      this.configProvider = InstanceFactory.create(configParam);
      this.universalSelectionItemMapperProvider = UniversalSelectionItemMapper_Factory.create(configProvider);
      // DoubleCheck caches the first result, so the module's provide method runs at most once per
      // component. The mapper provider is not wrapped in DoubleCheck, so it is queried on its own
      // by each of the two module factories.
      this.provideUniversalSelectionControllerProvider = DoubleCheck.provider(UniversalSelectionModule_ProvideUniversalSelectionControllerProviderFactory.create(universalSelectionModuleParam, configProvider, universalSelectionItemMapperProvider, UniversalPreselectionProvider_Factory.create()));
      this.provideSelectionFilterFactoryProvider = DoubleCheck.provider(UniversalSelectionModule_ProvideSelectionFilterFactoryFactory.create(universalSelectionModuleParam, universalSelectionItemMapperProvider));
    }

    @Override
    public SelectionControllerProviderImpl<UniversalItem, UniversalItemId> getControllerProvider() {
      return provideUniversalSelectionControllerProvider.get();
    }

    @Override
    public SelectionFilterFactory<?, ?> getFilterFactory() {
      return provideSelectionFilterFactoryProvider.get();
    }

    @Override
    public UniversalSelectionResultListener getResultListener() {
      // Unlike the other getters, this one uses no cached provider: each call constructs a new
      // listener from the stored config.
      return new UniversalSelectionResultListener(config);
    }
  }
}
