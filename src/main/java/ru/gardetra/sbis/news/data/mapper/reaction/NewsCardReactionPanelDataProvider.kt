package ru.gardetra.sbis.news.data.mapper.reaction

/**
 * Поставщик данных панели реакций для карточки новости.
 */
internal class NewsCardReactionPanelDataProvider : BaseNewsReactionPanelDataProvider() {

    /** Тот же тег, что `NewsCardContract.REACTION_PANEL_TAG`. */
    override val anchorTagPrefix: String = "NEWS_CARD_REACTION_PANEL_TAG"
}
