package ru.gardetra.sbis.edo.timeline.decl.v2.component

import androidx.annotation.MainThread
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.edo.timeline.decl.v2.component.config.DocTimelineConfig
import ru.gardetra.sbis.edo.timeline.decl.v2.component.rollback.ShowRollbackFragmentEvent
import ru.gardetra.sbis.edo.timeline.decl.v2.component.state.DocTimelineMessagesCounters
import ru.gardetra.sbis.edo.timeline.decl.v2.component.state.DocTimelineState
import ru.gardetra.sbis.list.view.section.Section

/**
 * Created by its Factory for a given ViewModelStoreOwner. refresh and setConfig must be called on
 * the main thread. Their results come back only through the flows below.
 */
interface DocTimelineComponent {

    val state: Flow<DocTimelineState>

    /**
     * Эмитит обновленные данные по количеству сообщений в документе.
     */
    val messagesCounters: Flow<DocTimelineMessagesCounters>

    /**
     * Sections ready to be handed to a list view.
     */
    val sections: Flow<List<Section>>

    /**
     * Each emission is a request to show the rollback screen.
     */
    val showRollbackFragmentEvents: Flow<ShowRollbackFragmentEvent>

    /**
     * Обновляет данные таймлайна.
     */
    @MainThread
    fun refresh()

    /**
     * Обновляет конфигурацию таймлайна.
     *
     * @param config конфигурация таймлайна
     */
    @MainThread
    fun setConfig(config: DocTimelineConfig)

    /**
     * Фабрика для создания компонента.
     */
    fun interface Factory {

        /**
         * Создает компонент.
         *
         * @param storeOwner владелец компонента
         *
         * @return созданный компонент
         */
        fun create(storeOwner: ViewModelStoreOwner): DocTimelineComponent
    }
}
