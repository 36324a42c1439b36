package ru.gardetra.sbis.certificate_copying_decl.domain

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Информация о переносимом сертификате.
 *
 * @property scenario Сценарий работы диалога с переносимым сертификатом.
 * @property thumbprint Отпечаток переносимого сертификата.
 * @property pfxCloudId Идентификационный номер для получения PFX файла.
 * @property operationId Идентификатор операции.
 * @property isOperationLaunchRequired Параметр загрузки PFX-файла сертификата: true - загрузка производится,
 *                                     false - загрузка не производится.
 * @property isOnCurrentDevice Флаг расположения переносимого ключа: true - ключ на текущем устройстве, false - ключ на другом устройстве.
 * @property mobileDeviceId Идентификатор мобильного устройства, привязанного к операции.
 * @property certOwnerMobileDeviceId Идентификатор мобильного устройства владельца сертификата.
 * @property certContainerName Имя контейнера ключа сертификата.
 * @property certExpirationDate Дата окончания срока действия сертификата.
 * @property certContractorName Имя владельца сертификата.
 * @property isSilentOnSuccess Выполнять ли импорт без отображения ui: true - без ui, false - с отображением ui.
 * @property hasCloudOperation Флаг того, что текущий ключ импортирован на текущее устройство и использует эмуляцию карты.
 */
@Parcelize
data class CopyingInfo (
    val scenario: CopyingScenario,
    val thumbprint: String? = null,
    val pfxCloudId: String? = null,
    val operationId: String? = null,
    val isOperationLaunchRequired: Boolean = false,
    val isOnCurrentDevice: Boolean? = null,
    val mobileDeviceId: String? = null,
    val certOwnerMobileDeviceId: String? = null,
    val certContainerName: String? = null,
    val certExpirationDate: Date? = null,
    val certContractorName: String? = null,
    val isSilentOnSuccess: Boolean = false,
    val hasCloudOperation: Boolean = false,
) : Parcelable
