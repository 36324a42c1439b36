package ru.gardetra.sbis.client_details.ui.card.model

/**
 * Модель кнопки дополнительных контактов
 *
 * @param count общее количество контактов
 * @param limit максимальное количество контактов, по умолчанию [MAX_CONTACTS_COUNT_LIMIT]
 */
internal data class MoreContactsButtonModel(
    val count: Int,
    val limit: Int = MAX_CONTACTS_COUNT_LIMIT
) {
    companion object {
        /**
         * Used when no limit is passed, e.g. count 15 gets limit 10.
         */
        private const val MAX_CONTACTS_COUNT_LIMIT = 10
    }
}
