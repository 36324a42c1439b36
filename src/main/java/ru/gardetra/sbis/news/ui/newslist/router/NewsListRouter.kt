package ru.gardetra.sbis.news.ui.newslist.router

import java.util.UUID

import ru.gardetra.sbis.news.adapter.item.data.WebViewData
import ru.gardetra.sbis.news.ui.newscard.NewsCardTransferModel
import ru.gardetra.sbis.news.ui.newslist.reaction_menu.NewsReactionMenuItemClickListener
import ru.gardetra.sbis.news.ui.newslist.reaction_menu.NewsReactionMenuModel
import ru.gardetra.sbis.news.view.votingview.model.InterviewVM
import ru.gardetra.sbis.socnet_common.router.SocnetRouter

/**
 * Интерфейс для маршрутизатора переходов из ленты новостей.
 */
internal interface NewsListRouter : SocnetRouter {

    /** Показать панель фильтра новостей. */
    fun showNewsFilter()

    /** Инвалидация для sub-content фрагмента на планшете. */
    fun invalidateSubContent()

    /** Отобразить жалобу на новость. */
    fun showComplainDialog(counterId: UUID)

    /** Отобразить список пользователей, поставивших реакцию новости. */
    fun showReactionList(counterId: UUID)

    /**
     * Отобразить панель с доступными реакциями для новости.
     * @param model передаваемая модель данных для панели реакций.
     * @param itemClickListener слушатель выбора конкретной реакции
     */
    fun showReactionPanel(model: NewsReactionMenuModel, itemClickListener: NewsReactionMenuItemClickListener)

    /** Показать диалог просмотров и реакций новости. */
    fun showViewsReactionDialog(counterId: UUID, anchorViewTag: String)

    /** Отобразить web-ссылку, используя внешнюю библиотеку. */
    fun showWebLink(url: String)

    /** Отобразить web-ссылку во встроенном WebView. */
    fun showLinkInWebView(data: WebViewData)

    /** Отобразить интерфейс создания новости. */
    fun showNewsCreator()

    /** Отобразить информацию об опросе. */
    fun showInterviewDetails(model: InterviewVM)

    /** Перейти к просмотру карточки новости с заданными параметрами. */
    fun showNewsCard(
            uuid: String,
            transferModel: NewsCardTransferModel
    )
}
