package ru.gardetra.sbis.business_card_list.presentation.view

import java.util.UUID
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Проброс событий от вью холдеров списка визиток до стора.
 */
internal class ClicksWrapper {

    /**
     * Нажатия на закрепление: идентификатор визитки и новое состояние закрепления. Без буфера:
     * нажатия без подписчика теряются.
     */
    val businessCardPinnedClicks = MutableSharedFlow<Pair<UUID, Boolean>>()
}
