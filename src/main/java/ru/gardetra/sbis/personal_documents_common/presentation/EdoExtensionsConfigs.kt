/*
 * Builds default settings for the blocks of a document card: additional fields, attachments,
 * message panel, state button and timeline. Each top-level factory returns a Config subtype and
 * keeps no state, so they can be called in any order. The attachments and timeline configs share
 * one allowed-actions set, CadresDefaultAllowedActions, built once from the viewer defaults. The
 * message panel and timeline take SingleLiveEvent sources from the caller: the message panel turns
 * them into flows, and the timeline fires one from a click.
 */
package ru.gardetra.sbis.personal_documents_common.presentation

import androidx.annotation.IdRes
import androidx.lifecycle.asFlow
import java.util.EnumSet
import java.util.UUID
import kotlinx.coroutines.flow.SharedFlow
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParam
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParams
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListState
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.action.defaultViewerAllowedActions
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.edo.doc.card.extension.EdoExtensions.Config
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionGroup
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.SectionOptions

/**
 * Стандартный конфиг для блока дополнительных полей.
 */
fun createCadresDefaultAddFieldsConfig(
    showAllFields: Boolean = false,
    sectionOptions: SectionOptions = Options(hasTopMargin = false, hasDividers = false),
    showEmptyGroups: Boolean = false,
    isNewAddFieldsAllowed: Boolean = true,
    areBellNotificationsEnabled: Boolean = false,
    areDescriptionFiltersEnabled: Boolean = false
): Config.AdditionalFields {
    // Showing all fields means no collapsing (collapsedFieldsCount = null); otherwise the default
    // count of Config.AdditionalFields applies. Config.AdditionalFields has no bell-notification or
    // description-filter option, so those two flags are not carried into it.
    return if (showAllFields) {
        Config.AdditionalFields(
            collapsedFieldsCount = null,
            sectionOptions = sectionOptions,
            showEmptyGroups = showEmptyGroups,
            isNewAddFieldsAllowed = isNewAddFieldsAllowed
        )
    } else {
        Config.AdditionalFields(
            sectionOptions = sectionOptions,
            showEmptyGroups = showEmptyGroups,
            isNewAddFieldsAllowed = isNewAddFieldsAllowed
        )
    }
}

/**
 * Стандартный конфиг для блока вложений.
 */
fun <T : Any> createCadresDefaultAttachmentsConfig(
    startAttachProcessSignal: SharedFlow<Unit>? = null,
    listStateListener: ((AttachmentListState) -> Unit)? = null
): Config.Attachments<T> {
    // The filter provider builds a new AppliedFilterParams with isActivityRequired = true on every
    // call. The actions provider returns the same CadresDefaultAllowedActions instance every time,
    // and that is also the instance the timeline resolver wraps.
    return Config.Attachments(
        itemOptions = ru.gardetra.sbis.list.view.item.Options(
            customBackground = true,
            customSidePadding = true
        ),
        appliedFilterParamsProvider = {
            AppliedFilterParams(
                params = mapOf("isActivityRequired" to AppliedFilterParam.Boolean(true))
            )
        },
        allowedActionsProvider = {
            CadresDefaultAllowedActions
        },
        listStateListener = listStateListener,
        startAttachProcessSignal = startAttachProcessSignal
    )
}

/**
 * Стандартный конфиг для панели сообщений.
 */
fun createCadresDefaultMessagePanelConfig(
    writeMessageAction: SingleLiveEvent<Unit>,
    setRecipientsAction: SingleLiveEvent<List<UUID>>
): Config.MessagePanel {
    // asFlow turns each LiveData-based event into a Flow. A new wrapper is made on each call, so
    // every MessagePanel config gets its own flows over the caller's events.
    return Config.MessagePanel(
        writeMessageAction = writeMessageAction.asFlow(),
        setRecipientsAction = setRecipientsAction.asFlow()
    )
}

/**
 * Стандартный конфиг для кнопки состояния.
 */
fun createCadresDefaultStateButtonConfig(@IdRes id: Int): Config.StateButton {
    // The button group is keyed by the caller's id with order 0. buttonPriority is unsigned, so 0u
    // is the smallest value it can hold.
    return Config.StateButton(
        buttonGroup = DocCardActionGroup(id = id, order = 0),
        buttonPriority = 0u
    )
}

/**
 * Стандартный конфиг для ленты событий.
 */
fun <T : Any> createCadresDefaultTimelineConfig(
    @IdRes id: Int,
    writeMessageAction: SingleLiveEvent<Unit>
): Config.Timeline<T> {
    // The write-message click ignores both of its arguments and only fires writeMessageAction.
    return Config.Timeline(
        timelineButtonGroup = DocCardActionGroup(id = id, order = 0),
        writeMessageButtonPriority = 1u,
        writeMessageClick = { _, _ -> writeMessageAction.call() },
        sectionOptions = Options(hasTopMargin = false, hasDividers = false),
        attachmentAllowedActionResolverProvider = {
            AllowedActionResolver.FromActions(CadresDefaultAllowedActions)
        }
    )
}

/**
 * Доступные действия для вложений в карточке по умолчанию.
 */
private val CadresDefaultAllowedActions: EnumSet<AttachmentActionType> = defaultViewerAllowedActions.clone().apply {
    // The viewer defaults are cloned first, so the shared defaultViewerAllowedActions set is not
    // changed. The result is those defaults plus DELETE and RENAME, minus SIGN. Adding an action
    // that is already there, or removing one that is absent, leaves the set as it was.
    add(AttachmentActionType.DELETE)
    add(AttachmentActionType.RENAME)
    remove(AttachmentActionType.SIGN)
}
