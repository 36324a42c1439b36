package ru.gardetra.sbis.widget_player.converter

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.toolbox_decl.widget.filter.WidgetFilterStream
import ru.gardetra.sbis.toolbox_decl.widget.filter.local.WidgetLocalFilterStream
import ru.gardetra.sbis.toolbox_decl.widget.network.WidgetNetworkState

/**
 * Поток тела виджета и другие связанные потоки
 */
class WidgetBodyStream(
    val body: Flow<WidgetBodyEvent>,
    /**
     * Видимость индикатора загрузки
     */
    val throbberVisibility: Flow<Boolean>,
    /**
     * Состояние сети
     */
    val networkState: Flow<WidgetNetworkState>,
    /**
     * Поток глобального фильтра.
     */
    val globalFilter: WidgetFilterStream? = null,
    /**
     * Локальный фильтр.
     */
    val localFilter: WidgetLocalFilterStream? = null,

)
