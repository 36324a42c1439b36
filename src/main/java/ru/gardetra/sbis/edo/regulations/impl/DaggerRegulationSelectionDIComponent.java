/*
 * Builds the regulation selection object graph. factory() returns a Factory whose create(config)
 * checks config for null and pairs it with a new RegulationSelectionDIModule in a
 * RegulationSelectionDIComponentImpl, whose constructor runs initialize to set up the providers.
 * After that, each getViewModel call builds a RegulationsRepository from the module's three cached
 * values and passes it, with config, to a new RegulationSelectionViewModel.
 */
package ru.gardetra.sbis.edo.regulations.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.edo.regulations.decl.config.RegulationSelectionConfig;
import ru.gardetra.sbis.edo.regulations.decl.filter.RegulationSelectionFilterConfig;
import ru.gardetra.sbis.edo.regulations.impl.repository.RegulationsRepository;
import ru.gardetra.sbis.edo.regulations.impl.viewmodel.RegulationSelectionViewModel;
import ru.gardetra.sbis.regulation.generated.IPhase;
import ru.gardetra.sbis.regulation.generated.IRegulation;

@DaggerGenerated
public final class DaggerRegulationSelectionDIComponent {
    private DaggerRegulationSelectionDIComponent() {
    }

    /**
     * Each call returns a new Factory with no fields, so it makes no difference which instance a
     * caller keeps.
     */
    public static RegulationSelectionDIComponent.Factory factory() {
        return new DaggerRegulationSelectionDIComponent.Factory();
    }

    public static final class Factory implements RegulationSelectionDIComponent.Factory {
        private Factory() {
        }

        @Override
        public RegulationSelectionDIComponent create(RegulationSelectionConfig config) {
            // A null config stops here, before any module or component is created.
            Preconditions.checkNotNull(config);
            return new DaggerRegulationSelectionDIComponent.RegulationSelectionDIComponentImpl(new RegulationSelectionDIModule(), config);
        }
    }

    public static final class RegulationSelectionDIComponentImpl implements RegulationSelectionDIComponent {
        private final RegulationSelectionDIComponentImpl regulationSelectionDIComponentImpl = this;
        private Provider<Lazy<IRegulation>> provideIRegulationProvider;
        private Provider<Lazy<IPhase>> provideIPhaseProvider;
        private Provider<RegulationSelectionFilterConfig> provideFilterConfigProvider;
        private Provider<RegulationSelectionConfig> configProvider;
        private final RegulationSelectionConfig config;

        private void initialize(RegulationSelectionDIModule regulationSelectionDIModuleParam, RegulationSelectionConfig config) {
            // DoubleCheck computes the value on the first get and returns that same object
            // afterwards, so all repositories from one component share one Lazy<IRegulation>, one
            // Lazy<IPhase> and one filter config.
            this.provideIRegulationProvider = DoubleCheck.provider(RegulationSelectionDIModule_ProvideIRegulationFactory.create(regulationSelectionDIModuleParam));
            this.provideIPhaseProvider = DoubleCheck.provider(RegulationSelectionDIModule_ProvideIPhaseFactory.create(regulationSelectionDIModuleParam));
            // Must be assigned before the next line, which hands configProvider to the
            // filter-config factory; if the two were swapped, that factory would receive a null
            // provider.
            this.configProvider = InstanceFactory.create(config);
            this.provideFilterConfigProvider = DoubleCheck.provider(RegulationSelectionDIModule_ProvideFilterConfigFactory.create(regulationSelectionDIModuleParam, this.configProvider));
        }

        private RegulationsRepository regulationsRepository() {
            // Not cached: every call builds a new repository, though its three inputs come from
            // the cached providers.
            return new RegulationsRepository(this.provideIRegulationProvider.get(), this.provideIPhaseProvider.get(), this.provideFilterConfigProvider.get());
        }

        @Override
        public RegulationSelectionViewModel getViewModel() {
            return new RegulationSelectionViewModel(config, this.regulationsRepository());
        }

        private RegulationSelectionDIComponentImpl(RegulationSelectionDIModule regulationSelectionDIModuleParam, RegulationSelectionConfig config) {
            this.config = config;
            this.initialize(regulationSelectionDIModuleParam, config);
        }
    }
}
