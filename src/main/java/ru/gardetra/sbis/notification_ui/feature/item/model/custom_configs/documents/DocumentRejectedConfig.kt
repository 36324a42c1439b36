/*
 * Document setup for rejected documents: the comment uses the danger text colour, and the status
 * is always the rejected title with the unsuccess icon in danger colour.
 */
package ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.documents

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.notification_ui.data.mapper.createStatusVM
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * The status mapper ignores the model, so the rejected status appears whatever documentState
 * holds.
 */
internal val documentRejectedConfig =
    createDocumentConfig(
        commentColorAttr = R.attr.dangerTextColor,
        statusMapper = { _, context ->
            createStatusVM(
                context,
                titleRes = ru.gardetra.sbis.notification_ui.R.string.notification_status_title_rejected_document,
                titleColor = StyleColor.DANGER.getTextColor(context),
                icon = SabyIcon.Icon.unsuccess
            )
        }
    )
