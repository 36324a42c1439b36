/*
 * Tells the design container how to build the ecosystem info step: a titled header and a fresh
 * SbisInfoContainer fragment. Because the creator is Parcelable, the container can keep it across
 * state saving. After a restore, the container passes the recreated fragment back through
 * onRestoreFragment instead of calling getFragment.
 */
package ru.gardetra.sbis.certificate_copying.via_sbis.sbis_info.presentation

import android.content.Context
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.certificate_copying.R
import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.header.createContainerHeaderTitled

/**
 * The class has no properties, so parcelling writes no data and any restored instance behaves the
 * same.
 */
@Parcelize
internal class SbisInfoCreator : ContentCreator<FragmentContent>, Parcelable {

    override fun createContent(): FragmentContent =
        object : FragmentContent {

            // The field is assigned in both getFragment and onRestoreFragment, so it refers to
            // whichever instance the container currently shows.
            private lateinit var fragment: SbisInfoContainer

            override fun getFragment(impl: SbisContainerImpl): Fragment {
                fragment = SbisInfoContainer.newInstance()
                return fragment
            }

            override fun getHeaderView(context: Context, container: SbisContainer): View =
                createContainerHeaderTitled(context, R.string.certcopy_via_ecosystem, null, null)

            override fun onRestoreFragment(impl: SbisContainerImpl, fragment: Fragment) {
                // The cast requires the restored fragment to be an SbisInfoContainer, otherwise it
                // throws ClassCastException.
                this.fragment = fragment as SbisInfoContainer
            }

        }

}
