package ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.documents

import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.data.mapper.createStatusVM

/**
 * Конфиг для документа с состоянием "Аннулирование отклонено"
 */
internal val annulationRejectedConfig = createDocumentConfig(
    statusMapper = { _, context ->
        createStatusVM(
            context = context,
            titleRes = R.string.notification_status_title_annulation_document_rejected,
            titleColor = StyleColor.UNACCENTED.getTextColor(context),
            icon = null
        )
    }
)
