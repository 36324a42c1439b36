/*
 * Describes every copying dialog as a fixed model: a type, a title, an optional message or input
 * hints, and scenario options. Fixed dialogs are singleton objects; only the scenario dialog is a
 * class, because its title and options vary per call. The nested interfaces just group objects by
 * stage and are not implemented by them, so code has to match on the objects or on the model type.
 */
package ru.gardetra.sbis.certificate_copying.ui

import androidx.annotation.StringRes

import ru.gardetra.sbis.certificate_copying.R
import ru.gardetra.sbis.certificate_copying.mvi.Option

/**
 * Настройка диалогов копирования.
 *
 * @property model - модель диалога
 */
internal sealed class CopyingDialog(
    val model: Model
) {

    /**
     * Этап 0: обработка результата.
     */
    interface Processing {

        /**
         * Both processing dialogs show a title and a message only, without options or fields.
         */
        object PreparingQr : CopyingDialog(
            Model(
                Type.PREPARING_QR,
                R.string.certcopy_preparing,
                R.string.certcopy_request_message
            )
        )

        object InProgress : CopyingDialog(
            Model(
                Type.IN_PROGRESS,
                R.string.certcopy_in_progress,
                R.string.certcopy_request_instruction
            )
        )
    }

    /**
     * Этап 1: выбор сценария.
     *
     * @property titleRes - заголовок
     * @property options  - опции выбора сценария
     */
    class Scenario(
        @StringRes
        titleRes: Int,
        options: List<Option>
    ) : CopyingDialog(Model(Type.SCENARIO, titleRes, options = options))

    /**
     * Этап 2: установка пароля.
     */
    interface Password {

        /**
         * Common, FileExport and FileImport share the PASSWORD_REGULAR type and title and differ
         * only in their message, so the type alone cannot tell them apart.
         */
        object Common : CopyingDialog(
            Model(
                Type.PASSWORD_REGULAR,
                R.string.certcopy_copying,
                R.string.certcopy_enter_password
            )
        )

        object FileExport : CopyingDialog(
            Model(
                Type.PASSWORD_REGULAR,
                R.string.certcopy_copying,
                R.string.certcopy_enter_password_title_file_export
            )
        )

        object FileImport : CopyingDialog(
            Model(
                Type.PASSWORD_REGULAR,
                R.string.certcopy_copying,
                R.string.certcopy_enter_password_title_file_import
            )
        )

        /**
         * Has its own type, so the pfx case can be handled apart from regular password entry.
         */
        object Pfx : CopyingDialog(
            Model(
                Type.PASSWORD_PFX,
                R.string.certcopy_copying,
                R.string.certcopy_password_title_pfx
            )
        )

        /**
         * Informational only: a title and a description, with no fields.
         */
        object EncryptionInfo : CopyingDialog(
            Model(
                Type.PASSWORD_INFO,
                R.string.certcopy_password_info_title,
                R.string.certcopy_password_info_description,
            )
        )

        /**
         * No message here; instead there are two field hints, one for the password and one for its
         * confirmation.
         */
        object InputWithConfirmation : CopyingDialog(
            Model(
                Type.PASSWORD_INPUT_WITH_CONFIRMATION,
                R.string.certcopy_password_input_title,
                fieldHintRes = R.string.certcopy_password,
                fieldConfirmationHintRes = R.string.certcopy_confirmation
            )
        )
    }

    /**
     * Этап 3: выполнение сценария на устройстве.
     */
    object ScanNext : CopyingDialog(
        Model(Type.SCAN_NEXT_QR_PART, R.string.certcopy_import_via_qr_message_next)
    )

    /**
     * Модель состояния диалога.
     *
     * @property type                     - тип состояния
     * @property titleRes                 - заголовок
     * @property messageRes               - сообщение
     * @property fieldHintRes             - заголовок текстового поля
     * @property fieldConfirmationHintRes - заголовок подтверждения
     * @property options                  - опции выбора
     */
    class Model(
        val type: Type,
        @StringRes
        val titleRes: Int,
        @StringRes
        val messageRes: Int? = null,
        @StringRes
        val fieldHintRes: Int? = null,
        @StringRes
        val fieldConfirmationHintRes: Int? = null,
        val options: List<Option> = emptyList()
    )

    /**
     * Тип состояния.
     */
    enum class Type {
        /**
         * Several dialogs may map to one type; for example Scenario(title, listOf(Option.YES,
         * Option.NO)) yields type SCENARIO with those two options, while every other type in this
         * file comes from a fixed object.
         */
        SCENARIO,
        PASSWORD_INFO,
        PASSWORD_INPUT_WITH_CONFIRMATION,
        PASSWORD_REGULAR,
        PASSWORD_PFX,
        SCAN_NEXT_QR_PART,
        PREPARING_QR,
        IN_PROGRESS
    }
}
