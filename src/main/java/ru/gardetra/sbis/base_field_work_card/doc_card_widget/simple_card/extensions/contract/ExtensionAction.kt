package ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.contract

/**
 * Интерфейс для принимаемых для расширения действий, сообщаемых юзером.
 */
interface ExtensionAction
