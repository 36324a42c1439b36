/*
 * Parcelable factory that gives a container the device-list fragment and a header titled with the
 * device-search string. Each createContent call returns a new anonymous FragmentContent. That
 * content remembers the fragment it creates, or the one the container hands back on restore.
 */
package ru.gardetra.sbis.certificate_copying.ui.dialogs.device_list.ui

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

@Parcelize
internal class DeviceListCreator : ContentCreator<FragmentContent>, Parcelable {

    override fun createContent(): FragmentContent = object : FragmentContent {

        // Set both when the fragment is created and when it is restored, so it points to the
        // current instance on either path.
        private var fragment: DeviceListContainer? = null

        override fun getFragment(container: SbisContainerImpl): Fragment = DeviceListContainer.newInstance().apply {
            fragment = this
        }

        override fun getHeaderView(context: Context, container: SbisContainer): View? =
            createContainerHeaderTitled(context, R.string.certcopy_device_search, null, null)

        override fun onRestoreFragment(containerFragment: SbisContainerImpl, fragment: Fragment) {
            // Unchecked cast: throws ClassCastException if the container restores a fragment of
            // any other type.
            this.fragment = fragment as DeviceListContainer
        }
    }

}
