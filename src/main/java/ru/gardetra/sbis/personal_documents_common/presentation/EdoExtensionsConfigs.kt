package ru.gardetra.sbis.personal_documents_common.presentation

import androidx.annotation.IdRes
import androidx.lifecycle.asFlow
import java.util.EnumSet
import java.util.UUID
import kotlinx.coroutines.flow.SharedFlow
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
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
    showAllFields: Boolean,
    sectionOptions: SectionOptions = Options(hasTopMargin = false, hasDividers = false),
    showEmptyGroups: Boolean = false,
    isNewAddFieldsAllowed: Boolean = true
): Config.AdditionalFields {
    // Passing filter = null explicitly is the only difference between the branches; the other
    // branch keeps the filter default of Config.AdditionalFields.
    return if (showAllFields) {
        Config.AdditionalFields(
            filter = null,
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
fun <T> createCadresDefaultAttachmentsConfig(
    startAttachProcessSignal: SharedFlow<Unit>? = null,
    listStateListener: ((AttachmentListState) -> Unit)? = null
): Config.Attachments<T> {
    // Both lambdas return fixed values, so every list gets the same filter and the same
    // CadresDefaultAllowedActions instance.
    return Config.Attachments(
        listOptions = ru.gardetra.sbis.list.view.item.Options(
            customBackground = true,
            customSidePadding = true
        ),
        listFilter = {
            AppliedFilterParams(
                isActivityRequired = true
            )
        },
        allowedActionsResolver = {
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
    setRecipientsAction: SingleLiveEvent<MutableList<UUID>>
): Config.MessagePanel {
    // Each flow produced by asFlow observes its LiveData only while it is being collected.
    return Config.MessagePanel(
        writeMessage = writeMessageAction.asFlow(),
        setRecipients = setRecipientsAction.asFlow(),
        isHeightAutoDetectionEnabled = true
    )
}

/**
 * Стандартный конфиг для кнопки состояния.
 */
fun createCadresDefaultStateButtonConfig(@IdRes id: Int): Config.StateButton {
    return Config.StateButton(
        action = DocCardActionGroup(menuItemId = id, title = 0),
        colorId = -1
    )
}

/**
 * Стандартный конфиг для ленты событий.
 */
fun <T> createCadresDefaultTimelineConfig(
    @IdRes id: Int,
    writeMessageAction: SingleLiveEvent<Unit>
): Config.Timeline<T> {
    // The recipients setter ignores both of its arguments and only fires writeMessageAction, so no
    // recipient list reaches the caller.
    return Config.Timeline(
        writeMessageAction = DocCardActionGroup(menuItemId = id, title = 0),
        filterButtonResId = 0u,
        setRecipientsAction = { _, _ -> writeMessageAction.call() },
        sectionOptions = Options(hasTopMargin = false, hasDividers = false),
        allowedActionsResolver = {
            AllowedActionResolver.FromActions(CadresDefaultAllowedActions)
        },
        isClipBoundsEnabled = null
    )
}

/**
 * Доступные действия для вложений в карточке по умолчанию.
 */
private val CadresDefaultAllowedActions: EnumSet<AttachmentActionType> = defaultViewerAllowedActions.clone().apply {
    // Works on a clone, so the shared defaultViewerAllowedActions set is left unchanged. Adding an
    // action already present or removing one that is absent does nothing to an EnumSet.
    add(AttachmentActionType.DELETE)
    add(AttachmentActionType.RENAME)
    remove(AttachmentActionType.SIGN)
}
