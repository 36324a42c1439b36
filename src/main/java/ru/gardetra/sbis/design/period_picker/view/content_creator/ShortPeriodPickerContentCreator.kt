package ru.gardetra.sbis.design.period_picker.view.content_creator

import androidx.fragment.app.Fragment

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.period_picker.decl.ShortPickerTransferModel
import ru.gardetra.sbis.design.period_picker.view.short_period_picker.ShortPeriodPickerFragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Создатель контента для диалога с пикером периодов [ShortPeriodPickerFragment].
 * @param shortPickerTransferModel Модель с данными для пикера периода.
 */
@Parcelize
class ShortPeriodPickerContentCreator(private val shortPickerTransferModel: ShortPickerTransferModel): ContentCreatorParcelable {
    override fun createFragment(): Fragment {
        // Each call creates a new fragment from the same model. The model travels in this
        // creator's parcel.
        return ShortPeriodPickerFragment.newInstance(shortPickerTransferModel)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0
}
