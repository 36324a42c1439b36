/*
 * Supplies a parcelable content factory for a container screen. Each createContent call returns a
 * new anonymous FragmentContent that builds a fresh DeviceListContainer fragment and a titled
 * header. The fragment reference lives in a lateinit field, which is set either when the fragment
 * is created or when the container hands back a restored fragment.
 */
package ru.gardetra.sbis.certificate_copying.via_sbis.device_list.presentation

import android.content.Context
import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.certificate_copying.R
import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.header.createContainerHeaderTitled

@Parcelize
/**
 * Фабрика компонентов экрана для отображения списка устройств.
 */
internal class DeviceListCreator : ContentCreator<FragmentContent>, Parcelable {
    override fun createContent(): FragmentContent = object : FragmentContent {
        private lateinit var fragment: DeviceListContainer

        override fun getFragment(impl: SbisContainerImpl): Fragment {
            fragment = DeviceListContainer.newInstance()
            return fragment
        }

        override fun getHeaderView(context: Context, container: SbisContainer) = createContainerHeaderTitled(
            context,
            titleResId = R.string.certcopy_device_search
        )

        override fun onRestoreFragment(impl: SbisContainerImpl, fragment: Fragment) {
            // The cast throws ClassCastException if the restored fragment is not a
            // DeviceListContainer.
            this.fragment = fragment as DeviceListContainer
        }
    }
}
