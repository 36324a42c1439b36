package ru.gardetra.sbis.edo.linked_docs.screen.presentation

import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.view.utils.ListData

/**
 * Each loaded result reaches the view as either list items or a stub.
 */
interface LinkedDocsView {
    /**
     *Отобразить элементы списка на экране.
     */
    fun setListItems(data: ListData)

    /**
     *Отобразить заглушку на экране.
     */
    fun setStub(content: StubViewContent)
}
