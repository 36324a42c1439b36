/*
 * Document setup for documents rejected by the state system, with a danger-coloured comment and a
 * fixed status that uses its own title string.
 */
package ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.documents

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.notification_ui.data.mapper.createStatusVM
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Like documentRejectedConfig, the status ignores the model, so it appears whatever documentState
 * holds; only the title resource differs.
 */
internal val stateSystemRejectedConfig =
    createDocumentConfig(
        commentColorAttr = R.attr.dangerTextColor,
        statusMapper = { _, context ->
            createStatusVM(
                context,
                titleRes = ru.gardetra.sbis.notification_ui.R.string.notification_status_title_state_system_rejected_document,
                titleColor = StyleColor.DANGER.getTextColor(context),
                icon = SabyIcon.Icon.unsuccess
            )
        }
    )
