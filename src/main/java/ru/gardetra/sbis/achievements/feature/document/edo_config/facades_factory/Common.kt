/*
 * Provides shared pieces for setting up the achievement document card's EDO extensions: a lambda
 * that reads the RpDocument from an AchievementDocument, a toolbar config and the allowed
 * attachment actions. In the toolbar config, the header content depends on each document, while
 * the background colour and footer items depend only on the AchievementsType. getCreateConfigs
 * builds its toolbar entry by calling createToolbarConfig.
 */
package ru.gardetra.sbis.achievements.feature.document.edo_config.facades_factory

import java.util.EnumSet

import ru.gardetra.sbis.achievements.feature.document.domain.common.document.AchievementDocument
import ru.gardetra.sbis.achievements.feature.document.edo_config.facades_factory.toolbar.ToolbarBackgroundFactory
import ru.gardetra.sbis.achievements.feature.document.edo_config.facades_factory.toolbar.ToolbarFooterItemsFactory
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.action.defaultViewerAllowedActions
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsType
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.doc.card.extension.EdoExtensions
import ru.gardetra.sbis.edo.doc.card.extension.toolbar.DefDocCardToolbarExtension
import ru.gardetra.sbis.edo.doc.card.extension.toolbar.DocCardToolbarContentProvider

/**
 * Создает экстрактор ресурсного документа
 *
 * @return функция, извлекающая [RpDocument] из документа
 */
@Suppress("UPPER_BOUND_VIOLATED")
fun createRpDocumentExtractor(): (AchievementDocument) -> RpDocument = { document: AchievementDocument ->
    document.rpDocument
}

/**
 * Возвращает конфигурацию тулбара.
 *
 * @param docType - тип шаблона.
 */
@Suppress("UPPER_BOUND_VIOLATED")
fun createToolbarConfig(
    docType: AchievementsType
): EdoExtensions.Config.Toolbar<AchievementDocument> {
    // The provider gets a document and picks its header content; the background colour attribute
    // and footer style are read from docType once, when the config is built.
    return EdoExtensions.Config.Toolbar(
        contentProvider = DocCardToolbarContentProvider { document: AchievementDocument ->
            if (document.hasResponsibleFace() && !document.isAutoAchievement) {
                // Chosen only when both conditions hold: a document with a responsible face that
                // is also an auto achievement still falls through to the logo.
                DefDocCardToolbarExtension.Content.ResponsibleFace<AchievementDocument>()
            } else {
                // Fallback for documents without a responsible face and for all auto achievements.
                DefDocCardToolbarExtension.Content.Logo<AchievementDocument>({ SbisTopNavigationContent.Logo() })
            }
        },
        backgroundColorFactory = ToolbarBackgroundFactory(docType.getToolbarColorAttr()),
        footerItemsFactory = ToolbarFooterItemsFactory(docType.style),
    )
}

/**
 * Действия над вложениями: стандартный набор просмотрщика без подписания, с удалением и переименованием.
 */
@get:ExcludeFromCoverageGenerated
val allowedActionsForAttachments: EnumSet<AttachmentActionType>
    get() = defaultViewerAllowedActions.clone().apply {
        // The getter clones defaultViewerAllowedActions on every read, so these edits never change
        // the shared default set and each caller gets its own EnumSet.
        remove(AttachmentActionType.SIGN)
        // EnumSet.add ignores duplicates, so the result is the same whether or not the default set
        // already contains DELETE or RENAME.
        add(AttachmentActionType.DELETE)
        add(AttachmentActionType.RENAME)
    }
