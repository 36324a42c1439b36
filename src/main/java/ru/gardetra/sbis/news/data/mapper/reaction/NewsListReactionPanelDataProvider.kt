package ru.gardetra.sbis.news.data.mapper.reaction

import ru.gardetra.sbis.news.ui.newslist.NewsListContract

/**
 * Поставщик данных панели реакций для ленты новостей.
 */
internal class NewsListReactionPanelDataProvider : BaseNewsReactionPanelDataProvider() {

    override val anchorTagPrefix: String = NewsListContract.REACTION_PANEL_TAG
}
