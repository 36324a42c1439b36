/*
 * Creates the picker dialog by passing params to DatePickerDialogFragment.newInstance and
 * returning its result. The class keeps no state of its own.
 */
package ru.gardetra.sbis.date_picker.feature

import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.date_picker.DatePickerDialogFragment
import ru.gardetra.sbis.date_picker.DatePickerParams

/**
 * Реализация [DatePickerFeature].
 */
internal class DatePickerFeatureImpl : DatePickerFeature {

    override fun createDatePickerDialogFragment(params: DatePickerParams): DialogFragment =
        DatePickerDialogFragment.newInstance(params)
}
