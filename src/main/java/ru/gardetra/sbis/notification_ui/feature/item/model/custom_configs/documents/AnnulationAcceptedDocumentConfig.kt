package ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.documents

import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.data.mapper.createStatusVM
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.design.R as DesignR

/**
 * Конфиг для документа с состоянием "Аннулирование акцептовано"
 */
internal val annulationAcceptedConfig = createDocumentConfig(
    DesignR.attr.dangerTextColor,
    statusMapper = { _, context ->
        createStatusVM(
            context = context,
            titleRes = R.string.notification_status_title_annulation_document_accepted,
            titleColor = StyleColor.DANGER.getTextColor(context),
            icon = SabyIcon.Icon.unsuccess
        )
    }
)
