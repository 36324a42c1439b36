/*
 * Builds what a container dialog shows for the QR export screen: a header titled with the QR
 * export message whose close action runs onClose, plus a QrContainer fragment. createContent
 * returns an object that keeps the fragment and the hosting container as state. getFragment makes
 * a new QrContainer and stores both it and the container. onRestoreFragment stores only the given
 * fragment, so containerFragment stays null on that path.
 */
package ru.gardetra.sbis.certificate_copying.ui.dialogs.qr.ui

import android.content.Context
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.certificate_copying.R
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.header.createContainerHeaderTitled

@Parcelize
internal class QrCreator(
    // Not written to the parcel; a restored creator gets the default no-op callback.
    @IgnoredOnParcel
    val onClose: () -> Unit = { log("Вызов пустого onClose") }
) : ContentCreator<FragmentContent>, Parcelable {

    override fun createContent(): FragmentContent =
        object : FragmentContent {
            // lateinit, so reading it before getFragment or onRestoreFragment has run throws
            // UninitializedPropertyAccessException.
            private lateinit var fragment: QrContainer
            private var containerFragment: SbisContainer? = null

            override fun getHeaderView(context: Context, container: SbisContainer): View =
                createContainerHeaderTitled(context, R.string.certcopy_export_qr_message, null, onClose)

            override fun getFragment(containerFragment: SbisContainerImpl): Fragment =
                QrContainer.newInstance()
                    .also {
                        this.containerFragment = containerFragment
                        fragment = it
                    }

            override fun onRestoreFragment(containerFragment: SbisContainerImpl, fragment: Fragment) {
                // Throws ClassCastException if the restored fragment is not a QrContainer.
                this.fragment = fragment as QrContainer
            }
        }
}
