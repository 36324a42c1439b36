package ru.gardetra.sbis.complain_service.domain.model

/**
 * Пункт списка жалоб.
 *
 * @property complaint причина жалобы
 * @param onClick действие по нажатию на пункт
 */
class ComplaintItem(val complaint: Complaint, onClick: () -> Unit) {

    private val clickAction = onClick

    /** Нажатие на пункт. */
    fun onClick() = clickAction()
}
