/*
 * Builds the set of document card extension facades for edit mode on an achievement document.
 * createEditModeExtensionFacades asks EdoExtensions for platform facades, configured by
 * createEditConfigs, and appends five achievement facades that hand out instances already held by
 * the caller. It then wraps them together with the toolbar and message panel facades. The configs
 * turn off importance, web link, timeline, state button and message panel, and show one additional
 * field collapsed with empty groups visible. They also hide the attach menu button and start
 * attaching on the signal taken from the main extension.
 */
package ru.gardetra.sbis.achievements.feature.document.edo_config.facades_factory

import androidx.annotation.VisibleForTesting

import kotlinx.coroutines.flow.SharedFlow

import ru.gardetra.sbis.achievements.feature.document.di.AchievementExtensions
import ru.gardetra.sbis.achievements.feature.document.domain.common.document.AchievementDocument
import ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.CommentFieldExtension
import ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.HeaderExtension
import ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.body.BodyExtension
import ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.main.MainExtension
import ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.recipients.RecipientsExtension
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsType
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionFacade
import ru.gardetra.sbis.edo.doc.card.extension.EdoExtensions
import ru.gardetra.sbis.edo.doc.card.extension.attachment.AttachMenuBtnVisibilityProvider
import ru.gardetra.sbis.edo.doc.card.extension.attachment.AttachmentHeaderOptions
import ru.gardetra.sbis.edo.doc.card.mode.DocCardMode

/**
 * Фабрика для создания фасадов расширений в режиме редактирования
 */
@ExcludeFromCoverageGenerated
internal fun createEditModeExtensionFacades(
    docflowApiContainer: DocflowApiContainer,
    rpDocumentExtractor: (AchievementDocument) -> RpDocument,
    extensions: AchievementExtensions,
    recipientsExtension: RecipientsExtension,
    docType: AchievementsType
): Lazy<DocCardMode.Edit.ExtensionFacades<AchievementDocument>> {
    // Nothing is built until the Lazy value is first read, so EdoExtensions.create and the read of
    // extensions.main.startAttachProcessSignal happen at that moment, not when this function is
    // called. Kotlin's default lazy is synchronized, so the block runs once and every later read
    // returns the same ExtensionFacades object.
    return lazy {
        // Star projections let facades with different config and extension types share one list.
        // Insertion order is the EDO facades first, then main, header, comment, body and
        // recipients. Each achievement factory ignores both of its arguments and returns the same
        // prebuilt instance, so calling a factory more than once never creates a new extension.
        val facades = mutableListOf<DocCardExtensionFacade<AchievementDocument, *, *>>()

        // Подключаем расширения из EDO
        val edoExtensions = EdoExtensions.create(
            apiProvider = docflowApiContainer,
            rpDocExtractor = rpDocumentExtractor,
            configs = createEditConfigs(
                docType = docType,
                startAttachProcessSignal = extensions.main.startAttachProcessSignal
            )
        )
        // Only otherFacades go into this list. The toolbar and message panel facades from the same
        // EdoExtensions result are passed to their own parameters when the result is assembled, so
        // they are not added here.
        facades.addAll(edoExtensions.otherFacades)

        // Основное расширение
        facades += DocCardExtensionFacade(
            config = Unit,
            extensionClass = MainExtension::class.java,
            null,
            extensionFactory = { _, _ -> extensions.main }
        )

        // Расширение для шапки документа
        facades += DocCardExtensionFacade(
            config = Unit,
            extensionClass = HeaderExtension::class.java,
            null,
            extensionFactory = { _, _ -> extensions.header }
        )

        // Расширение поля ввода комментария
        facades += DocCardExtensionFacade(
            config = Unit,
            extensionClass = CommentFieldExtension::class.java,
            null,
            extensionFactory = { _, _ -> extensions.comment }
        )

        // Расширения для тела документа
        facades += DocCardExtensionFacade(
            config = Unit,
            extensionClass = BodyExtension::class.java,
            null,
            extensionFactory = { _, _ -> extensions.body }
        )

        // Расширение получателей.
        facades += DocCardExtensionFacade(
            config = Unit,
            extensionClass = RecipientsExtension::class.java,
            null,
            extensionFactory = { _, _ -> recipientsExtension }
        )

        // As the last expression of the lazy block, this object is the value that the returned
        // Lazy yields. The other parameter receives the combined list, so it holds the EDO facades
        // followed by the five achievement facades in the order they were added.
        DocCardMode.Edit.ExtensionFacades(
            toolbar = edoExtensions.toolbarExtensionFacade,
            messagePanel = edoExtensions.messagePanelExtensionFacade,
            other = facades
        )
    }
}

/**
 * Возвращает набор конфигов для расширений
 */
@VisibleForTesting
internal fun createEditConfigs(
    docType: AchievementsType,
    startAttachProcessSignal: SharedFlow<Unit>
): EdoExtensions.Configs<AchievementDocument> {
    // The header, recipients, comment, body and main areas are added from achievement extensions
    // instead. One additional field is shown collapsed. The attachment attach process starts on the signal passed in from the main extension,
    // and shouldShowAction returns false for every item.
    return EdoExtensions.Configs(
        toolbar = createToolbarConfig(docType),
        importance = null,
        webLink = null,
        linkedDocs = EdoExtensions.Config.LinkedDocs(),
        additionalFields = EdoExtensions.Config.AdditionalFields(
            collapsedFieldsCount = 1,
            showEmptyGroups = true
        ),
        attachments = EdoExtensions.Config.Attachments(
            headerOptions = AttachmentHeaderOptions.Spoiler(),
            allowedActionsProvider = { allowedActionsForAttachments },
            attachMenuBtnVisibilityProvider = AttachMenuBtnVisibilityProvider<AchievementDocument> { _, _ -> false },
            startAttachProcessSignal = startAttachProcessSignal
        ),
        timeline = null,
        stateButton = null,
        messagePanel = null
    )
}
