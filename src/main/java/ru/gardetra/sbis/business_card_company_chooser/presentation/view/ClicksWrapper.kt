package ru.gardetra.sbis.business_card_company_chooser.presentation.view

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Класс нужен для проброса событий от вью холдера до стора
 */
internal class ClicksWrapper {

    /**
     * No replay or buffer: clicks emitted with no collector are dropped.
     */
    val itemClicks = MutableSharedFlow<String>()
}
