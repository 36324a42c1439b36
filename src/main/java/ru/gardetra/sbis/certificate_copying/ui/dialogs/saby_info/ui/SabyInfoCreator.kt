/*
 * Supplies the container with content for the info dialog. createContent returns an anonymous
 * FragmentContent that creates a new SabyInfoContainer fragment and a header with a substituted
 * title and no accept action. The content keeps the current fragment in a private field. That
 * field is set when the fragment is created and again when the container restores an existing one.
 * The creator holds no state of its own, so as a Parcelable it can be saved and recreated by the
 * container.
 */
package ru.gardetra.sbis.certificate_copying.ui.dialogs.saby_info.ui

import android.content.Context
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.android_ext_decl.StringResourceProvider
import ru.gardetra.sbis.android_ext_decl.SubstitutableStringResource
import ru.gardetra.sbis.certificate_copying.R
import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.header.createHeader
import ru.gardetra.sbis.design.header.data.HeaderAcceptSettings
import ru.gardetra.sbis.design.header.data.HeaderTitleSettings

@Parcelize
class SabyInfoCreator : ContentCreator<FragmentContent>, Parcelable {

    override fun createContent() = object : FragmentContent {

        private var fragment: SabyInfoContainer? = null

        override fun getFragment(containerFragment: SbisContainerImpl): Fragment =
            SabyInfoContainer.newInstance().apply {
                // Each call makes a fresh instance and replaces the remembered reference.
                fragment = this
            }

        override fun getHeaderView(context: Context, container: SbisContainer): View {
            // The title goes through getStringWithSubstitutions, not plain getString, so the
            // ecosystem name is substituted into the resource text.
            val title = HeaderTitleSettings.withText(
                StringResourceProvider.current.getStringWithSubstitutions(
                    context,
                    SubstitutableStringResource(R.string.certcopy_via_ecosystem)
                )
            )
            val accept = HeaderAcceptSettings.NoneAccept
            return context.createHeader(title,accept)
        }

        override fun onRestoreFragment(containerFragment: SbisContainerImpl, fragment: Fragment) {
            // The cast requires the restored fragment to be one produced by getFragment; any other
            // type throws ClassCastException.
            this.fragment = fragment as SabyInfoContainer
        }
    }
}
