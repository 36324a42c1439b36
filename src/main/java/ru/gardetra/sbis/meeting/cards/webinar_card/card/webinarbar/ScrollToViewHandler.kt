package ru.gardetra.sbis.meeting.cards.webinar_card.card.webinarbar

/**
 * Receives true once the observed view has scrolled out of sight, otherwise false.
 */
interface ScrollToViewHandler {
    /**
     * Обработчик для отслеживания видимости view.
     *@param isShowedTitleInToolbar Признак того, что вью скрылось за пределами видимости.
     */
    fun onScrollToView(isShowedTitleInToolbar: Boolean)
}
