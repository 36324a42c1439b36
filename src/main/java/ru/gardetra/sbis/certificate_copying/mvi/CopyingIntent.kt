package ru.gardetra.sbis.certificate_copying.mvi

import android.net.Uri
import ru.gardetra.sbis.certificate_copying_decl.domain.FileType

/**
 * Модель намерения.
 */
internal sealed class CopyingIntent {

    /**
     * Внутренняя инициализация.
     */
    object Init : CopyingIntent()

    /**
     * Загрузка устройств.
     */
    object LoadDevices : CopyingIntent()

    /**
     * Выбор устройства.
     *
     * @property deviceId идентификатор устройства.
     * @property isMobile признак мобильного устройства.
     * @property isAvailable доступно ли устройство к выбору.
     */
    class DeviceClicked(
        val deviceId: String,
        val isMobile: Boolean,
        val isAvailable: Boolean,
    ) : CopyingIntent()

    /**
     * Данные подготовлены.
     */
    object CopyingPrepared : CopyingIntent()

    /**
     * Нажат вариант копирования.
     *
     * @property option объект типа [Option].
     * @property input данные которые используются для получения файла путем их передачи в пикер.
     * @property inputConfirmation подтверждение введённых данных.
     */
    class OptionClicked(
        val option: Option?,
        val input: String? = null,
        val inputConfirmation: String? = null,
    ) : CopyingIntent()

    /**
     * Получение файла.
     *
     * @property isSuccess признак удачного получения файла.
     * @property uri путь к файлу.
     * @property type тип файла.
     */
    class FileSelected(
        val isSuccess: Boolean,
        val uri: Uri?,
        val type: FileType? = null
    ) : CopyingIntent()

    /**
     * Файл получен.
     *
     * @property bytes содержимое контейнера.
     */
    class FileRead(val bytes: ByteArray) : CopyingIntent()

    /**
     * Признак записи файла.
     *
     * @property isSuccess признак завершения записи.
     */
    class FileWritten(val isSuccess: Boolean) : CopyingIntent()

    /**
     * Нажата кнопка назад.
     */
    object BackPressed : CopyingIntent()

    /**
     * Диалог закрыт.
     */
    object DialogDismissed : CopyingIntent()

    /**
     * Сменился шаг сценария.
     */
    object StepChanged : CopyingIntent()

    /**
     * Нажата кнопка отклонения операции.
     */
    object OperationRejected : CopyingIntent()

    /**
     * Результат сканирования QR-кода.
     */
    class QrCodeScanned(val content: String) : CopyingIntent()

    /**
     * Сканер QR-кода закрыт.
     */
    object QrCodeDismissed : CopyingIntent()
}
