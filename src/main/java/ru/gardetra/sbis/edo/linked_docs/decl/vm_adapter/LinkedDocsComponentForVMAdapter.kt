package ru.gardetra.sbis.edo.linked_docs.decl.vm_adapter

import io.reactivex.Observable

/**
 * Компонент списка связанных документов для VM-адаптера.
 */
interface LinkedDocsComponentForVMAdapter {

    /** Данные связанных документов для VM-адаптера. */
    val simpleLinkedDocsForVMAdapter: Observable<LinkedDocsForVMAdapter>

    /** Настройка ячеек VM-адаптера. */
    fun createLinkedDocsVMAdapterSetting(): LinkedDocsVMAdapterSetting
}
