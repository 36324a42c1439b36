package ru.gardetra.sbis.edo.linked_docs.decl.vm_adapter

import ru.gardetra.sbis.base_components.adapter.vmadapter.CellInfo

/**
 * Настройки VMAdapter для связанных документов внутри карточки.
 */
class LinkedDocsVMAdapterSetting(
    /** Ячейки для каждого типа. */
    val cells: Map<Class<out Any>, CellInfo>
)
