/*
 * Builds the display config for a document notification in the "annulation requested" state.
 * createDocumentConfig receives PassageDocumentAction as the primary button action, plus three
 * lambdas that read the same JsonViewModel. The status mapper maps DocumentState to a status line,
 * the comment color mapper picks a color by rejection, and the state transformer sets or clears
 * the primary button title on the view model.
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
 * Статус по итогу запроса аннулирования: принято или отклонено, иначе статуса нет
 */
private val statusMapper: (JsonViewModel, Context) -> NotificationStatus? = { model, context ->
    when (val state = DocumentState.Companion.fromViewModel(model)) {
        // An accepted annulation gets the same danger-colored title and unsuccess icon as
        // annulationAcceptedConfig.
        DocumentState.ACCEPTED -> createStatusVM(
            context = context,
            titleRes = R.string.notification_status_title_annulation_document_accepted,
            titleColor = StyleColor.DANGER.getTextColor(context),
            icon = SabyIcon.Icon.unsuccess
        )
        // A rejected annulation gets an unaccented title with no icon. Any other state falls to
        // else, so no status is shown.
        DocumentState.REJECTED -> createStatusVM(
            context = context,
            titleRes = R.string.notification_status_title_annulation_document_rejected,
            titleColor = StyleColor.UNACCENTED.getTextColor(context),
            icon = null
        )
        else -> null
    }
}

/**
 * Конфиг для документа с состоянием "Аннулирование запрошено"
 */
internal val annulationRequestedConfig = createDocumentConfig(
    primaryButtonAction = PassageDocumentAction,
    commentColorMapper = { model, context ->
        if (model.isRejected()) {
            // For a rejected model, the comment gets the muted unaccented color.
            StyleColor.UNACCENTED.getTextColor(context)
        } else {
            // Every model that is not rejected gets the danger color.
            StyleColor.DANGER.getTextColor(context)
        }
    },
    statusMapper = statusMapper,
    stateTransformer = { context, model, vm ->
        // Кнопка отображается, только если документ в активном состоянии
        // и есть его идентификаторы
        vm.withPrimaryButtonTitle(
            if (
                model.inActiveState() &&
                model.hasDocumentIdentifiers()
            ) {
                // Both checks passed, so the button title comes from the annulation-requested
                // string.
                context.getString(R.string.notification_status_title_annulation_document_requested)
            } else {
                // A null title leaves the primary button without a title.
                null
            }
        )
    }
)
