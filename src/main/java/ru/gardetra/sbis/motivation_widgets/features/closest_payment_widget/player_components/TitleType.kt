/*
 * Maps the backend's integer title type to a string resource by entry position. Reordering or
 * inserting entries therefore changes which title each incoming number shows.
 */
package ru.gardetra.sbis.motivation_widgets.features.closest_payment_widget.player_components

import androidx.annotation.StringRes

import ru.gardetra.sbis.motivation_widgets.R

internal enum class TitleType(@StringRes val titleRes: Int) {
    ADVANCE(R.string.motivation_payment_widget_title_advance),
    SALARY(R.string.motivation_payment_widget_title_salary),
    REQUEST_ADVANCE(R.string.motivation_payment_widget_title_request_advance),
    ADVANCE_EARLY(R.string.motivation_payment_widget_title_early_advance),
    VACATION_PAY(R.string.motivation_payment_widget_title_vacation_pay),
    OTHER(R.string.motivation_payment_widget_title_other)
}
