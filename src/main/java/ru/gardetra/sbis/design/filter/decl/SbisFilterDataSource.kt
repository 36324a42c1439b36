package ru.gardetra.sbis.design.filter.decl

import android.os.Parcelable
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.common.util.bridge.HandlerComponentBridge
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterItemModel

/**
 * Источник данных компонента фильтров.
 */
interface SbisFilterDataSource : SbisFilterHeaderDataSource {

    /**
     * Поток элементов фильтров.
     */
    val itemsStream: Flow<Iterable<SbisFilterItemModel<*>>>

    /**
     * Кастомный обработчик событий фильтров.
     */
    val customExecutor: SbisFilterEventExecutor? get() = null

    /**
     * Поток состояния кнопок управления фильтрами и хранения фильтров.
     */
    override val headerContentStream: Flow<SbisFilterHeaderActionsState>? get() = null

    /**
     * Провайдер источника данных фильтров.
     */
    interface Provider : Parcelable {

        /**
         * Предоставить источник данных фильтров [SbisFilterDataSource]
         *
         * @param bridge делает доступным получение под-компонентов
         */
        fun provideDataSource(bridge: HandlerComponentBridge): SbisFilterDataSource
    }
}
