package ru.gardetra.sbis.widget_player.converter.filter

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.design.utils.nonSyncLazy
import ru.gardetra.sbis.toolbox_decl.widget.WidgetID
import ru.gardetra.sbis.toolbox_decl.widget.filter.WidgetFilter
import ru.gardetra.sbis.toolbox_decl.widget.filter.WidgetFilterStream
import ru.gardetra.sbis.toolbox_decl.widget.filter.local.WidgetLocalFilterStream

/** Хранилище фильтров. */
internal class WidgetFilterStore(initialGlobalFilter: WidgetFilter = WidgetFilter.empty()) {

    /**
     * Both managers are created on first access, including from connectToStream.
     * initialGlobalFilter is read only at that moment.
     */
    private val globalFilter: WidgetFilterManager by nonSyncLazy { WidgetFilterManager(initialGlobalFilter) }
    private val localFilter: WidgetLocalFilterManager by nonSyncLazy { WidgetLocalFilterManager() }

    /**
     * Подключает переданные фильтры к фильтрам верхнего уровня.
     *
     * @param scope скоуп подключения, подписка спадёт, как только скоуп станет невалиден.
     * @param type тип подключения.
     * @param globalStream глобальный фильтр верхнего уровня, или null, если не требуется подключение.
     * @param localStream локальный фильтр верхнего уровня, или null, если не требуется подключение.
     */
    fun connectToStream(
        scope: CoroutineScope,
        type: WidgetFilterConnectionType,
        globalStream: WidgetFilterStream?,
        localStream: WidgetLocalFilterStream?
    ) {
        // A null stream skips that connection. Each subscription lasts only as long as scope.
        globalStream?.let { globalFilter.connectToStream(scope, type, it) }
        localStream?.let { localFilter.connectToStream(scope, type, it) }
    }

    /**
     * Возвращает поток фильтра, в рамках которого происходит, как [WidgetFilter], так и [WidgetMutableFilter].
     *
     * @param id идентификатор локального фильтра.
     */
    fun getLocalFilter(id: WidgetID): WidgetFilterStream {
        // Returns a per-id stream from the local manager. The parameterless overload returns the
        // sender-keyed local stream instead.
        return localFilter.getLocalFilter(id)
    }

    /**
     * Возвращает поток фильтра, в рамках которого происходит, как [WidgetFilter], так и [WidgetMutableFilter].
     */
    fun getGlobalFilter(): WidgetFilterStream {
        // Every call wraps the same manager, so all returned streams share one filter state.
        return globalFilter.openStream()
    }

    /** Возвращает структуру, позволяющая подключиться к какому-либо фильтру по имени отправителя. */
    fun getLocalFilter(): WidgetLocalFilterStream {
        return localFilter.openStream()
    }
}
