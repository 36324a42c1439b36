/*
 * Contract for the certificate container operations behind copying. It covers setting up remote
 * export and import, export to a desktop, and imports from the cloud, complex PFX data or a file.
 * It also covers reading a container, checking passwords and the crypto provider, and cancelling
 * an operation. Every member except getThisDeviceId suspends.
 */
package ru.gardetra.sbis.certificate_copying.base

import java.util.ArrayList
import java.util.HashMap
import ru.gardetra.sbis.crypto_common.models.Code

internal interface CopyingInteractor {
    suspend fun initializeRemoteExportFromDevice(
            thumbprint: String,
            operationId: String,
            ownerHardwareId: String?,
            ownerMobileId: String?
    )
    suspend fun initializeRemoteImportToDevice(operationId: String, deviceId: String)
    suspend fun exportToDesktop(
            thumbprint: String,
            operationId: String,
            desktopDeviceId: String,
            password: Code,
            containerPassword: Code?
    )
    /**
     * Returns its outcome as a string-to-string map instead of a typed result.
     */
    suspend fun importFromCloud(
            pfxPassword: Code,
            thumbprint: String,
            containerName: String?,
            certificatePassword: Code,
            deviceId: String?
    ): HashMap<String, String>
    suspend fun cancelOperation(
            thumbprint: String,
            operationId: String,
            remoteDeviceId: String,
            hasCertificate: Boolean
    )
    /**
     * Nullable, so callers must handle an unknown answer besides true and false.
     */
    suspend fun getIsContainerPasswordSet(thumbprint: String): Boolean?
    suspend fun getPfxPassword(
            thumbprint: String,
            operationId: String?,
            deviceId: String?,
            containerPassword: Code?
    ): HashMap<String, String>

    suspend fun importFromComplexPfxData(
            pfxPassword: Code,
            pfxData: ArrayList<String>,
            containerPassword: Code?
    ): HashMap<String, String>

    /**
     * The returned status decides, through toCopyingResult, whether the import counts as success,
     * a duplicate or a failure.
     */
    suspend fun importFromFile(
            bytes: ByteArray,
            thumbprint: String,
            password: Code,
            containerPassword: Code
    ): ContainerImportData

    /**
     * writeFileContent treats an empty array from this call as a failure.
     */
    suspend fun readContainer(
            password: Code,
            name: String
    ): ByteArray

    suspend fun checkIfPasswordCorrect(
            bytes: ByteArray,
            password: Code
    ): Boolean

    suspend fun checkIfCryptoProviderSet(): Boolean

    /**
     * Not suspending, so it can be called outside a coroutine.
     */
    fun getThisDeviceId(): String
}
