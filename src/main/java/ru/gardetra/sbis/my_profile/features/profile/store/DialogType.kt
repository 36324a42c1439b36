/*
 * Pairs each profile dialog kind with a fixed integer code, so a dialog can be identified by a
 * plain Int and resolved back to its type.
 */
package ru.gardetra.sbis.my_profile.features.profile.store

private const val CODE_BIRTHDAY_FORMAT_VISIBILITY = 1
private const val CODE_BIRTHDAY_VISIBILITY = 2
private const val CODE_CONTACT_VISIBILITY = 3
private const val CODE_VIDEO_CALL_VISIBILITY = 4
private const val CODE_CONTACT_ACTIONS = 5
private const val CODE_GENDER = 6

/**
 * Тип диалогового окна.
 * @param code код окна.
 */
internal enum class DialogType(val code: Int) {
    BIRTHDAY_FORMAT_VISIBILITY(CODE_BIRTHDAY_FORMAT_VISIBILITY),
    BIRTHDAY_VISIBILITY(CODE_BIRTHDAY_VISIBILITY),
    CONTACT_VISIBILITY(CODE_CONTACT_VISIBILITY),
    VIDEO_CALL_VISIBILITY(CODE_VIDEO_CALL_VISIBILITY),
    CONTACT_ACTIONS(CODE_CONTACT_ACTIONS),
    GENDER(CODE_GENDER);

    companion object {
        /**
         * Scans entries one by one; an unknown code such as 0 or 7 yields null rather than an
         * exception.
         */
        fun toDialogType(code: Int) = entries.firstOrNull { it.code == code }
    }
}
