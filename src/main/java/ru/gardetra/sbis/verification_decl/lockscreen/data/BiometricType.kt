package ru.gardetra.sbis.verification_decl.lockscreen.data

/**
 * Способ разблокировки экрана блокировки.
 */
enum class BiometricType {
    /** Без блокировки. */
    NONE,

    /** Пин-код. */
    PIN,

    /** Отпечаток пальца. */
    FINGER,

    /** Распознавание лица. */
    FACE_ID
}
