/*
 * Configures a document card whose content is a single HTML printing form read from
 * htmlContentPath. It supplies one custom extension facade that builds SimplePrintingFormExtension
 * with that path. The details facade holds one row with only a comment element. There is no
 * face-count provider, and the toolbar shows a regulation title. Each override builds a new facade
 * or config on every call and keeps no state besides the path.
 */
package ru.gardetra.sbis.document.card.spf

import java.util.UUID

import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.document.card.CardInitialModeProvider
import ru.gardetra.sbis.document.card.spf.details.SimplePrintingFormExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionFacade
import ru.gardetra.sbis.edo.doc.card.extension.EdoExtensions
import ru.gardetra.sbis.edo.doc.card.extension.desc.DefDescElementFactory
import ru.gardetra.sbis.edo.doc.card.extension.desc.DescDocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.desc.DescElement
import ru.gardetra.sbis.edo.doc.card.extension.desc.DescRow
import ru.gardetra.sbis.edo.doc.card.extension.toolbar.DefDocCardToolbarExtension
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardFullModel
import ru.gardetra.sbis.tasks.feature.DocumentOpenArgs

internal class DocumentSpfInitialModeProvider(
    args: DocumentOpenArgs,
    private val htmlContentPath: String,
) : CardInitialModeProvider(args) {

    /**
     * Both parameters are ignored. The list holds exactly one facade, and its factory lambda
     * captures htmlContentPath, so every extension it creates reads the same file path.
     */
    override fun createCustomExtensionFacades(
        args: DocumentOpenArgs,
        isNewTasksTimelineLazy: Lazy<Boolean>
    ): List<DocCardExtensionFacade<TaskCardFullModel, *, out DocCardExtension<TaskCardFullModel, *>>> {
        return listOf(
            DocCardExtensionFacade(
                SimplePrintingFormExtension.Config(),
                SimplePrintingFormExtension::class.java,
                null
            ) { _, config -> SimplePrintingFormExtension(config, htmlContentPath) }
        )
    }

    override fun createDetailsExtensionFacade(
        rpDocExtractor: (TaskCardFullModel) -> RpDocument,
        activeEventIdProvider: (TaskCardFullModel, RpDocument) -> UUID?
    ): DocCardExtensionFacade<TaskCardFullModel, *, out DocCardExtension<TaskCardFullModel, *>> {
        // The rows lambda always returns one row, and that row's factory ignores the model. It
        // yields only the comment element, wired to the extractor and event-id provider passed in,
        // so no other detail elements appear.
        val detailsConfig = DescDocCardExtension.Config<TaskCardFullModel>(
            {
                listOf(
                    object : DescRow.Factory<TaskCardFullModel> {
                        override fun createElementFactories(model: TaskCardFullModel): List<DescElement.Factory<TaskCardFullModel>> =
                            listOf(
                                DefDescElementFactory.createCommentElementFactory(
                                    rpDocExtractor,
                                    activeEventIdProvider,
                                ),
                            )
                    }
                )
            },
        )
        // The factory ignores its first argument and wraps whichever config it receives in a new
        // DescDocCardExtension.
        return DocCardExtensionFacade(
            detailsConfig,
            null
        ) { _, config -> DescDocCardExtension(config) }
    }

    /**
     * The return type Nothing? allows only null, so this card never has a face-count provider.
     */
    override fun createAllFacesCountProvider(): Nothing? = null

    /**
     * Neither args nor allFacesCountProvider affects the result, which is always a toolbar with
     * regulation-title content.
     */
    override fun createToolbarConfig(
        args: DocumentOpenArgs,
        allFacesCountProvider: ((TaskCardFullModel) -> Int)?,
    ): EdoExtensions.Config.Toolbar<TaskCardFullModel> {
        return EdoExtensions.Config.Toolbar(
            DefDocCardToolbarExtension.Content.RegulationTitle()
        )
    }
}
