/*
 * Registers the document-fill wizard as a plugin. It exposes two features: a registry for step
 * factories and the wizard itself. Both features share one lazily created registry, so the
 * factories registered through the first feature are the ones every DocWizardImpl receives. The
 * dependency block stores the injected providers in internal fields. The lateinit fields throw if
 * they are read before the dependency callbacks have assigned them.
 */
package ru.gardetra.sbis.edo.doc.wizard

import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizard
import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizardStepsFactoryRegistry
import ru.gardetra.sbis.edo.doc.wizard.impl.DocWizardImpl
import ru.gardetra.sbis.edo.doc.wizard.impl.DocWizardStepsFactoryRegistryImpl
import ru.gardetra.sbis.edo.regulation.decl.RegulationSelectionComponentFactory
import ru.gardetra.sbis.edo.regulations.decl.step.RegulationSelectionStepProvider
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.Plugin
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService

/**
 * Плагин мастера заполнения электронных документов.
 * @see DocWizard приватный api фича для запуска мастеров
 * @see DocWizardStepsFactoryRegistry api фича для регистрации фабрик
 */
object EdoDocWizardPlugin : Plugin<Unit> {

    /**
     * Реестр фабрик
     */
    internal val factoryRegistry: DocWizardStepsFactoryRegistryImpl by lazy { DocWizardStepsFactoryRegistryImpl() }

    /**
     * ::factoryRegistry reads the lazy property, so the registry is created on the first request
     * and the same instance is returned every time after that. The DocWizard lambda builds a new
     * DocWizardImpl each time it runs, but each one wraps that shared registry.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(
            DocWizardStepsFactoryRegistry::class.java,
            FeatureProvider<DocWizardStepsFactoryRegistry>(::factoryRegistry)
        ),
        FeatureWrapper(DocWizard::class.java, FeatureProvider<DocWizard> { DocWizardImpl(factoryRegistry) }),
    )

    /**
     * The two required providers go into lateinit fields. The optional component factory goes into
     * a nullable field that starts as null and stays null unless its callback assigns it, so code
     * that reads it must handle null.
     */
    override val dependency: Dependency = Dependency.Builder()
        // зависимости на другие фича модули
        .require(RegulationSelectionStepProvider::class.java) { regulationSelectionStepProvider = it }
        // флаги
        .require(UniversalFeatureToggleService::class.java) { featureToggleService = it }
        .optional(RegulationSelectionComponentFactory::class.java) { newRegulationSelectionComponentFactory = it }
        .build()

    /**
     * The plugin is typed Plugin<Unit>, so it takes no customization options and this value is
     * just Unit.
     */
    override val customizationOptions: Unit = Unit

    ///////////////////////////////////////////////////////////////////////////
    // region Внутренние зависимости
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Провайдер фичи для стандартного шага выбора регламента
     */
    internal lateinit var regulationSelectionStepProvider: FeatureProvider<RegulationSelectionStepProvider>

    /**
     * Фабрика для компонента выбора регламента
     */
    internal var newRegulationSelectionComponentFactory: FeatureProvider<RegulationSelectionComponentFactory>? = null

    /**
     * Флаги
     */
    internal lateinit var featureToggleService: FeatureProvider<UniversalFeatureToggleService>

    // endregion

}
