package ru.gardetra.sbis.certificate_copying.mvi

import ru.gardetra.sbis.certificate_copying.R

/**
 * Модель диалога.
 *
 * @property model типизированная модель данных.
 */
internal sealed class CopyingDialog(val model: Model) {

    /**
     * Сценарий копирования.
     */
    class Scenario(message: Int, options: List<Option>) : CopyingDialog(
        model = Model(type = Type.SCENARIO, messageRes = message, options = options)
    )

    /**
     * Фейковый сценарий "Отсканировать следующий сертификат".
     * Используется в случае если имеется несколько сертификатов в контейнере, и передача их осуществляется по отдельности.
     */
    object ScanNext : CopyingDialog(
        model = Model(type = Type.CONFIRMATION, messageRes = R.string.certcopy_import_via_qr_message_next)
    )

    /**
     * Парольный диалог
     */
    interface Password {

        /**
         * Password is only a grouping namespace. These objects extend CopyingDialog, not Password,
         * so a check for Password never matches them.
         */
        object Regular : CopyingDialog(
            model = Model(type = Type.PASSWORD, messageRes = R.string.certcopy_password_title_regular)
        )

        /**
         * This dialog shares Type.PASSWORD with Regular, so only messageRes tells the two apart.
         */
        object Pfx : CopyingDialog(
            model = Model(type = Type.PASSWORD, messageRes = R.string.certcopy_password_title_pfx)
        )
    }

    /**
     * Диалоги ожидания.
     */
    interface Processing {

        /**
         * Options stay empty here, as in every dialog except Scenario.
         */
        object InProgress : CopyingDialog(
            model = Model(type = Type.IN_PROGRESS, messageRes = R.string.certcopy_in_progress)
        )

        /**
         * Unlike InProgress, this dialog has its own Type.PREPARING_QR, so it can be told apart by
         * type alone. Processing is only a namespace, like Password.
         */
        object PreparingQr : CopyingDialog(
            model = Model(type = Type.PREPARING_QR, messageRes = R.string.certcopy_preparing)
        )
    }

    /**
     * Модель данных.
     *
     * @property type тип диалога.
     * @property messageRes идентификатор сообщения из ресурсов.
     * @property options варианты выбора, в некоторых диалогах не используется.
     */
    class Model(
        val type: Type,
        val messageRes: Int,
        val options: List<Option> = emptyList()
    )

    /**
     * Тип диалога.
     */
    enum class Type {

        /**
         * Сценарий копирования.
         */
        SCENARIO,

        /**
         * Модель "Скан следующего".
         */
        CONFIRMATION,

        /**
         * Парольный диалог.
         */
        PASSWORD,

        /**
         * Подготовка QR-кода.
         */
        PREPARING_QR,

        /**
         * Операция выполняется.
         */
        IN_PROGRESS
    }
}
