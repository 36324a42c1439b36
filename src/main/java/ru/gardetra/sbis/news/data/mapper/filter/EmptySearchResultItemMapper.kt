/*
 * Chooses the stub content shown when a channel search yields nothing. apply wraps the result of
 * createContent in a new EmptySearchResultVM. createContent checks network connectivity first,
 * then whether the query was non-empty, and otherwise treats the list as plainly empty. In each
 * case content from the optional factory takes priority. The built-in stub strings are used only
 * when there is no factory or it returns null.
 */
package ru.gardetra.sbis.news.data.mapper.filter

import androidx.annotation.StringRes
import io.reactivex.functions.Function
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.info_decl.news.ui.config.NewsEmptyViewParams
import ru.gardetra.sbis.info_decl.news.ui.config.newsfilter.NewsFilterEmptyParamsFactory
import ru.gardetra.sbis.info_decl.news.ui.config.newsfilter.NewsFilterEmptyViewMode
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.ui.newsfilter.root.content.channel.EmptySearchResultVM

/**
 * Преобразователь для "пустых" состояний результата поиска.
 *
 * @param networkUtils            - класс для проверки наличия активного валидного подключения к сети.
 * @param emptyViewParamsFactory  - фабрика для создания контента stub-view с сообщениями об отсутствии результата.
 */
internal class EmptySearchResultItemMapper(
        private val networkUtils: NetworkUtils,
        private val emptyViewParamsFactory: NewsFilterEmptyParamsFactory? = null
) : Function<Boolean, EmptySearchResultVM> {

    /**
     * When the flag is true, the search-specific no-results message is chosen instead of the plain
     * empty-list one.
     */
    override fun apply(isNotEmptySearchRequest: Boolean): EmptySearchResultVM =
            EmptySearchResultVM()
                    .also { it.infoContent = createContent(isNotEmptySearchRequest) }

    private fun createContent(isNotEmptySearchRequest: Boolean): StubViewContent =
            when {
                // Connectivity is checked first, so when offline the connection stub is shown
                // whatever the search flag says.
                !networkUtils.isConnected() ->
                    emptyViewParamsFactory?.create(NewsFilterEmptyViewMode.CHECK_NETWORK_CONNECTION)
                            ?.toStubViewContent()
                            ?: with(StubViewCase.NO_CONNECTION) {
                                createRegularContent(title = messageRes, details = detailsRes)
                            }

                // This branch is reached only when connected, and it applies when the flag marks a
                // non-empty query.
                isNotEmptySearchRequest ->
                    emptyViewParamsFactory?.create(NewsFilterEmptyViewMode.EMPTY_BY_SEARCH_REQUEST)
                            ?.toStubViewContent()
                            ?: with(StubViewCase.NO_SEARCH_RESULTS) {
                                createRegularContent(title = messageRes, details = detailsRes)
                            }

                else ->
                    emptyViewParamsFactory?.create(NewsFilterEmptyViewMode.JUST_EMPTY)
                            ?.toStubViewContent()
                            ?: createRegularContent(
                                    title = 0,
                                    details = R.string.news_group_list_is_empty
                            )
            }

    private fun createRegularContent(@StringRes title: Int, @StringRes details: Int): StubViewContent =
            ResourceImageStubContent(0, title, details)

    /**
     * A factory result with title 0 moves its description into the title slot. For example, title
     * 0 and description D become (0, D, 0), while any other title gives (0, title, description).
     */
    private fun NewsEmptyViewParams.toStubViewContent(): StubViewContent? =
            if (title == 0) {
                // Без заголовка описание показывается как основное сообщение
                ResourceImageStubContent(0, description, 0)
            } else {
                createRegularContent(title, description)
            }
}
