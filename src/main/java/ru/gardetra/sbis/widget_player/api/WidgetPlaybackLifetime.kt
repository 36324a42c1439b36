package ru.gardetra.sbis.widget_player.api

import androidx.lifecycle.ViewModelStore

/**
 * Время жизни воспроизведения: сколько живут состояния виджетов плеера.
 */
sealed interface WidgetPlaybackLifetime {

    /**
     * Состояния живут, пока живёт view плеера.
     */
    object View : WidgetPlaybackLifetime

    /**
     * Состояния живут в [viewModelStore] хоста под ключом [lifecycleOwnerName] и переживают
     * пересоздание view.
     */
    class ViewModel(
        val lifecycleOwnerName: String,
        val viewModelStore: ViewModelStore
    ) : WidgetPlaybackLifetime
}
