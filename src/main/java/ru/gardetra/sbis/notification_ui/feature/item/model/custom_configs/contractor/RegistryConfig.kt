/*
 * Produces a ParseConfig variant for contractor registry events, where the model's isPositive flag
 * drives the icon, the icon color and the color of the details title. A positive model maps to the
 * StyleColor.SUCCESS text color and any other to DANGER.
 */
package ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.contractor

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.theme.global_variables.EnumColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.feature.card.contractor.data.getIconByRegistryEventType
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.ParseConfig

/**
 * The title text is fixed and only its color varies, with one span covering index 0 to the full
 * length.
 */
private val registryDetailsTextMapper: (JsonViewModel, Context) -> CharSequence = { model, context ->
    val text = context.getString(R.string.notification_status_title_contractor_registry)
    val spannableString = SpannableStringBuilder(text)
    val color = model.getStyleColorValue().getColor(context)
    spannableString.setSpan(ForegroundColorSpan(color), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableString
}

internal fun JsonViewModel.isPositive(): Boolean = this.getAsBoolean("isPositive")

/**
 * Both the title span and the icon color come from this, so they match for the same model.
 */
internal fun JsonViewModel.getStyleColorValue(): EnumColor {
    return (if (isPositive()) StyleColor.SUCCESS else StyleColor.DANGER).textColor
}

/**
 * The details and logo configs are each copied, so the receiver itself is left unmodified.
 */
internal fun ParseConfig.toRegistryParseConfig() = this.copy(
    detailsParseConfig = this.detailsParseConfig.copy(
        detailsTextMapper = registryDetailsTextMapper
    ),
    logoParseConfig = this.logoParseConfig.copy(
        iconMapper = { viewModel, _ ->
            getIconByRegistryEventType(viewModel.isPositive())
        },
        iconColorMapper = { viewModel, _ ->
            viewModel.getStyleColorValue()
        }
    )
)
