package ru.gardetra.sbis.edo.doc.priority.selection.decl

import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.mobile.docflow.generated.DocumentId
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика источника информации по приоритетам для документа.
 *
 * @see SelectableDocPrioritiesSource
 */
interface SelectableDocPriorityTermSourceFactory : Feature {

    /**
     * Создать экземпляр интерфейса [SelectableDocPrioritiesSource].
     *
     * @param owner владелец хранилища ViewModel.
     * @param docflowApiContainer апи-контейнер документооборота.
     * @param documentId идентификатор документа.
     *
     * @return источник информации по приоритетам.
     */
    fun create(
        owner: ViewModelStoreOwner,
        docflowApiContainer: DocflowApiContainer,
        documentId: DocumentId,
    ): SelectableDocPrioritiesSource
}
