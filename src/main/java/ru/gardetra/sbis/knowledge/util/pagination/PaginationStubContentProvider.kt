package ru.gardetra.sbis.knowledge.util.pagination

import android.content.Context
import ru.gardetra.sbis.design.stubview.R
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.base.utils.stub.StubContentProvider
import ru.gardetra.sbis.socnet_common.util.SocnetEventData

/**
 * Базовый провайдер контента для заглушек
 *
 * @see StubContentProvider
 * @see StubViewContent
 * @see StubViewCase
 */
open class PaginationStubContentProvider : StubContentProvider<Any> {

    /**
     * Stays true until a non-null filter is dispatched. Passing null restores the default.
     */
    var isDefaultFilter: Boolean = true
        private set

    /**
     * Once set, an error keeps winning over the empty-list stub until dispatchErrorEvent(null)
     * clears it.
     */
    private var errorEventData: SocnetEventData? = null
    private var errorAction: (() -> Unit)? = null
    var searchQuery: String? = null
        private set
    open val queryMinLimit: Int = 3

    /** Сохранить информацию о текущем фильтре. */
    fun dispatchCurrentFilter(currentFilter: String?) {
        isDefaultFilter = currentFilter == null
    }

    /** Метод получения события при загрузке пагинации. */
    fun dispatchErrorEvent(eventData: SocnetEventData?) {
        errorEventData = eventData
    }

    /** Метод получения текста для поиска. */
    fun dispatchOnSearchQueryChanged(query: String) {
        searchQuery = query
    }

    /**
     * An error stub takes precedence over the not-found stub. A network error maps to
     * NO_CONNECTION, and any other error maps to SBIS_ERROR.
     */
    override fun provideStubViewContentFactory(result: Any?): (Context) -> StubViewContent =
            Provider@{ context ->
                errorEventData?.let { eventData ->
                    val content = if (eventData.isNetworkError) {
                        StubViewCase.NO_CONNECTION.requireContent(
                                R.string.design_stub_view_no_connection_details_clickable,
                                errorAction
                        )
                    } else {
                        StubViewCase.SBIS_ERROR.requireContent(
                                R.string.design_stub_view_sbis_error_details_clickable,
                                errorAction
                        )
                    }
                    if (content != null) {
                        return@Provider content
                    }
                }

                getNotFoundContent(context, result)
            }

    /** Возвращает контент заглушки, делая текст кликабельным, если заданы и текст, и действие. */
    private fun StubViewCase.requireContent(clickableTextId: Int, action: (() -> Unit)?): StubViewContent =
            if (clickableTextId != 0 && action != null) {
                // Text becomes clickable only with a non-zero text id and a stored action.
                // Otherwise plain content is returned.
                getContent(mapOf(clickableTextId to action))
            } else {
                getContent()
            }

    /** Возвращает контент для заглушки при получении пустого списка. */
    open fun getNotFoundContent(context: Context, result: Any?): StubViewContent {
        // A non-default filter without a search query gives the no-filter stub. A default filter,
        // or any non-empty query, gives the search-not-found stub.
        return if (!isDefaultFilter && searchQuery.isNullOrEmpty()) {
            createNoFilterStubContent()
        } else {
            createSearchNotFoundContent()
        }
    }

    /** Создает контент для заглушки без применения фильтра. */
    open fun createNoFilterStubContent(): StubViewContent =
            StubViewCase.NO_FILTER_RESULTS.getContent()

    /** Создает контент для заглушки при пустом результате поиска. */
    open fun createSearchNotFoundContent(): StubViewContent =
            StubViewCase.NO_SEARCH_RESULTS.getContent()

    /**
     * Сохранение события при возникновении ошибки. Напр. "Нет соединения".
     */
    fun setErrorAction(action: () -> Unit) {
        // The action is used only by the error stubs, as the handler of their clickable details
        // text.
        errorAction = action
    }

}
