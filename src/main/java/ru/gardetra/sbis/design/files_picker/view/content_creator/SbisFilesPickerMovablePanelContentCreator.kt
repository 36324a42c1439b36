/*
 * Creates a SbisFilesPickerFragment for a movable panel and passes the tab set under the same
 * argument key that the container creator uses. Being Parcelable, it can be stored along with the
 * panel.
 */
package ru.gardetra.sbis.design.files_picker.view.content_creator

import android.os.Bundle
import androidx.fragment.app.Fragment

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.files_picker.view.SbisFilesPickerFragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Content Creator для [SbisFilesPickerFragment] при показе в перемещаемой панели.
 *
 */
@Parcelize
class SbisFilesPickerMovablePanelContentCreator(
    private val tabs: Set<SbisFilesPickerTab>
) : ContentCreatorParcelable {
    override fun createFragment(): Fragment {
        return SbisFilesPickerFragment().apply {
            arguments = Bundle().apply {
                // The set is copied because the Bundle call requires an ArrayList.
                putParcelableArrayList("FILES_PICKER_TABS_ARG", ArrayList(tabs))
            }
        }
    }
}
