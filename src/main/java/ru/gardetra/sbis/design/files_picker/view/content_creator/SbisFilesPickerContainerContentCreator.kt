/*
 * Builds the content that shows the files picker inside an SbisContainer. createContent returns an
 * anonymous FragmentContent, which creates a SbisFilesPickerFragment with the tab set in its
 * arguments and sets the container size from dimension resources. The creator is Parcelable, so
 * the tab set is kept with it.
 */
package ru.gardetra.sbis.design.files_picker.view.content_creator

import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.Fragment

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.files_picker.R
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.files_picker.view.SbisFilesPickerFragment

/**
 * Content Creator для [SbisFilesPickerFragment] при показе в [ru.gardetra.sbis.design.container.SbisContainer].
 *
 */
@Parcelize
class SbisFilesPickerContainerContentCreator(
    private val tabs: Set<SbisFilesPickerTab>
) : ContentCreator<FragmentContent>, Parcelable {

    override fun createContent(): FragmentContent {
        return object : FragmentContent {
            override fun getFragment(impl: SbisContainerImpl): Fragment {
                return SbisFilesPickerFragment().apply {
                    arguments = Bundle().apply {
                        // The set is copied into an ArrayList because the Bundle call accepts only
                        // ArrayList. The tab order follows the set's iteration order.
                        putParcelableArrayList("FILES_PICKER_TABS_ARG", ArrayList(this@SbisFilesPickerContainerContentCreator.tabs))
                    }
                }
            }

            override fun customHeight() = R.dimen.design_files_picker_container_height

            override fun customWidth() = R.dimen.design_files_picker_container_width

            /**
             * Restoring does nothing extra, since a restored fragment keeps the arguments it was
             * created with.
             */
            override fun onRestoreFragment(impl: SbisContainerImpl, fragment: Fragment) = Unit
        }
    }
}
