package ru.gardetra.sbis.achievements.feature.news_section.store

import ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.attachmentsAllowedActions
import ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.attachmentsEditAllowedActions
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CloudObject
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.docflow.generated.RpDocument

/**
 * Ярлыки для [SectionStore], сообщающие внешнему миру о своих изменениях.
 *
 * @param viewer -- viewer с карточкой десткопного документа
 */
internal sealed interface Label {
    /**
     * Each label acts only on the viewer passed in and keeps no reference to it.
     */
    fun handle(viewer: AttachmentCardListViewer)

    /**
     * Ярлык, который обозначает, что нужно полностью обновить отображаемый список вложений
     */
    object RefreshAttachmentsViewer : Label {
        override fun handle(viewer: AttachmentCardListViewer) {
            viewer.refresh(onlyFromCache = false)
        }
    }

    /**
     * Ярлык, который обозначает необходимость обновления конфигурации [AttachmentCardListViewer] для предстоящей
     * перезагрузки списка вложений.
     */
    class UpdateViewerConfiguration(
        private val rpDocument: RpDocument
    ) : Label {
        /**
         * Пересоздает взаимодействие с viewer списком вложений [viewer], предварительно настроив его под [rpDocument].
         * @param viewer -- элемент, отвечающий за просмотр списка вложений из карточки документа
         * @param rpDocument -- рекордный документ, вложения которого отображены во viewer
         */
        private fun reInitAttachments(
            viewer: AttachmentCardListViewer,
            rpDocument: RpDocument
        ) {
            // A CloudObject is built only for a positive cloudId; zero or a negative id leaves
            // cloudObject null.
            val params = DocumentParams(
                blObjectName = rpDocument.doc.type,
                id = rpDocument.doc.uuid,
                cloudDataSource = if (rpDocument.doc.cloudId > 0) CloudObject(rpDocument.doc.cloudId.toString()) else null,
                regulationId = rpDocument.regulation?.uuid
            )
            viewer.setCatalogParams(params)
            // Edit actions need an explicit true; null permissions or a null or false
            // canBindAttachments fall back to attachmentsAllowedActions.
            val allowedActions = if (rpDocument.doc.permissions?.canBindAttachments == true) {
                attachmentsEditAllowedActions
            } else {
                attachmentsAllowedActions
            }
            viewer.setAllowedActions(allowedActions)
        }

        /**
         * Every call reapplies both catalog params and allowed actions from the rpDocument
         * captured at construction.
         */
        override fun handle(viewer: AttachmentCardListViewer) {
            reInitAttachments(viewer, rpDocument)
        }
    }
}
