package ru.gardetra.sbis.news.view.listview

import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * The factory emitting subsequent [StubViewContent] instances for different [NewsEmptyViewCase].
 * To provide [StubViewContent] for the new case extend [NewsEmptyViewCase].
 */
interface StubViewContentFactory {

    /**
     * Create [StubViewContent] instance for [emptyViewCase].
     */
    fun create(emptyViewCase: NewsEmptyViewCase): StubViewContent?
}
