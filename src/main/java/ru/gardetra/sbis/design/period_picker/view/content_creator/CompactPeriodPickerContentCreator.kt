/*
 * Carries a compact picker model inside a Parcelable creator, so the panel container can build the
 * month-mode fragment from it when it needs one; the model is parcelled along with the creator.
 */
package ru.gardetra.sbis.design.period_picker.view.content_creator

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.period_picker.decl.CompactPickerTransferModel
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.MonthModePeriodPickerFragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Создатель компактного календаря для контейнера со всплывающей панелью.
 */
@Parcelize
class CompactPeriodPickerContentCreator(private val compactPickerTransferModel: CompactPickerTransferModel) :
    ContentCreatorParcelable {

    /**
     * Each call makes a new fragment from the same stored model.
     */
    override fun createFragment(): Fragment = MonthModePeriodPickerFragment.newInstance(compactPickerTransferModel)
}
