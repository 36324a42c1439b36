/*
 * Supplies content for an SbisContainer: each call returns a FragmentContent that builds a new
 * DocCardMenuFragment, does nothing extra on restore and turns off the default horizontal offset.
 * It is Parcelable through @Parcelize and holds no state.
 */
package ru.gardetra.sbis.edo.doc.card.view.toolbar

import android.os.Parcelable

import androidx.fragment.app.Fragment

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainerImpl

@Parcelize
internal class DocCardMenuFragmentContentCreator : ContentCreator<FragmentContent>, Parcelable {

    override fun createContent(): FragmentContent = object : FragmentContent {
        override fun getFragment(containerFragment: SbisContainerImpl): Fragment = DocCardMenuFragment()
        override fun onRestoreFragment(containerFragment: SbisContainerImpl, fragment: Fragment) {}
        override fun useDefaultHorizontalOffset(): Boolean = false
    }

}
