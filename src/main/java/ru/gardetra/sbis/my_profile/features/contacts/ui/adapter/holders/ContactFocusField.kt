package ru.gardetra.sbis.my_profile.features.contacts.ui.adapter.holders

/** Тип взаимодействующего поля. */
internal enum class ContactFocusField {
    /** Основное поле для взаимодействия. */
    MAIN,
    /** Дополнительное поле для взаимодействия. */
    ADDITIONAL_NUMBER
}
