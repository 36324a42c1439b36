package ru.gardetra.sbis.toolbox_decl.widget.network

import kotlinx.coroutines.flow.Flow

/**
 * Поставщик состояния сети для виджетов.
 */
interface WidgetNetworkStateProvider {

    /** Поток состояния сети. */
    fun observeState(): Flow<WidgetNetworkState>
}
