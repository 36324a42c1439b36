package ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.documents

import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.data.mapper.createStatusVM

/**
 * Конфиг для документа с состоянием "Удалено контрагентом"
 */
internal val deletedByContractorConfig = createDocumentConfig(
    statusMapper = { _, context ->
        createStatusVM(
            context = context,
            titleRes = R.string.notification_status_title_deleted_by_contractor_document,
            titleColor = TextColor.LABEL_CONTRAST.getValue(context),
            icon = null,
        )
    }
)
