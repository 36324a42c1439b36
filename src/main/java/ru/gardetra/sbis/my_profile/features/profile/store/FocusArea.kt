/*
 * Lists focusable profile screen areas; only the three name fields set isCredentialsArea.
 */
package ru.gardetra.sbis.my_profile.features.profile.store

/**
 *  Фокусируемая область.
 */
internal enum class FocusArea(val isCredentialsArea: Boolean = false) {
    NONE,
    CONTACT,
    ABOUT_ME,
    WORKPLACE,
    CITY,
    CREDENTIALS_LAST_NAME(true),
    CREDENTIALS_FIRST_NAME(true),
    CREDENTIALS_PATRONYMIC_NAME(true)
}
