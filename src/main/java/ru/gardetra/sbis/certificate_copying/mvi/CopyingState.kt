package ru.gardetra.sbis.certificate_copying.mvi

import android.net.Uri
import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingScenario
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingStep
import ru.gardetra.sbis.certificate_copying_decl.domain.FileType
import ru.gardetra.sbis.crypto.generated.DeviceInfo
import ru.gardetra.sbis.crypto_common.models.Code
import ru.gardetra.sbis.design.stubview.StubViewCase

/**
 * Состояние переноса сертификата.
 *
 * @property currentStep текущий шаг.
 * @property previousStep предыдущий шаг.
 * @property scenario сценарий переноса сертификата.
 * @property uri ссылка на выбранный локально сертификат.
 * @property bytes байты выбранного локально сертификата.
 * @property fileType тип файла загружаемого сертификата.
 * @property complexPfxData данные complex PFX SBIS-файла.
 * @property actualCountOfParts общее количество передаваемых частей.
 * @property actualCurrentPartIndex индекс текущей передаваемой части.
 * @property mobileDevices мобильные устройства, предлагаемые для переноса/приема переноса сертификата.
 * @property desktopDevices десктоп устройства, предлагаемые для переноса сертификата.
 * @property remoteDeviceId идентификатор удаленного мобильного устройства.
 * @property isRemoteDeviceMobile флаг, обозначающий, что удаленное устройство мобильное.
 * @property stubCase ModelCase для загрузки.
 * @property thumbprint отпечаток выбранного сертификата на перенос.
 * @property operationId идентификатор устройства при переносе с компьютера на компьтер.
 * @property pfxCloudId ключ, с которым загруженный файл будет сохранен на сервере,
 * и под которым этот файл будет доступен из другого мобильного приложения.
 * @property password пароль к сертификату.
 * @property containerPassword пароль непосредственно на контейнер сертификата.
 * @property isLoadingVisible флаг загрузки.
 * @property certContainerName имя контейнера сертификата.
 * @property certExpirationDate дата окончания сертификата.
 * @property certContractorName контрагент из сертификата.
 * @property isSilentOnSuccess признак того, будет ли экран Результата показан при успешном импорте ключа.
 */
@Parcelize
data class CopyingState(
    val currentStep: CopyingStep,
    var previousStep: CopyingStep? = null,
    val scenario: CopyingScenario,

    val uri: Uri? = null,
    val bytes: ByteArray? = null,
    val fileType: FileType? = null,
    val complexPfxData: List<String>? = null,

    val actualCountOfParts: Int? = null,
    val actualCurrentPartIndex: Int? = null,

    val mobileDevices: Set<DeviceInfo> = linkedSetOf(),
    val desktopDevices: Set<HashMap<String, String>> = linkedSetOf(),
    val remoteDeviceId: String? = null,
    var isRemoteDeviceMobile: Boolean? = null,

    val stubCase: StubViewCase? = null,

    val thumbprint: String? = null,

    // only Desktop interaction
    val operationId: String? = null,
    // only Mobile interaction
    val pfxCloudId: String? = null,

    val password: Code? = null,
    val containerPassword: Code? = null,

    val isLoadingVisible: Boolean = true,

    val certContainerName: String? = null,
    val certExpirationDate: Date? = null,
    val certContractorName: String? = null,

    val isSilentOnSuccess: Boolean = false
) : Parcelable {

    // Сравнение байтов сертификата по содержимому, а не по ссылке
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, not a subtype. This also rules out null, since
        // other?.javaClass is then null.
        if (javaClass != other?.javaClass) return false

        // Safe after the class check above. It lets the following lines read other's properties
        // directly.
        other as CopyingState

        if (currentStep != other.currentStep) return false
        if (previousStep != other.previousStep) return false
        if (scenario != other.scenario) return false
        if (uri != other.uri) return false
        // Bytes are compared by content: equal when both are null or both hold the same values.
        // Plain `==` on ByteArray compares references, so a copied array would count as a
        // different state.
        if (bytes != null) {
            if (other.bytes == null) return false
            if (!bytes.contentEquals(other.bytes)) return false
        } else if (other.bytes != null) return false
        if (fileType != other.fileType) return false
        if (complexPfxData != other.complexPfxData) return false
        if (actualCountOfParts != other.actualCountOfParts) return false
        if (actualCurrentPartIndex != other.actualCurrentPartIndex) return false
        // Set equality ignores order, so two linked sets with the same devices in a different
        // order are equal.
        if (mobileDevices != other.mobileDevices) return false
        if (desktopDevices != other.desktopDevices) return false
        if (remoteDeviceId != other.remoteDeviceId) return false
        if (isRemoteDeviceMobile != other.isRemoteDeviceMobile) return false
        if (stubCase != other.stubCase) return false
        if (thumbprint != other.thumbprint) return false
        if (operationId != other.operationId) return false
        if (pfxCloudId != other.pfxCloudId) return false
        if (password != other.password) return false
        if (containerPassword != other.containerPassword) return false
        if (isLoadingVisible != other.isLoadingVisible) return false
        if (certContainerName != other.certContainerName) return false
        // Date equality compares the millisecond time value.
        if (certExpirationDate != other.certExpirationDate) return false
        if (certContractorName != other.certContractorName) return false
        // Last property. Reaching this line means every property checked above matched.
        return isSilentOnSuccess == other.isSilentOnSuccess
    }

    /**
     * Must cover the same properties as equals. A new constructor property has to be added to both
     * methods. previousStep and isRemoteDeviceMobile are var, so changing them changes the hash of
     * a state already stored in a hash-based collection.
     */
    override fun hashCode(): Int {
        var result = currentStep.hashCode()
        result = 31 * result + (previousStep?.hashCode() ?: 0)
        result = 31 * result + scenario.hashCode()
        result = 31 * result + (uri?.hashCode() ?: 0)
        // Content hash keeps hashCode consistent with the content comparison of bytes in equals.
        // Two arrays with the same values give the same hash.
        result = 31 * result + (bytes?.contentHashCode() ?: 0)
        result = 31 * result + (fileType?.hashCode() ?: 0)
        result = 31 * result + (complexPfxData?.hashCode() ?: 0)
        // A null count and a count of 0 both add 0 here. equals still tells them apart; only the
        // hash collides.
        result = 31 * result + (actualCountOfParts ?: 0)
        result = 31 * result + (actualCurrentPartIndex ?: 0)
        result = 31 * result + mobileDevices.hashCode()
        result = 31 * result + desktopDevices.hashCode()
        result = 31 * result + (remoteDeviceId?.hashCode() ?: 0)
        result = 31 * result + (isRemoteDeviceMobile?.hashCode() ?: 0)
        result = 31 * result + (stubCase?.hashCode() ?: 0)
        result = 31 * result + (thumbprint?.hashCode() ?: 0)
        result = 31 * result + (operationId?.hashCode() ?: 0)
        result = 31 * result + (pfxCloudId?.hashCode() ?: 0)
        result = 31 * result + (password?.hashCode() ?: 0)
        result = 31 * result + (containerPassword?.hashCode() ?: 0)
        result = 31 * result + isLoadingVisible.hashCode()
        result = 31 * result + (certContainerName?.hashCode() ?: 0)
        result = 31 * result + (certExpirationDate?.hashCode() ?: 0)
        result = 31 * result + (certContractorName?.hashCode() ?: 0)
        result = 31 * result + isSilentOnSuccess.hashCode()
        return result
    }
}
