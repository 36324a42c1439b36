package ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.contract

/**
 * Интерфейс для меток, передаваемых расширением.
 */
@Suppress("EmptyInterface")
interface ExtensionLabel
