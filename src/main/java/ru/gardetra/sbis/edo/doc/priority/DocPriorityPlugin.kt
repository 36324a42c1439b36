/*
 * Registers the document-priority module as a plugin. Its api set maps four feature interfaces to
 * constructor references of their implementations, so consumers get priority selection components,
 * filter catalog models, and selectable priority and priority-term sources through the plugin
 * framework. The plugin declares no customization options.
 */
package ru.gardetra.sbis.edo.doc.priority

import ru.gardetra.sbis.edo.doc.priority.selection.decl.DocPrioritySelectionComponent
import ru.gardetra.sbis.edo.doc.priority.selection.decl.SelectableDocPrioritiesSourceFactory
import ru.gardetra.sbis.edo.doc.priority.selection.decl.SelectableDocPriorityTermSourceFactory
import ru.gardetra.sbis.edo.doc.priority.selection.filter_catalog.DocPriorityFilterCatalogModelFactory
import ru.gardetra.sbis.edo.doc.priority.selection.impl.DocPrioritySelectionComponentFactory
import ru.gardetra.sbis.edo.doc.priority.selection.impl.SelectableDocPrioritiesSourceFactoryImpl
import ru.gardetra.sbis.edo.doc.priority.selection.term_data.SelectableDocPriorityTermSourceFactoryImpl
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

object DocPriorityPlugin : BasePlugin<Unit>() {

    /**
     * Each FeatureWrapper pairs the class used as the lookup key with a constructor reference that
     * creates the implementation. The filter catalog factory is registered under its own class
     * rather than an interface.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(DocPrioritySelectionComponent.Factory::class.java, ::DocPrioritySelectionComponentFactory),
        FeatureWrapper(DocPriorityFilterCatalogModelFactory::class.java, ::DocPriorityFilterCatalogModelFactory),
        FeatureWrapper(SelectableDocPrioritiesSourceFactory::class.java, ::SelectableDocPrioritiesSourceFactoryImpl),
        FeatureWrapper(SelectableDocPriorityTermSourceFactory::class.java, ::SelectableDocPriorityTermSourceFactoryImpl)
    )

    /**
     * No dependencies are added to the builder before it is built.
     */
    override val dependency: Dependency = Dependency.Builder().build()

    override val customizationOptions: Unit = Unit

}
