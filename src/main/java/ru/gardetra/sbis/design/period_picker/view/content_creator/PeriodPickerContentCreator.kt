package ru.gardetra.sbis.design.period_picker.view.content_creator

import androidx.fragment.app.Fragment

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.period_picker.decl.BigPickerTransferModel
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.PeriodPickerFragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Создатель контента для диалога с пикером периодов [PeriodPickerFragment].
 * @param bigPickerTransferModel Модель с данными для пикера периода.
 */
@Parcelize
class PeriodPickerContentCreator(private val bigPickerTransferModel: BigPickerTransferModel) : ContentCreatorParcelable {

    /** @SelfDocumented */
    override fun createFragment(): Fragment {
        // Each call builds a new fragment from the same model. The model is written into this
        // creator's parcel, so its type must be one that Parcelize can write.
        return PeriodPickerFragment.newInstance(bigPickerTransferModel)
    }
}
