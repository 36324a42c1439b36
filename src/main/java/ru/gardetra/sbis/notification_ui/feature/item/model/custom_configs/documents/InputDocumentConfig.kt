/*
 * Document setup for incoming documents. Its status, primary button title and comment colour all
 * depend on DocumentState. The status shows only for accepted or rejected documents. The button
 * gets a title only when the document can still be posted and its identifiers are present, and its
 * action is PassageDocumentAction. Rejected documents get a danger-coloured comment, and all
 * others get an unaccented one.
 */
package ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.documents

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.contract.action.document.PassageDocumentAction
import ru.gardetra.sbis.notification_ui.data.mapper.createStatusVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification_ui.feature.item.model.template.withPrimaryButtonTitle
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Only ACCEPTED and REJECTED produce a status; POSTED, CAN_POSTED and CANNOT_POSTED return null.
 */
private val statusMapper: (JsonViewModel, Context) -> NotificationStatus? = { model, context ->
    when (DocumentState.fromViewModel(model)) {
        DocumentState.ACCEPTED ->
            createStatusVM(
                context,
                titleRes = R.string.notification_status_title_accepted_document,
                icon = SabyIcon.Icon.yes,
                titleColor = StyleColor.SUCCESS.getTextColor(context)
            )

        DocumentState.REJECTED ->
            createStatusVM(
                context,
                titleRes = R.string.notification_status_title_rejected_document,
                icon = SabyIcon.Icon.unsuccess,
                titleColor = StyleColor.DANGER.getTextColor(context)
            )

        else -> null
    }
}

/**
 * Конфигурация уведомлений о входящих документах.
 */
internal val inputDocumentConfig = createDocumentConfig(
    primaryButtonAction = PassageDocumentAction,
    statusMapper = statusMapper,
    stateTransformer = { context, model, stateVM ->
        val firstBtnTitle = if (model.inActiveState() && model.hasDocumentIdentifiers()) {
            // The model's own handleButtonTitle wins when non-empty; otherwise the default
            // posted-button string is used.
            model.getAsStringNonEmpty(BUTTON_TITLE_KEY)
                ?: context.getString(R.string.notification_list_item_input_document_posted_btn)
        } else {
            // When the state is not CAN_POSTED or an identifier is missing, withPrimaryButtonTitle
            // receives null instead of a title.
            null
        }
        stateVM.withPrimaryButtonTitle(firstBtnTitle)
    },
    commentColorMapper = { model, context ->
        if (model.isRejected()) {
            // Красим текст комментария в зависимости от статуса.
            StyleColor.DANGER.getTextColor(context)
        } else {
            // В остальных случаях красим комментарий в серый
            StyleColor.UNACCENTED.getTextColor(context)
        }
    }
)

/**
 * A top-level constant, so it is usable in the lambda above even though it is declared later in
 * the file.
 */
private const val BUTTON_TITLE_KEY = "handleButtonTitle"
