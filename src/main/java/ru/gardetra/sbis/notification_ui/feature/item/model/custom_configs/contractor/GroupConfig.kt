/*
 * Produces a copy of a ParseConfig whose details text is the contractor-group status title, filled
 * with the eventCount from the JSON model and formatted by FormatUtils.
 */
package ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.contractor

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.utils.FormatUtils
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.ParseConfig

private const val EVENT_COUNT_KEY = "eventCount"
private val groupDetailsTextMapper: (JsonViewModel, Context) -> CharSequence = { model, context ->
    context.getString(
        R.string.notification_status_title_contractor_group,
        FormatUtils.formatCountNotEmpty(model.getAsInt(EVENT_COUNT_KEY, 1))
    )
}

/**
 * The nested copy swaps only detailsTextMapper, so every other field of both configs is kept.
 */
internal fun ParseConfig.toGroupParseConfig() = this.copy(
    detailsParseConfig = this.detailsParseConfig.copy(
        detailsTextMapper = groupDetailsTextMapper
    )
)
