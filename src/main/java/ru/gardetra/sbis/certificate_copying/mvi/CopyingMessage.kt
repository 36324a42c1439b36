package ru.gardetra.sbis.certificate_copying.mvi

import android.net.Uri
import java.util.HashMap
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingScenario
import ru.gardetra.sbis.certificate_copying_decl.domain.FileType
import ru.gardetra.sbis.crypto.generated.DeviceInfo
import ru.gardetra.sbis.crypto_common.models.Code
import ru.gardetra.sbis.design.stubview.StubViewCase

/**
 * Changes applied to the copying state. Classes with fields are plain classes and compare by
 * identity, while objects such as ResetDeviceList are single instances.
 * HandleDeviceSelected.isMobile and UpdateComplexPfxData.index may be null, and UpdateCurrentUri
 * accepts null for both uri and type, so handlers must cover the absent case. UpdateBytes and
 * AddDesktopDevice hold the passed ByteArray and HashMap by reference, so later changes by the
 * sender show through the message.
 */
sealed class CopyingMessage {

    /** Добавить десктоп-устройство в список устройств. */
    class AddDesktopDevice(val desktopDevice: HashMap<String, String>) : CopyingMessage()

    /** Добавить мобильное устройство в список устройств. */
    class AddMobileDevice(val mobileDevice: DeviceInfo) : CopyingMessage()

    /** Выбрано устройство, с помощью которого будет производиться копирование сертификатов. */
    class HandleDeviceSelected(val deviceId: String, val isMobile: Boolean?) : CopyingMessage()

    /** Отменена попытка начать просмотр устройств доверенного контура. */
    object HandleDeviceListAbort : CopyingMessage()

    /** Обработать результат проверки наличия pin-кода. */
    class HandleIsPasswordSet(val isSet: Boolean) : CopyingMessage()

    /** Вводится pin-код. */
    class HandlePassword(val password: Code) : CopyingMessage()

    /** Пин-код успешно set'ится. */
    object HandlePasswordCorrect : CopyingMessage()

    /** Обработать результат генерации пин-кода. */
    class HandlePasswordGeneratedEvent(val password: Code) : CopyingMessage()

    /** Обработать событие обязательного задания пин-кода. */
    object HandlePasswordRequired : CopyingMessage()

    /** Обработать отказ от экспорта сертификата на удалённом устройстве. */
    class HandleRejection(val thumbprint: String, val operationId: String) : CopyingMessage()

    /** Произведено сканирование QR-кода. */
    object HandleScanQrEvent : CopyingMessage()

    /** Сбросить содержимое списка с устройствами. */
    object ResetDeviceList : CopyingMessage()

    /** Обновить набор байтов, полученный при сканировании QR. */
    class UpdateBytes(val bytes: ByteArray) : CopyingMessage()

    /** Обновить данные сертификата при копировании частей pfx-контейнера по QR-коду. */
    class UpdateComplexPfxData(val index: Int? = null, val content: String) : CopyingMessage()

    /** Обновить количество частей pfx-контейнера при копировании по QR-коду. */
    class UpdateCountOfPfxParts(val count: Int) : CopyingMessage()

    /** Обновить индекс текущей части pfx-контейнера при копировании по QR-коду. */
    class UpdateCurrentPfxPartIndex(val index: Int) : CopyingMessage()

    /** Обновить информацию о текущем выбранном файле. */
    class UpdateCurrentUri(val uri: Uri?, val type: FileType?) : CopyingMessage()

    /** Обновить состояние загрузки списка устройств доверенного контура. */
    class UpdateDeviceListLoadingState(val isInProgress: Boolean) : CopyingMessage()

    /** Обновить заглушку списка устройств доверенного контура. */
    class UpdateDeviceListStub(val case: StubViewCase) : CopyingMessage()

    /** Обновить id операции копирования. */
    class UpdateOperationId(val operationId: String) : CopyingMessage()

    /** Установить pin-код. */
    class UpdatePassword(val password: Code) : CopyingMessage()

    /** Обновить состояние процесса копирования на предыдущий шаг. */
    object UpdatePreviousStep : CopyingMessage()

    /** Обновить сценарий копирования. */
    class UpdateScenario(val scenario: CopyingScenario) : CopyingMessage()
}
