package ru.gardetra.sbis.e_signatures.screens.base.presentation.item

import ru.gardetra.sbis.e_signatures.screens.base.utils.InputListener

/**
 * Типы полей ввода экранов раздела электронных подписей.
 */
object FieldTypes {

    /** Поля способа защиты сертификата. */
    enum class Protection : InputListener.FieldType {
        EMAIL,
        PHONE_NUMBER
    }

    /** Поля бланка отзыва КЭП. */
    enum class QesRevocation : InputListener.FieldType {
        FULL_NAME,
        EMAIL,
        PHONE_NUMBER,
        COMMENT
    }
}
