package ru.gardetra.sbis.edo.linked_docs.decl.vm_adapter

/**
 * Связанные документы внутри карточки, в отображаемом слое ячеек.
 */
class LinkedDocsForVMAdapter(
    /** Отображаемые элементы. */
    val items: List<Any>
)
