/*
 * Builds both ends of a direct-transfer pairing. The sender creates a session and encodes its
 * token, the file name and this device's name into the URI returned as qrUri. The receiver decodes
 * that URI back into a token, opens a pairing session with it and reads the same two query
 * parameters. Both methods throw IllegalArgumentException from requireNotNull when the transfer
 * service or the token codec is absent.
 */
package ru.gardetra.sbis.attachments.bluetooth_exchange.data

import android.net.Uri
import androidx.core.net.toFile
import ru.gardetra.sbis.attachments.bluetooth_exchange.domain.BluetoothDeviceNameProvider
import ru.gardetra.sbis.attachments.bluetooth_exchange.domain.BluetoothSessionFactory
import ru.gardetra.sbis.attachments.bluetooth_exchange.domain.ReceiverSessionParams
import ru.gardetra.sbis.attachments.bluetooth_exchange.domain.SenderSessionParams
import ru.gardetra.sbis.attachments.decl.bluetooth_exchange.ATTACHMENTS_BLE_PATH
import ru.gardetra.sbis.attachments.decl.bluetooth_exchange.ATTACHMENTS_BLE_SCHEME
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.direct.transfer.api.DTService
import ru.gardetra.sbis.direct.transfer.api.DTSessionTokenCodec
import ru.gardetra.sbis.direct.transfer.api.sessionToken
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.verification_decl.host.HostDataProvider
import timber.log.Timber

/**
 * Фабрика [ReceiverSessionParams] и [SenderSessionParams]
 */
internal class BluetoothSessionFactoryImpl(
    private val dtService: DTService?,
    private val dtSessionTokenCodec: DTSessionTokenCodec?,
    private val deviceNameProvider: BluetoothDeviceNameProvider,
    private val context: SbisThemedContext
) : BluetoothSessionFactory {

    /**
     * The uri is expected to come from createSenderSession on the other device. A null codec, a
     * token that can't be decoded or a null service each throw before any query parameter is read.
     */
    override fun createReceiverSession(uri: Uri): ReceiverSessionParams {
        val token = requireNotNull(requireNotNull(dtSessionTokenCodec).fromUri(uri))
        val session = requireNotNull(dtService).createPairingSession(token)
        // В отладке отсутствие параметра падает, иначе логируется и подставляется значение по умолчанию
        val fileName: String = uri.getQueryParameter("filename") ?: run {
            val e = IllegalArgumentException("Required value was null")
            if (isDebug()) throw e
            Timber.e(e)
            null
        } ?: "ble_file"
        // The sender name follows the same pattern. Its default, "UnknownDevice", matches the
        // sender side's fallback, so a missing parameter looks the same as an unnamed device.
        val senderName: String = uri.getQueryParameter("sendername") ?: run {
            val e = IllegalArgumentException("Required value was null")
            if (isDebug()) throw e
            Timber.e(e)
            null
        } ?: "UnknownDevice"
        return ReceiverSessionParams(
            session = session,
            fileName = fileName,
            senderName = senderName
        )
    }

    /**
     * fileUri must have the file scheme, because toFile throws IllegalArgumentException for any
     * other scheme. Only the file's name, not its path, is sent.
     */
    override fun createSenderSession(fileUri: Uri): SenderSessionParams {
        val name = fileUri.toFile().name
        val senderName = deviceNameProvider.deviceName ?: "UnknownDevice"
        val session = requireNotNull(dtService).createSession()
        // The new session must already carry a token. The builder sets the scheme, the host
        // authority and the path, then appends "filename" and "sendername", which
        // createReceiverSession reads back. For example, /cache/report.pdf yields
        // filename=report.pdf.
        val uri = requireNotNull(dtSessionTokenCodec).toUri(requireNotNull(session.sessionToken)) { builder ->
            builder.scheme(ATTACHMENTS_BLE_SCHEME)
            builder.authority(HostDataProvider.getHost().url)
            builder.path(ATTACHMENTS_BLE_PATH)
            builder.appendQueryParameter("filename", name)
            builder.appendQueryParameter("sendername", senderName)
        }.toString()
        return SenderSessionParams(
            session = session,
            qrUri = uri
        )
    }
}
