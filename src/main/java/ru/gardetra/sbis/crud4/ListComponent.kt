package ru.gardetra.sbis.crud4

import ru.gardetra.sbis.crud4.domain.Reset
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.Decorated

/**
 * Компонент списка поверх коллекции контроллера: сброс фильтра и маппера, обновление.
 */
interface ListComponent<FILTER, out SOURCE_ITEM : IdentifierProtocol<IDENTIFIER>, OUTPUT_ITEM, IDENTIFIER> : ResetableRefreshable<FILTER> {

    /** Сбросить фильтр и/или маппер. */
    fun reset(reset: Reset<FILTER, Decorated<@UnsafeVariance SOURCE_ITEM, IDENTIFIER>, OUTPUT_ITEM, IDENTIFIER>)
}
