package ru.gardetra.sbis.design.person_activity_status

import java.util.UUID

import ru.gardetra.sbis.person_decl.profile.model.Gender

/**
 * Публичный API для [PersonActivityStatusTextView]
 */
interface PersonActivityStatusTextViewApi {

    /**
     * @param text задать произвольный текст статуса. Если задать null или пустую строку,
     *             то вернет на автоматический режим работы.
     */
    fun setForceText(text: String?)

    /**
     * @param uuid uuid профиля или null для установки в [PersonActivityStatusTextView] пустого состояния
     * @param gender пол для корректного отображения статуса
     * @param withSync если true, статус наблюдается с регистрацией,
     * иначе - без неё
     */
    fun setTextByActivityStatus(uuid: UUID?, gender: Gender, withSync: Boolean = true)
}
