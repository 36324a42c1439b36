/*
 * Shows and hides the sender's QR code as a movable panel dialog, with each action run against a
 * fragment through BaseRouter.execute. Both show and hide find the dialog by its tag in the
 * fragment's child fragment manager, not by a stored reference. The panel's content is a fragment
 * made by a parcelable creator; that fragment reads the sender store lazily and draws the store's
 * qrUri once, when its view is created. When the content is closed, the fragment sends QrRejected
 * to the store before the default close handling runs.
 */
package ru.gardetra.sbis.attachments.bluetooth_exchange.sender.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.zxing.BarcodeFormat
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.bluetooth_exchange.sender.BluetoothSenderStore
import ru.gardetra.sbis.attachments.databinding.AttachmentsBluetoothExchangeSenderQrFragmentBinding
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.design.view_ext.barcode.BarcodeImageDrawable
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_dialogs.movablepanel.PanelWidth
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.mvi_extension.findStore
import ru.gardetra.sbis.mvi_extension.router.BaseRouter

/**
 * Диалог для показа пользователю QR-кода для подключения по BLE.
 *
 * @see BaseRouter
 */
internal class BluetoothSenderQrDialog : BaseRouter<Fragment>() {

    /** Скрыть диалог. */
    public fun hide() {
        // Looks the dialog up by tag, so an instance the fragment manager restored is found too;
        // if none is shown, nothing happens.
        execute { fragment ->
            val dialogFragment =
                fragment.childFragmentManager.findFragmentByTag(QR_DIALOG_TAG) as? DialogFragment
            dialogFragment?.dismiss()
        }
    }

    /** Показать диалог. */
    public fun show() {
        execute { fragment ->
            if(!fragment.childFragmentManager.hasFragmentOrPendingTransaction(QR_DIALOG_TAG)) {
                ContainerMovableDialogFragment.Builder()
                    .instant(true)
                    .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
                    .setPanelWidthForTablet(PanelWidth.CENTER_HALF)
                    .setAutoCloseable(true)
                    .setDefaultHeaderPaddingEnabled(false)
                    .setContentCreator(ContentCreator())
                    .setIgnoreLock(true)
                    .build()
                    .show(fragment.childFragmentManager, QR_DIALOG_TAG)
            }
        }
    }

    companion object {
        /**
         * The same tag must be used by show and hide, or hide will not find the dialog.
         */
        private const val QR_DIALOG_TAG = "BluetoothSenderQrDialog"
    }

    /**
     * Has no fields, so parcelling keeps nothing; each call returns a new content fragment.
     */
    @Parcelize
    class ContentCreator : ContentCreatorParcelable {
        override fun createFragment(): Fragment =
            BluetoothExchangeSenderQrFragment()
    }

    class BluetoothExchangeSenderQrFragment : BaseFragment(), Content {

        /**
         * Both supertypes declare onBackPressed, so Kotlin requires an explicit override that
         * picks the BaseFragment behaviour.
         */
        override fun onBackPressed(): Boolean = super<BaseFragment>.onBackPressed()

        /**
         * Resolved on first use in onCreateView or onCloseContent, so the fragment must already be
         * attached where the store can be found.
         */
        private val store: BluetoothSenderStore by lazy {
            findStore(BluetoothSenderStore::class).value
        }

        override fun onCloseContent() {
            // The store learns of the rejection before the container's default close runs, so the
            // intent is sent even if closing then detaches this fragment.
            store.accept(BluetoothSenderStore.Intent.QrRejected)
            super<Content>.onCloseContent()
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
        ): View {
            val binding = AttachmentsBluetoothExchangeSenderQrFragmentBinding.inflate(
                inflater, container, false
            )
            // The QR image is built from the state at this moment only; a later change of qrUri is
            // not shown until the view is created again.
            binding.qrImageView.setImageDrawable(
                BarcodeImageDrawable(
                    data = store.state.qrUri,
                    barcodeFormat = BarcodeFormat.QR_CODE,
                )
            )
            return binding.root
        }
    }
}
