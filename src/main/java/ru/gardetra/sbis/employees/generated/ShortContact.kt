package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Краткие контактные данные сотрудника. Например, для отображения телефона сотрудника в приложении.
 */
@Keep
@SuppressWarnings("ALL")
data class ShortContact
    /**
     * Every field has a default, so a no-argument constructor exists. Only uuid and
     * additionalNumber can be null; value defaults to an empty string.
     */
    constructor(
        /**
         * Вид доступа к контактным данным.
         */
        var visibility: Visibility = Visibility.NONE,
        /**
         * Вид контактных данных.
         */
        var type: ContactType = ContactType.OTHER,
        /**
         * Сами контактные данные.
         */
        var value: String = "",
        /**
         * Идентификатор узла дерева персон, телом которого являются контактные данные.
         */
        var uuid: UUID? = null,
        /**
         * Добавочный номер телефона.
         */
        var additionalNumber: String? = null
) {
}
