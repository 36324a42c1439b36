package ru.gardetra.sbis.my_documents_decl.my_documents.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * A Feature, so callers depend on this interface instead of the fragment class.
 */
interface MyDocsDetailsFragmentsProvider : Feature {
    /**
     * Возвращает экземпляр фрагмента детальной информации документа.
     *
     * @param fullData при значении `false` будет использоваться в аналог public UI VK.
     * При значении `true` - без ограничений, в режиме редактирования.
     */
    fun createMyDocumentsDetailFragment(docData: DocData, fullData: Boolean): Fragment
}
