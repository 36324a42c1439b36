/*
 * Opens the full-screen compact period picker in a given container and builds its fragment.
 * showCompactPeriodPicker finds an earlier picker by a fixed tag. It then either keeps that picker
 * and stops, or removes it and adds a new one under the same tag. The new fragment comes from
 * getCompactPeriodPickerFragment, which adjusts the caller's model before creating the month-mode
 * fragment.
 */
package ru.gardetra.sbis.design.period_picker.feature

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.design.period_picker.decl.CompactPickerTransferModel
import ru.gardetra.sbis.design.period_picker.decl.SbisCompactPeriodPickerFragmentFeature
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerSelectionType
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.MonthModePeriodPickerFragment

/**
 * Реализация апи для получения фрагмента полноэкранного, компактного Пикера периодов
 */
class SbisCompactPeriodPickerFragmentFeatureImpl : SbisCompactPeriodPickerFragmentFeature {

    override fun showCompactPeriodPicker(
        fragmentManager: FragmentManager,
        @IdRes containerId: Int,
        pickerModel: CompactPickerTransferModel,
        replaceExisting: Boolean
    ) {
        val foregroundFragment =
            fragmentManager.findFragmentByTag(COMPACT_PERIOD_PICKER_FRAGMENT_TAG)

        // With replaceExisting false, an existing picker is left in place and nothing new is
        // added.
        if (foregroundFragment != null) {
            // The removal and the later add are separate commits, queued in this order.
            if (!replaceExisting) return else fragmentManager.beginTransaction().remove(
                foregroundFragment
            ).commit()
        }

        fragmentManager.beginTransaction().add(
            containerId,
            getCompactPeriodPickerFragment(pickerModel),
            COMPACT_PERIOD_PICKER_FRAGMENT_TAG
        ).commit()
    }

    override fun getCompactPeriodPickerFragment(pickerModel: CompactPickerTransferModel): Fragment {
        // A set dayAvailableProvider forces Single selection, whatever selectionType the caller
        // passed.
        val selectionType = if (pickerModel.dayAvailableProvider != null) {
            SbisPeriodPickerSelectionType.Single
        } else {
            pickerModel.selectionType
        }
        // The fragment gets a copy of the model, with whole-screen compact start and the cancel
        // button always turned on.
        return MonthModePeriodPickerFragment.newInstance(
            pickerModel.copy(
                selectionType = selectionType,
                initCompactInWholeScreen = true,
                useCancelButton = true
            )
        )
    }

    companion object {
        /**
         * The same tag is used for lookup and add, so a picker added here is found on the next
         * call.
         */
        private const val COMPACT_PERIOD_PICKER_FRAGMENT_TAG = "COMPACT_PERIOD_PICKER_FRAGMENT"
    }
}
