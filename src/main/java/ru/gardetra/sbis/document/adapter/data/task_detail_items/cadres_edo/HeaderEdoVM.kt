package ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo

/**
 * Вью модель заголовка элемента кадрового документа
 *
 * @property company компания
 * @property docNumber номер документа
 * @property creationDate дата создания документа
 */
data class HeaderEdoVM(
    val company: CharSequence,
    val docNumber: CharSequence,
    val creationDate: CharSequence
) : CadresEdoVM()
