/*
 * Runs each step of certificate container copying against the crypto API: it checks for a provider
 * and for passwords, imports containers from a file, the cloud or QR-code PFX parts, and starts,
 * performs or cancels remote export operations. Each suspend method runs its crypto call inside
 * io. The crypto APIs and the device identification are Lazy, so each is obtained on first use.
 * This device's id from the identification provider decides when the local device is reported as
 * an owner.
 */
package ru.gardetra.sbis.certificate_copying.data

import androidx.annotation.WorkerThread
import java.util.concurrent.CancellationException
import javax.inject.Inject
import ru.gardetra.sbis.certificate_copying.base.ContainerImportData
import ru.gardetra.sbis.certificate_copying.base.CopyingInteractor
import ru.gardetra.sbis.certificate_copying.mvi.CopyingException
import ru.gardetra.sbis.crypto.generated.CryptoMobileApi
import ru.gardetra.sbis.crypto.generated.CryptoMobileExportCertificate
import ru.gardetra.sbis.crypto_common.annotations.SensitiveData
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.io
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.models.Code
import ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated.DeviceIdentification

/**
 * Воркерный интерактор для взаимодействия с крипто-апи.
 */
@OptIn(SensitiveData::class)
@WorkerThread
internal class CopyingInteractorImpl @Inject constructor(
    private val cryptoMobileApiProvider: Lazy<CryptoMobileApi>,
    private val cryptoMobileExportCertificateApiProvider: Lazy<CryptoMobileExportCertificate>,
    private val deviceIdProvider: Lazy<DeviceIdentification>
) : CopyingInteractor {

    override suspend fun checkIfCryptoProviderSet(): Boolean =
        io { cryptoMobileApiProvider.value.isAnyProviderInstalled() }

    /**
     * Yields true or false from the provider's PIN check for the certificate whose parsed id
     * equals the thumbprint. It yields false when no certificate matches or the match has no
     * container name, and null when listing or checking throws.
     */
    override suspend fun getIsContainerPasswordSet(thumbprint: String): Boolean? = io {
        try {
            val certificates = cryptoMobileApiProvider.value.getCertificates()
            val certificate = certificates.find { it.parsedData.id == thumbprint }
            certificate?.containerName?.let(cryptoMobileApiProvider.value::isNeedPinForContainer)
                ?: false
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            log(e)
            null
        }
    }

    /**
     * This method is not suspend and not wrapped in io, so the identification provider is resolved
     * and queried on the caller's thread.
     */
    override fun getThisDeviceId(): String = deviceIdProvider.value.deviceId()

    override suspend fun checkIfPasswordCorrect(
        bytes: ByteArray,
        password: Code
    ): Boolean = io {
        val value = cryptoMobileApiProvider.value
        // Only PFX bytes are checked against the password; any other data is reported as a correct
        // password, so the result is true.
        if (value.IsPfx(bytes)) {
            value.CheckPfxPassword(bytes, password.expose())
        } else {
            true
        }
    }

    override suspend fun initializeRemoteImportToDevice(operationId: String, deviceId: String) {
        io { cryptoMobileApiProvider.value.GeneratePassForImport(operationId, deviceId) }
    }

    override suspend fun initializeRemoteExportFromDevice(
        thumbprint: String,
        operationId: String,
        ownerHardwareId: String?,
        ownerMobileId: String?
    ) {
        io {
            // The owner mobile id is passed only when it differs from this device's id; for
            // example, if it equals getThisDeviceId(), null is sent in its place.
            cryptoMobileApiProvider.value.InitExportOperation(
                thumbprint,
                operationId,
                ownerHardwareId,
                if (ownerMobileId != getThisDeviceId()) ownerMobileId else null
            )
        }
    }

    override suspend fun importFromCloud(
        pfxPassword: Code,
        thumbprint: String,
        containerName: String?,
        certificatePassword: Code,
        deviceId: String?
    ) = io {
        // A null device id is passed as an empty string, while a null container name is passed
        // through as null.
        cryptoMobileApiProvider.value.ImportContainerFromCloud(
            pfxPassword.expose(),
            thumbprint,
            deviceId.orEmpty(),
            containerName,
            certificatePassword.expose(),
            true
        )
    }

    override suspend fun importFromComplexPfxData(
        pfxPassword: Code,
        pfxData: ArrayList<String>,
        containerPassword: Code?
    ) =
        io {
            // The container name argument is always null here, and a missing container password
            // becomes an empty string.
            cryptoMobileApiProvider.value.ImportContainerFromPfxQrCode(
                pfxData,
                pfxPassword.expose(),
                null,
                containerPassword?.expose().orEmpty(),
                true
            )
        }

    override suspend fun getPfxPassword(
        thumbprint: String,
        operationId: String?,
        deviceId: String?,
        containerPassword: Code?
    ) =
        io {
            cryptoMobileApiProvider.value.ExportContainerToServerPFX(
                thumbprint,
                deviceId,
                operationId,
                containerPassword?.expose()
            )
        }


    override suspend fun importFromFile(
        bytes: ByteArray,
        thumbprint: String,
        password: Code,
        containerPassword: Code
    ): ContainerImportData = io {
        val result = cryptoMobileApiProvider.value.ImportContainers(
            bytes,
            password.expose(),
            containerPassword.expose(),
            true
        )
        // A blank thumbprint means the caller did not know it, so the first key of the import
        // result is taken; for example, a blank thumbprint and a result of {"A": status} gives
        // "A". An empty result raises NothingToCopy.
        val newThumbprint = thumbprint.ifBlank {
            result.keys.firstOrNull() ?: throw CopyingException.NothingToCopy
        }
        // A thumbprint that is given but absent from the result raises ThumbprintMismatch, which
        // carries the thumbprint and the exposed password.
        val importResult = result[newThumbprint]
            ?: throw CopyingException.ThumbprintMismatch(newThumbprint, password.expose())
        ContainerImportData(
            thumbprint = newThumbprint,
            password = password.expose(),
            status = importResult
        )
    }

    override suspend fun readContainer(password: Code, name: String) = io {
        // The single container name is wrapped in a one-element list.
        cryptoMobileApiProvider.value.ExportContainersToZip(
            password.expose(),
            arrayListOf(name)
        )
    }

    override suspend fun exportToDesktop(
        thumbprint: String,
        operationId: String,
        desktopDeviceId: String,
        password: Code,
        containerPassword: Code?
    ) {
        io {
            cryptoMobileApiProvider.value.ExportContainerToDesktop(
                thumbprint,
                desktopDeviceId,
                operationId,
                password.expose(),
                containerPassword?.expose()
            )
        }
    }

    override suspend fun cancelOperation(
        thumbprint: String,
        operationId: String,
        remoteDeviceId: String,
        hasCertificate: Boolean
    ) {
        io {
            // The hardware-id argument is always null, and this device's id is sent only when
            // hasCertificate is true; otherwise null goes in its place.
            cryptoMobileApiProvider.value.CancelExportOperation(
                thumbprint,
                operationId,
                null,
                if (hasCertificate) getThisDeviceId() else null,
                remoteDeviceId
            )
        }
    }
}
