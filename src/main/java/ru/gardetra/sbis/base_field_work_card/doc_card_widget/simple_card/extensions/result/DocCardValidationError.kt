package ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.result

import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Описание ошибки заполнения поля карточки документа.
 * @property message сообщение об ошибке.
 * @property selfManaged сообщение об ошибке отображается модулем-виновником?
 */
data class DocCardValidationError(
    val message: SbisString,
    val selfManaged: Boolean = false,
)
