/*
 * Defines the shared contractor parse setup, with the company name as header in the unaccented
 * colour and the change description as main text. It wraps that setup in a template whose
 * view-model step copies a card web URL onto the item.
 */
package ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.contractor

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.notification_ui.feature.card.contractor.data.parseCardWebUrl
import ru.gardetra.sbis.notification_ui.feature.item.mapper.TemplateConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.HeaderParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.MainTextParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.ParseConfig

private const val MAIN_TEXT_KEY = "changeDescription"

internal val parseConfig = ParseConfig(
    headerParseConfig = HeaderParseConfig(
        headerKey = "companyName",
        headerColorAttr = R.attr.unaccentedTextColor
    ),
    mainTextParseConfig = MainTextParseConfig(
        mainTextKey = MAIN_TEXT_KEY
    )
)

internal val contractorConfig = TemplateConfig(
    parseConfig = parseConfig,
    viewModelMapper = { vm, model, _ ->
        model.parseCardWebUrl()?.let {
            // Assigned only when parseCardWebUrl yields a non-null value; otherwise webUrl keeps
            // whatever it already held.
            vm.webUrl = it
        }
    }
)
