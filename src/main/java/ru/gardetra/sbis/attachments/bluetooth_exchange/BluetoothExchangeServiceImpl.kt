/*
 * Runs the Bluetooth file exchange as a UI-less fragment that is both the public service and the
 * environment its child receiver and sender fragments read. Dependencies are built lazily from the
 * plugin DI component on first access. A start request made before the fragment is added is stored
 * and replayed from onAttach. Once the fragment is added, each request shows a child fragment
 * under its own tag, with the uri stored under URI_KEY. This is skipped if a fragment with that
 * tag is already present or pending.
 */
package ru.gardetra.sbis.attachments.bluetooth_exchange

import android.content.Context
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.arkivanov.mvikotlin.core.store.StoreFactory

import ru.gardetra.direct.transfer.ui.DirectTransferResolutor
import ru.gardetra.direct.transfer.ui.createDirectTransferResolutor
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.attachment_list.v2.def.DefAttachService
import ru.gardetra.sbis.attachments.bluetooth_exchange.data.AndroidBluetoothDeviceNameProvider
import ru.gardetra.sbis.attachments.bluetooth_exchange.data.BluetoothSessionFactoryImpl
import ru.gardetra.sbis.attachments.bluetooth_exchange.data.CacheDirTempFileManager
import ru.gardetra.sbis.attachments.bluetooth_exchange.data.DiskReceivedFileSaver
import ru.gardetra.sbis.attachments.bluetooth_exchange.domain.BluetoothSessionFactory
import ru.gardetra.sbis.attachments.bluetooth_exchange.domain.ReceivedFileSaver
import ru.gardetra.sbis.attachments.bluetooth_exchange.domain.TempFileManager
import ru.gardetra.sbis.attachments.bluetooth_exchange.receiver.BluetoothReceiverService
import ru.gardetra.sbis.attachments.bluetooth_exchange.sender.BluetoothSenderService
import ru.gardetra.sbis.attachments.decl.bluetooth_exchange.BluetoothExchangeService
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Реализация [BluetoothExchangeService].
 */
internal class BluetoothExchangeServiceImpl : Fragment(), BluetoothExchangeService, BluetoothExchangeEnvironment {

    /**
     * Created with this fragment as its lifecycle owner.
     */
    override val dtResolutor: DirectTransferResolutor by lazy {
        createDirectTransferResolutor(
            lifecycleOwner = this
        )
    }

    override val receivedFileSaver: ReceivedFileSaver by lazy {
        DiskReceivedFileSaver(
            attachService = DefAttachService(
                attachmentProvider = diComponent.attachmentProvider(),
                attachmentDataSource = diComponent.attachmentDataSource,
                attachmentController = diComponent.attachmentController(),
                attachmentFileInfoFactory = diComponent.fileInfoFactory(),
                addingFilesNotificationsManager = diComponent.addingFilesNotificationsManager
            )
        )
    }

    override val sessionFactory: BluetoothSessionFactory by lazy {
        BluetoothSessionFactoryImpl(
            dtService = diComponent.dtService,
            dtSessionTokenCodec = diComponent.dtSessionTokenCodec,
            deviceNameProvider = AndroidBluetoothDeviceNameProvider(sbisContext),
            context = sbisContext
        )
    }

    /**
     * Read from the plugin on each access, not cached.
     */
    override val storeFactory: StoreFactory get() = AttachmentsPlugin.baseStoreFactory

    override val tempFileManager: TempFileManager by lazy {
        // requireContext throws if this property is first read while the fragment is not attached.
        CacheDirTempFileManager(requireContext().cacheDir)
    }

    /**
     * True only when the DI component supplies both the transfer service and the session token
     * codec.
     */
    override val isAvailable: Boolean
        get() = diComponent.dtService != null && diComponent.dtSessionTokenCodec != null

    /**
     * Holds a single deferred request; a second call before attaching replaces the first.
     */
    private var pendingAction: (() -> Unit)? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        dtResolutor // Сразу после прицепления заранее инициализируем резолвер.

        // Runs after super.onAttach and is then cleared, so it fires only once.
        pendingAction?.invoke()
        pendingAction = null
    }

    override fun startReceiving(qrUri: Uri) {
        if (!isAdded) {
            pendingAction = { startReceiving(qrUri) }
            return
        }

        // Skips the request while a receiver fragment with this tag exists or is being added, so
        // repeated calls don't stack receivers.
        if (!childFragmentManager.hasFragmentOrPendingTransaction(RECEIVER_TAG)) {
            val fragment = BluetoothReceiverService().apply {
                arguments = Bundle().apply {
                    putParcelable(URI_KEY, qrUri)
                }
            }

            fragment.show(childFragmentManager, RECEIVER_TAG)
        }
    }

    override fun startSending(fileUri: Uri) {
        if (!isAdded) {
            pendingAction = { startSending(fileUri) }
            return
        }

        // Applies the same guard as receiving, under the sender's tag.
        if (!childFragmentManager.hasFragmentOrPendingTransaction(SENDER_TAG)) {
            val fragment = BluetoothSenderService().apply {
                arguments = Bundle().apply {
                    putParcelable(URI_KEY, fileUri)
                }
            }

            fragment.show(childFragmentManager, SENDER_TAG)
        }
    }

    class Factory : BluetoothExchangeService.Factory {

        /**
         * Returns the fragment already under the tag if it implements the service. A new fragment
         * is added through an asynchronous commit, so it is not yet added when returned, and early
         * start calls go through pendingAction.
         */
        override fun create(fragmentManager: FragmentManager, tag: String): BluetoothExchangeService {
            val existing = fragmentManager.findFragmentByTag(tag) as? BluetoothExchangeService
            if (existing != null) {
                return existing
            }

            return BluetoothExchangeServiceImpl().also { fragment ->
                fragmentManager
                    .beginTransaction()
                    .add(fragment, tag)
                    .commitAllowingStateLoss()
            }
        }
    }

    companion object {

        /**
         * Key under which child fragments receive the qr or file uri in their arguments.
         */
        const val URI_KEY = "BluetoothExchangeServiceImpl.URI"

        private const val RECEIVER_TAG = "BluetoothExchangeServiceImpl.RECEIVER"
        private const val SENDER_TAG = "BluetoothExchangeServiceImpl.SENDER"

        /**
         * Read from the plugin each time rather than held in the instance.
         */
        private val diComponent: AttachmentsDIComponent
            get() = AttachmentsPlugin.diComponent

        private val sbisContext: SbisThemedContext
            get() = diComponent.sbisThemedContext()
    }
}

/**
 * Removes this fragment from the manager that holds it; parentFragmentManager throws
 * IllegalStateException when there is no such manager.
 */
internal fun Fragment.close() {
    parentFragmentManager.beginTransaction()
        .remove(this)
        .commitAllowingStateLoss()
}

/**
 * Replaces any fragment already under the tag with this one. Both the removal and the add commit
 * with state loss allowed, so they can be lost if state was already saved.
 */
internal fun Fragment.show(fragmentManager: FragmentManager, tag: String) {
    fragmentManager.findFragmentByTag(tag)?.close()
    fragmentManager.beginTransaction()
        .add(this, tag)
        .commitAllowingStateLoss()
}
