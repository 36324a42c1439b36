package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/** Тип количества участников диалога  */
@Keep
enum class DialogPersonType {
    /** Неизвестный тип  */
    UNKNOWN_TYPE,
    /** Переписка между 2 персонами  */
    PERSONAL,
    /** Меня и собеседника, обоих  */
    PERSONAL_AND_MYSELF_WRITES,
    /** Переписка между 3 и более персон  */
    MULTIPERSONAL,
    /** Re > me && re < 3 A <- B <- C ... <- A  */
    MULTIPERSONAL_AND_MYSELF_WRITES,
    /** Чат  */
    CHAT,
    /**
     * Почтовая рассылка, когда в w3at.persons больше 2, и any w3at.persons.Person
     * имеет CPersonInfo::mail_ident и CPersonInfo::group_name
     */
    MAIL_GROUP,
    /**
     * "E-MAIL -> Имя Фамилия <uuid>", когда в w3at.persons
     * лишь 1 запись и Persons[0].mail_ident != null
     */
    MAIL,
    /**
     * Its ordinal, 8, equals the number of constants above it. That holds only while it stays the
     * last entry.
     */
    DIALOG_PERSON_TYPE_COUNT
}
