package ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.documents

import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.data.mapper.createStatusVM
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Конфиг для документа с состоянием "Принято получателем"
 */
internal val documentAcceptedConfig = createDocumentConfig(
    statusMapper = { _, context ->
        createStatusVM(
            context = context,
            titleRes = R.string.notification_status_title_accepted_document,
            titleColor = StyleColor.SUCCESS.getTextColor(context),
            icon = SabyIcon.Icon.yes
        )
    }
)
