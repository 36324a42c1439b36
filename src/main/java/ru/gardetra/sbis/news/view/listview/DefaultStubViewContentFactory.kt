/*
 * Builds the stub content shown when the news feed is empty or has failed to load. create first
 * asks the external params factory, by default taken from the singleton component's module
 * configuration, for parameters for the matching list mode, and uses them when it returns any.
 * Otherwise it reads the icon flag from the same factory's render configuration and tries the
 * common cases (search, connection, error) before the news-specific ones (no news, filters,
 * subscriptions). getContent is the shared builder that attaches at most one action and either
 * keeps or removes the stub icon.
 */
package ru.gardetra.sbis.news.view.listview

import android.content.Context
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.R
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewCase.NO_CONNECTION
import ru.gardetra.sbis.design.stubview.StubViewCase.NO_FILTER_RESULTS
import ru.gardetra.sbis.design.stubview.StubViewCase.NO_NEWS
import ru.gardetra.sbis.design.stubview.StubViewCase.NO_SEARCH_RESULTS
import ru.gardetra.sbis.design.stubview.StubViewCase.SBIS_ERROR
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.info_decl.news.ui.config.NewsListEmptyParamsFactory
import ru.gardetra.sbis.info_decl.news.ui.config.NewsListEmptyViewMode
import ru.gardetra.sbis.news.di.NewsSingletonComponentProvider
import ru.gardetra.sbis.news.view.listview.NewsEmptyViewCase.CHECK_NETWORK_CONNECTION
import ru.gardetra.sbis.news.view.listview.NewsEmptyViewCase.DEFAULT_ERROR
import ru.gardetra.sbis.news.view.listview.NewsEmptyViewCase.EMPTY_LIST_BY_SEARCH_REQUEST
import ru.gardetra.sbis.news.view.listview.NewsEmptyViewCase.NEWS_FILTER_SUBSCRIPTION_LIST_JUST_EMPTY
import ru.gardetra.sbis.news.view.listview.NewsEmptyViewCase.NEWS_LIST_EMPTY_CAUSE_FILTER
import ru.gardetra.sbis.news.view.listview.NewsEmptyViewCase.NEWS_LIST_JUST_EMPTY

/**
 * Фабрика заглушек для пустого состояния ленты новостей по умолчанию.
 *
 * @property context             контекст.
 * @property noConnectionAction  действие, которое будет установлено для заглушек отсутствия соединения и ошибки.
 * @property extParamsFactory    фабрика параметров для пустой ленты новостей.
 */
