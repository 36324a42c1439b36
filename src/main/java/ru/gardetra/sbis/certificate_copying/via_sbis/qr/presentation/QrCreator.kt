package ru.gardetra.sbis.certificate_copying.via_sbis.qr.presentation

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

/**
 * The close callback is not parcelled, so parcelling stores nothing; the content object is rebuilt
 * on each createContent call, and the header's close action calls [onClose].
 */
@Parcelize
internal class QrCreator(
    // Not written to the parcel; a restored creator gets the default no-op callback.
    @IgnoredOnParcel
    val onClose: () -> Unit = { log("Вызов пустого onClose") }
) : ContentCreator<FragmentContent>, Parcelable {

    override fun createContent(): FragmentContent {
        return object : FragmentContent {

            private var fragment: QrContainer? = null
            private var containerFragment: SbisContainer? = null

            override fun getFragment(containerFragment: SbisContainerImpl): Fragment {
                this.containerFragment = containerFragment
                val fragment = QrContainer.newInstance()
                this.fragment = fragment
                return fragment
            }

            override fun getHeaderView(context: Context, container: SbisContainer): View {
                return createContainerHeaderTitled(context, R.string.certcopy_export_qr_message, {}, onClose)
            }

            /**
             * A restored fragment comes back without getFragment, so containerFragment stays null
             * in that case.
             */
            override fun onRestoreFragment(impl: SbisContainerImpl, fragment: Fragment) {
                this.fragment = fragment as QrContainer
            }
        }
    }
}
