package ru.gardetra.sbis.client_contact_utils.swipe_menu

import java.util.UUID

import ru.gardetra.sbis.clients_feature.data.Contact
import ru.gardetra.sbis.common.util.ClipboardManager

/**
 * Класс для представления меню действий над моделью контакта
 *
 * @param clipboardManager произвести копирование в системный буфер обмена
 * @param swipeMenuListener слушатель клика по элементу меню
 *
 * @see Contact
 */
internal class ContactSwipeMenuProvider(clipboardManager: ClipboardManager,
                                             swipeMenuListener: SwipeMenuListener<Contact>) :
        BaseSwipeMenuProvider<Contact>(clipboardManager, swipeMenuListener) {

    override fun Contact.getId(): UUID = id

    /**
     * Null or empty parts are dropped and the rest joined with ", ", e.g. value "123", comment
     * null gives "123". Whitespace-only parts are kept.
     */
    override fun Contact.getInfoForCopy(): String = listOf(value, comment)
            .filter { it.isNullOrEmpty().not() }
            .joinToString()
}
