package ru.gardetra.sbis.verification_decl.lockscreen.data

/**
 * Результат идентификации по биометрии
 *
 */
sealed interface BiometryResult {

    /**
     * Идентификация прошла успешно, пользователь распознан
     */
    object OK : BiometryResult

    /**
     * Провал идентификации по биометрии
     *
     * @param reason Текстовая информация для пользователя о причине провала
     * @param shouldNotifyUi Если TRUE - сообщение от биометрии следует отправить пользователю, в противном случае ничего не делать
     */
    data class Failed(val reason: String, val code : Int, val shouldNotifyUi : Boolean = false): BiometryResult
}
