/*
 * Builds the floating action buttons for an achievement document card, and only when a document is
 * present and the card is in edit mode. createButtons picks which of three buttons apply from the
 * document's flags and the caller's edit rights. Each button is made by createElement, which wraps
 * an icon and a click handler into a grouped panel element that shares one group and one priority.
 * A click either sends an Event to the EventListener or invokes the attach callback supplied by
 * the caller.
 */
package ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.main

import androidx.annotation.IdRes
import ru.gardetra.sbis.achievements.R
import ru.gardetra.sbis.achievements.feature.document.contract.open_args.CreationDocumentArgs
import ru.gardetra.sbis.achievements.feature.document.contract.open_args.DocumentOpenArgs
import ru.gardetra.sbis.achievements.feature.document.domain.common.document.AchievementDocument
import ru.gardetra.sbis.achievements.feature.document.store.EventListener
import ru.gardetra.sbis.achievements.feature.document.ui.view.Event
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionElement
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionGroup
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionPanelElement
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Общий приоритет FAB-кнопок.
 */
private const val FAB_BUTTON_COMMON_PRIORITY = 0

/**
 * Фабрика FAB-кнопок карточки документа достижения
 */
@ExcludeFromCoverageGenerated
internal class FloatingButtonFactory(openArgs: DocumentOpenArgs) {


    /**
     * Fixed at construction from the type of the open args; it matters only for whether the
     * publication button needs passage permission.
     */
    private val isCreation = openArgs is CreationDocumentArgs
    /**
     * All three buttons share this single group instance.
     */
    private val group = DocCardActionGroup(R.id.achievement_document_state_button_group, 0)

    private fun checkCreationWithPassage(doc: AchievementDocument): Boolean {
        // For a newly created document the publication button also needs canExecutePassage;
        // otherwise publication info alone is enough. Example: creation with canExecutePassage
        // false gives false, so no publication button.
        return if (isCreation) doc.rpDocument.canExecutePassage else true
    }

    private fun createAddAttachButton(
        startAttachSignal: () -> Unit,
    ): DocCardActionPanelElement.Grouped<Unit> {
        return createElement(
            id = R.id.achievement_document_button_add_attachments,
            icon = SabyIcon.Icon.tFAttach
        ) {
            startAttachSignal()
        }
    }

    private fun createAddEmployeesButton(eventListener: EventListener): DocCardActionPanelElement.Grouped<Unit> {
        return createElement(
            id = R.id.achievement_document_button_add_employees,
            icon = SabyIcon.Icon.addMember
        ) {
            eventListener.handle(Event.ClickOnOpenAddEmployees)
        }
    }

    private fun createChangePublicationInfoButton(eventListener: EventListener): DocCardActionPanelElement.Grouped<Unit> {
        return createElement(
            id = R.id.achievement_document_button_publication,
            icon = SabyIcon.Icon.redo
        ) {
            eventListener.handle(Event.ClickOnOpenPublication)
        }
    }

    private fun createElement(
        @IdRes id: Int,
        icon: SabyFontIcon,
        onClick: (action: DocCardActionElement<*, *>) -> Unit
    ): DocCardActionPanelElement.Grouped<Unit> {
        // Each element is non-primary and carries Unit as extra. It is rendered as an icon-only
        // SbisButtonModel whose click goes through element.click() rather than calling onClick
        // directly.
        return DocCardActionPanelElement.Grouped(
            group = group,
            item = DocCardActionElement(
                id = id,
                data = DocCardActionPanelElement.Grouped.GroupedData(
                    isPrimary = false,
                    extra = Unit
                ),
                uiTransformer = { _, element ->
                    SbisButtonModel(
                        icon = SbisButtonTextIcon(icon),
                        onClick = {
                            element.click()
                        }
                    )
                },
                onClick = onClick
            ),
            priority = FAB_BUTTON_COMMON_PRIORITY
        )
    }

    fun createButtons(
        document: AchievementDocument?,
        isEdit: Boolean,
        canEdit: Boolean,
        eventListener: EventListener,
        startAttachSignal: () -> Unit
    ): List<DocCardActionPanelElement> {
        // A null document and non-edit mode both yield an empty list, which clears the panel.
        return when {
            document == null -> emptyList()
            isEdit -> buildList<DocCardActionPanelElement> {
                // The order of these checks sets the order in the list: publication, then
                // attachments, then employees.
                if (document.hasPublicationInfo() && checkCreationWithPassage(document)) {
                    add(createChangePublicationInfoButton(eventListener))
                }
                if (document.canBindAttachments) {
                    add(createAddAttachButton(startAttachSignal))
                }
                // Adding employees needs caller-granted edit rights, permission to add recipients,
                // and a document that is not an auto achievement. MainExtension first passes
                // canEdit as false until its async check returns.
                if (canEdit && document.canAddRecipients && !document.isAutoAchievement) {
                    add(createAddEmployeesButton(eventListener))
                }
            }
            else -> emptyList()
        }
    }
}