class DefaultStubViewContentFactory(
    private val context: Context,
    private val noConnectionAction: (() -> Unit)? = null,
    private val extParamsFactory: NewsListEmptyParamsFactory? =
        NewsSingletonComponentProvider.get().moduleConfiguration?.emptyViewParamsFactory
) : StubViewContentFactory {

    /**
     * Handles only the cases that have a general stub variant. The connection case and the error
     * case both get noConnectionAction, each under the clickable details string of its own stub.
     */
    private fun NewsEmptyViewCase.convertToCommonStubContent(disableIcon: Boolean): StubViewContent? {
        return when (this) {
            EMPTY_LIST_BY_SEARCH_REQUEST ->
                getContent(svc = NO_SEARCH_RESULTS, disableIcon = disableIcon)
            CHECK_NETWORK_CONNECTION ->
                getContent(
                    svc = NO_CONNECTION, disableIcon = disableIcon,
                    actionMap = mapOf(R.string.design_stub_view_no_connection_details_clickable to noConnectionAction)
                )
            DEFAULT_ERROR ->
                getContent(
                    svc = SBIS_ERROR, disableIcon = disableIcon,
                    actionMap = mapOf(R.string.design_stub_view_sbis_error_details_clickable to noConnectionAction)
                )
            else -> null
        }
    }

    /**
     * NEWS_FILTER_SUBSCRIPTION_LIST_JUST_EMPTY has no list mode and maps to null. create therefore
     * never sends that case to the external factory.
     */
    private fun NewsEmptyViewCase.convertToListMode(): NewsListEmptyViewMode? {
        return when (this) {
            NEWS_LIST_JUST_EMPTY -> NewsListEmptyViewMode.JUST_EMPTY
            NEWS_LIST_EMPTY_CAUSE_FILTER -> NewsListEmptyViewMode.EMPTY_CAUSE_FILTER
            EMPTY_LIST_BY_SEARCH_REQUEST -> NewsListEmptyViewMode.EMPTY_BY_SEARCH_REQUEST
            CHECK_NETWORK_CONNECTION -> NewsListEmptyViewMode.CHECK_NETWORK_CONNECTION
            DEFAULT_ERROR -> NewsListEmptyViewMode.DEFAULT_ERROR
            else -> null
        }
    }

    private fun NewsEmptyViewCase.convertToNewsStubContent(disableIcon: Boolean = false): StubViewContent? {
        return when (this) {
            NEWS_LIST_JUST_EMPTY ->
                getContent(svc = NO_NEWS, disableIcon = disableIcon)
            NEWS_LIST_EMPTY_CAUSE_FILTER ->
                getContent(
                    svc = NO_FILTER_RESULTS, disableIcon = disableIcon,
                )
            // The subscription case uses the image of the search-results stub with its own
            // message. disableIcon is not applied in this branch.
            NEWS_FILTER_SUBSCRIPTION_LIST_JUST_EMPTY -> ImageStubContent(
                NO_SEARCH_RESULTS.imageType, ru.gardetra.sbis.news.R.string.news_filter_subscription_list_is_empty, 0
            )
            else -> null
        }
    }

    /**
     * Шаблонный метод получения [StubViewContent] по кейсу пустого состояния.
     *
     * @param svc Вариант заглушки.
     * @param disableIcon Флаг отображения иконки на заглушке. `true` - иконка скрывается, `false` - иконка отображается (по умолчанию).
     * @param actionMap Действия для заглушки.
     */
    private fun getContent(
        svc: StubViewCase,
        disableIcon: Boolean,
        actionMap: Map<Int, (() -> Unit)?> = mapOf()
    ): StubViewContent {
        // если в карте, переданной в stubView нет обработчика действия, то скорее всего и указывать кнопку не нужно
        val action = actionMap.entries.firstOrNull()?.takeIf { it.value != null }
        // Only the first map entry is checked. If its action is null, no action is attached, even
        // if later entries have one. The `!!` cannot fail because takeIf already removed a null
        // value.
        val tempMap = if (action != null) {
            mapOf(action.key to action.value!!)
        } else {
            mapOf()
        }
        // When the icon is kept, the stub case builds its own content. When the icon is disabled,
        // icon 0 is passed along with the case's message and details texts.
        return if (!disableIcon)
            svc.getContent(tempMap)
        else
            ResourceImageStubContent(
                icon = 0,
                messageRes = svc.messageRes,
                detailsRes = svc.detailsRes,
                actions = tempMap
            )
    }

    /** @SelfDocumented */
    override fun create(emptyViewCase: NewsEmptyViewCase): StubViewContent? {
        // The external factory takes priority. If the case has no list mode, or factory.create
        // returns null, control falls through to the built-in stubs.
        extParamsFactory?.let { factory ->
            emptyViewCase.convertToListMode()?.let {
                val params = factory.create(it)
                if (params != null) {
                    // The content is built without actions, so noConnectionAction is not attached
                    // on this path.
                    return ResourceImageStubContent(
                        messageRes = params.title,
                        detailsRes = params.description,
                        icon = params.icon
                    )
                }
            }
        }
        // disableIcon is true only when hasIcon is explicitly false. A missing factory or a
        // missing render configuration leaves the icon shown.
        val disableIcon = extParamsFactory?.renderConfiguration?.hasIcon == false
        // Between them, the two converters cover every enum entry. The common converter takes
        // search, connection and error, and the news converter takes the rest.
        return emptyViewCase.convertToCommonStubContent(
            disableIcon = disableIcon
        ) ?: emptyViewCase.convertToNewsStubContent(
            disableIcon = disableIcon
        )
    }
}
