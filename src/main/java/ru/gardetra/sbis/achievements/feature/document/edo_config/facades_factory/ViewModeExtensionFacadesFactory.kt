/*
 * Lazily builds the document-card extension facades used in view mode for an achievement document.
 * createViewConfigs turns the viewing arguments into EDO configs, and
 * createViewModeExtensionFacades passes them to EdoExtensions.create. It then lists five facades
 * for the feature's own extensions ahead of the generic EDO facades, and passes the toolbar and
 * message panel facades separately. The timeline and message panel configs share one
 * MutableSharedFlow: the timeline callback emits into it and the panel receives it as its
 * write-message signal.
 */
package ru.gardetra.sbis.achievements.feature.document.edo_config.facades_factory

import androidx.annotation.VisibleForTesting

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOf

import ru.gardetra.sbis.achievements.R
import ru.gardetra.sbis.achievements.feature.document.contract.open_args.ViewingDocumentArgs
import ru.gardetra.sbis.achievements.feature.document.di.AchievementExtensions
import ru.gardetra.sbis.achievements.feature.document.domain.common.document.AchievementDocument
import ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.CommentFieldExtension
import ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.HeaderExtension
import ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.body.BodyExtension
import ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.main.MainExtension
import ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.recipients.RecipientsExtension
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionFacade
import ru.gardetra.sbis.edo.doc.card.extension.EdoExtensions
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionGroup
import ru.gardetra.sbis.edo.doc.card.extension.attachment.AttachmentHeaderOptions
import ru.gardetra.sbis.edo.doc.card.mode.DocCardMode
import ru.gardetra.sbis.list.view.section.Options

/**
 * Создает список фасадов расширения для режима [DocCardMode.View].
 * Создание отложено до первого обращения.
 *
 * @param recipientsExtension extension получателей документа.
 * @param extensions          набор extension'ов документа.
 */
@ExcludeFromCoverageGenerated
internal fun createViewModeExtensionFacades(
    docflowApiContainer: DocflowApiContainer,
    rpDocumentExtractor: (doc: AchievementDocument) -> RpDocument,
    extensions: AchievementExtensions,
    recipientsExtension: RecipientsExtension,
    args: ViewingDocumentArgs
): Lazy<DocCardMode.View.ExtensionFacades<AchievementDocument>> = lazy {
    // The feature's own facades are added first and the EDO facades are appended after them, so
    // this list keeps that order.
    val facades = mutableListOf<DocCardExtensionFacade<AchievementDocument, *, *>>()
    // Nothing is built until the Lazy's value is first read. The toolbar, message panel and
    // remaining facades used below all come from this result.
    val edoExtensions = EdoExtensions.create(
        docflowApiContainer,
        rpDocumentExtractor,
        createViewConfigs(args),
    )
    // Each facade's factory lambda ignores both arguments and returns the instance already held in
    // extensions, so it yields the same object on every call.
    facades.add(
        DocCardExtensionFacade(
            Unit,
            MainExtension::class.java,
            null
        ) { _, _ -> extensions.main }
    )
    facades.add(
        DocCardExtensionFacade(
            Unit,
            HeaderExtension::class.java,
            null
        ) { _, _ -> extensions.header }
    )
    facades.add(
        DocCardExtensionFacade(
            Unit,
            CommentFieldExtension::class.java,
            null
        ) { _, _ -> extensions.comment }
    )
    facades.add(
        DocCardExtensionFacade(
            Unit,
            BodyExtension::class.java,
            null
        ) { _, _ -> extensions.body }
    )
    // The recipients extension comes from its own parameter rather than from extensions.
    facades.add(
        DocCardExtensionFacade(
            Unit,
            RecipientsExtension::class.java,
            null
        ) { _, _ -> recipientsExtension }
    )
    // Appending after the five own facades keeps them at the front of the list.
    facades.addAll(edoExtensions.otherFacades)
    return@lazy DocCardMode.View.ExtensionFacades(
        toolbar = edoExtensions.toolbarExtensionFacade,
        messagePanel = edoExtensions.messagePanelExtensionFacade,
        other = facades
    )
}

/**
 * Each call creates a new flow, so only the timeline and message panel built by the same call are
 * linked.
 */
@VisibleForTesting
fun createViewConfigs(
    args: ViewingDocumentArgs
): EdoExtensions.Configs<AchievementDocument> {
    // Сигнал панели сообщений о необходимости написать сообщение
    val sharedFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    // Importance is configured only when hasMakeImportance is true. The timeline and message panel
    // are configured only when openWithEDOComponents is true, so they appear or are absent
    // together.
    return EdoExtensions.Configs(
        toolbar = createToolbarConfig(args.docType),
        importance = if (args.hasMakeImportance) EdoExtensions.Config.Importance() else null,
        webLink = EdoExtensions.Config.WebLink(),
        switchEditMode = EdoExtensions.Config.SwitchEditMode(),
        deletion = EdoExtensions.Config.Deletion(),
        linkedDocs = EdoExtensions.Config.LinkedDocs(),
        additionalFields = EdoExtensions.Config.AdditionalFields(
            collapsedFieldsCount = 1,
            showEmptyGroups = true
        ),
        attachments = EdoExtensions.Config.Attachments(
            sectionOptions = Options(
                hasTopMargin = false,
                hasBottomMargin = false
            ),
            headerOptions = AttachmentHeaderOptions.Spoiler(),
            allowedActionsProvider = { allowedActionsForAttachments }
        ),
        timeline = if (args.openWithEDOComponents) {
            // tryEmit never suspends. With no subscriber the signal is dropped. With a subscriber,
            // one unconsumed signal fits in the extra buffer, and a further one emitted while it
            // is full is dropped, because tryEmit returns false.
            EdoExtensions.Config.Timeline(
                DocCardActionGroup(R.id.achievement_document_state_button_group, 0),
                0u,
                { _, _ -> sharedFlow.tryEmit(Unit) },
                Options(
                    hasTopMargin = false,
                    hasBottomMargin = true
                )
            )
        } else {
            // No timeline is configured when the document is opened without EDO components.
            null
        },
        stateButton = EdoExtensions.Config.StateButton(
            DocCardActionGroup(R.id.achievement_document_state_button_group, 0),
            UInt.MAX_VALUE
        ),
        messagePanel = if (args.openWithEDOComponents) {
            // The shared flow carries the write-message signal. The second flow is empty and
            // completes at once without emitting.
            EdoExtensions.Config.MessagePanel(
                sharedFlow,
                flowOf(),
                true
            )
        } else {
            // Without EDO components there is no message panel, and the flow created above has no
            // consumer.
            null
        }
    )
}
