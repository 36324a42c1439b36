package ru.gardetra.sbis.certificate_copying.mvi

import android.net.Uri
import ru.gardetra.sbis.certificate_copying_decl.domain.FileType

/**
 * События.
 */
internal sealed interface CopyingEvent {

    /**
     * Внутренние события.
     */
    sealed class StateEvent : CopyingEvent {

        /**
         * Сценарии загружены.
         */
        object ScenariosLoaded : StateEvent()

        /**
         * Данные подготовлены.
         */
        object CopyingPrepared : StateEvent()

        /**
         * Сменился шаг сценария.
         */
        object StepChanged : StateEvent()

        /**
         * Запись файла завершена.
         *
         * @property isSuccess признак успеха.
         */
        class FileWritten(val isSuccess: Boolean) : UiEvent()

        /**
         * Файл получен.
         *
         * @property bytes содержимое контейнера.
         */
        class FileRead(val bytes: ByteArray) : UiEvent()
    }

    /**
     * Внешние события.
     */
    sealed class UiEvent : CopyingEvent {

        /**
         * Получение файла.
         *
         * @property isSuccess признак удачного получения файла.
         * @property uri путь к файлу.
         */
        class FileSelected(
            val isSuccess: Boolean,
            val uri: Uri?,
            val type: FileType? = null
        ) : UiEvent()

        /**
         * Нажат вариант копирования.
         *
         * @property option объект типа [Option].
         * @property input данные которые используются для получения файла путем их передачи в пикер.
         */
        class OptionClicked(
            val option: Option?,
            val input: String? = null,
            val inputConfirmation: String? = null,
        ) : UiEvent()

        /**
         * Нажата кнопка назад.
         */
        object BackPressed : UiEvent()

        /**
         * Закрыт диалог ввода пароля.
         */
        object PasswordDialogDismissed : UiEvent()

        /**
         * Нажата кнопка отклонения операции.
         */
        object RejectClicked : UiEvent()

        /**
         * Результат сканирования QR-кода.
         */
        class QrCodeScanned(val content: String) : UiEvent()

        /**
         * Сканер QR-кода закрыт.
         */
        object QrCodeDismissed : UiEvent()
    }
}
