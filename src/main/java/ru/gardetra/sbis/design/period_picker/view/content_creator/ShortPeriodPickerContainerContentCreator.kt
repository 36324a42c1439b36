/*
 * Builds the content of a container that shows ShortPeriodPickerFragment, keeping the transfer
 * model in a parcelable so the creator itself can be saved and restored. The returned
 * FragmentContent gives the width and offset choices and makes the fragment from that model.
 */
package ru.gardetra.sbis.design.period_picker.view.content_creator

import android.os.Parcelable

import androidx.fragment.app.Fragment

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.period_picker.R
import ru.gardetra.sbis.design.period_picker.decl.ShortPickerTransferModel
import ru.gardetra.sbis.design.period_picker.view.short_period_picker.ShortPeriodPickerFragment
import ru.gardetra.sbis.design.theme.res.SbisDimen

/**
 * Создатель контента для контейнера с пикером периодов [ShortPeriodPickerFragment].
 * @param shortPickerTransferModel Модель с данными для пикера периода.
 */
@Parcelize
class ShortPeriodPickerContainerContentCreator(private val shortPickerTransferModel: ShortPickerTransferModel): ContentCreator<FragmentContent>, Parcelable {
    override fun createContent(): FragmentContent {
        return object: FragmentContent {
            /**
             * Left empty, so nothing is re-applied when the container restores the fragment.
             */
            override fun onRestoreFragment(containerFragment: SbisContainerImpl, fragment: Fragment) {}

            /**
             * Width comes from a resource dimension rather than the container's default.
             */
            override fun getCustomWidthDimen(): SbisDimen = SbisDimen.Res(R.dimen.period_picker_width)

            override fun useDefaultHorizontalOffset() : Boolean = false

            override fun getFragment(containerFragment: SbisContainerImpl): Fragment {
                // Each call builds a new fragment from the same stored model.
                return ShortPeriodPickerFragment.newInstance(shortPickerTransferModel)
            }
        }
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0
}
