/*
 * Produces a copy of a ParseConfig whose logo icon comes from the leasingType integer in the JSON
 * model, mapped through LeasingType, while all other fields are kept.
 */
package ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.contractor

import ru.gardetra.sbis.notification_ui.data.viewmodel.contractor.LeasingType
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.ParseConfig

internal fun ParseConfig.toLeasingParseConfig() = this.copy(
    logoParseConfig = this.logoParseConfig.copy(
        iconMapper = { viewModel, _ ->
            LeasingType.fromValue(viewModel.getAsInt("leasingType")).getIcon()
        }
    )
)
