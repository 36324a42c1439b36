/*
 * Declares a plugin that offers no features of its own and requires five from the plugin system.
 * The dependency builder's callbacks store each received provider in a matching lateinit field.
 * Reading any of these fields before the callbacks have run throws
 * UninitializedPropertyAccessException.
 */
package ru.gardetra.sbis.edo.doc.registry

import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizard
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.passage.PassageComponentFactory
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин для классов/объектов, связанных с реестрами документов.
 */
internal object DocRegistryPlugin : BasePlugin<Unit>() {

    internal lateinit var scrollHelper: FeatureProvider<ScrollHelper>

    internal lateinit var passageComponentFactory: FeatureProvider<PassageComponentFactory>

    internal lateinit var docWizard: FeatureProvider<DocWizard>

    internal lateinit var docOpenerProvider: FeatureProvider<DocOpener>

    internal lateinit var attachmentModelMapperFactory: FeatureProvider<AttachmentModelMapperFactory>

    /**
     * An empty set means other plugins cannot obtain any feature from this one.
     */
    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    /**
     * Each require callback assigns the received provider to the field of the same type.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(ScrollHelper::class.java) { scrollHelper = it }
        .require(PassageComponentFactory::class.java) { passageComponentFactory = it }
        .require(DocWizard::class.java) { docWizard = it }
        .require(DocOpener::class.java) { docOpenerProvider = it }
        .require(AttachmentModelMapperFactory::class.java) { attachmentModelMapperFactory = it }
        .build()

    /**
     * Unit matches the BasePlugin<Unit> type argument, so this plugin takes no customization.
     */
    override val customizationOptions = Unit
}
