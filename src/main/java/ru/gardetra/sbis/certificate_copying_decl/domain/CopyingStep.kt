package ru.gardetra.sbis.certificate_copying_decl.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Шаг сценария копирования сертификата.
 */
@Parcelize
sealed class CopyingStep : Parcelable {

    /** Выбор сценария. */
    object ScenarioSelection : CopyingStep()

    /** Информация о сценарии. */
    object ScenarioInfo : CopyingStep()

    /** Выбор удаленного устройства. */
    object DeviceSelection : CopyingStep()

    /** Ожидание удаленного устройства. */
    object RemoteDeviceAwaiting : CopyingStep()

    /** Выбор файла. */
    object FileSelection : CopyingStep()

    /** Сканирование QR-кода. */
    object QrScanning : CopyingStep()

    /** Показ QR-кода. */
    object QrDisplaying : CopyingStep()

    /** Сведения о пароле контейнера. */
    object ContainerPasswordInfo : CopyingStep()

    /** Ввод пароля для расшифровки. */
    object DecryptionPasswordInput : CopyingStep()

    /** Ввод пароля для шифрования. */
    object EncryptionPasswordInput : CopyingStep()

    /** Сведения о пароле шифрования с подтверждением. */
    object EncryptionPasswordWithConfirmationInfo : CopyingStep()

    /** Ввод пароля шифрования с подтверждением. */
    object EncryptionPasswordWithConfirmationInput : CopyingStep()

    /** Проверка пароля. */
    object PasswordCheck : CopyingStep()

    /** Отмена копирования. */
    object Cancelling : CopyingStep()

    /**
     * Копирование.
     */
    @Parcelize
    sealed class Copying : CopyingStep() {

        /** Через файл. */
        object File : Copying()

        /** Через QR-код с pfx. */
        object QrPfx : Copying()

        /** Через QR-код с паролем. */
        object QrPassword : Copying()
    }
}
