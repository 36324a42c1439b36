package ru.gardetra.sbis.info_decl.forum

/**
 * Уровни доступа, указывающие У пользователя могут быть следующие уровни доступа
 *
 * Первый уровень – публикация
 * Второй уровень – Заблокирован
 * Третий уровень – авторы канала/сообщества
 * Четвертый уровень – публикация запрещена
 * Пятый уровень – только для авторизованных пользователей
 */
enum class ForumCommentAccessLevel(private val value: Short) {
    FULL(0),
    BANNED(1),
    GROUP(2),
    DISABLED(3),
    ACCOUNT(4);

    companion object {
        /**
         * Matches on the stored short code, not the ordinal. A code outside 0–4 yields null rather
         * than throwing.
         */
        fun fromValue(v: Short) = values().find { it.value == v }
    }
}
