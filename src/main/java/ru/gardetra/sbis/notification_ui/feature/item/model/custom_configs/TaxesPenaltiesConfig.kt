/*
 * Builds the template configuration for taxes-and-penalties notifications. The main text comes
 * from the "title" key, and the details block is assembled by detailsMapper from the details and
 * person name fields. Comments are drawn in the danger text colour on an unaccented background,
 * and the "money" sum is shown only when it is positive. The mapper is handed to
 * DetailsParseConfig and later called with the notification's JSON and a Context.
 */
package ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.TextFormatUtils
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.notification_ui.feature.item.mapper.TemplateConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.CommentConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.DetailsParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.MainTextParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.ParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.currency.CurrencyConfig
import ru.gardetra.sbis.notification_ui.feature.item.util.TopPaddingSpan

private const val DETAILS_KEY = "details"
private const val PERSON_NAME_KEY = "personName"
private const val MAIN_TEXT_KEY = "title"

/**
 * Returns whichever field is present when the other is null or empty. If both are missing, the
 * first branch yields personName, which is then null or empty itself. Example: details "Fine" with
 * an empty personName gives "Fine".
 */
private val detailsMapper: (JsonViewModel, Context) -> CharSequence? =
    { config, context ->
        val details = config.getAsStringNonEmpty(DETAILS_KEY)
        val personName = config.getAsStringNonEmpty(PERSON_NAME_KEY)
        when {
            details.isNullOrEmpty() -> personName
            personName.isNullOrEmpty() -> details
            else -> {
                SpannableStringBuilder().apply {
                    append(TextFormatUtils.ellipsize(details))
                    append("\n")
                    // Captured after the newline so the span covers only the person name. With
                    // details "Fine" and personName "Ivan", from is 5 and the span runs from 5 to
                    // 9, which pushes that line down by the ST offset.
                    val from = length
                    append(TextFormatUtils.ellipsize(personName))
                    setSpan(
                        TopPaddingSpan(paddingTop = Offset.ST.getDimenPx(context)),
                        from,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    }

internal val taxesPenaltiesConfig = TemplateConfig(
    parseConfig = ParseConfig(
        mainTextParseConfig = MainTextParseConfig(
            mainTextKey = MAIN_TEXT_KEY
        ),
        detailsParseConfig = DetailsParseConfig(
            detailsTextMapper = detailsMapper,
            detailsColorAttr = R.attr.unaccentedTextColor
        ),
        commentConfig = CommentConfig(
            textColorAttr = R.attr.dangerTextColor,
            backgroundColor = StyleColor.UNACCENTED.backgroundColor
        ),
        currencyConfig = CurrencyConfig(
            sumKey = "money",
            canShowSum = { it.getAsDouble("money") > 0 }
        )
    )
)
