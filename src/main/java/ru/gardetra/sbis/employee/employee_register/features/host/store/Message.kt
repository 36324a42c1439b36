package ru.gardetra.sbis.employee.employee_register.features.host.store

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.employee.employee_register.features.filter.domain.FilterSettings

/** Функция обработки изменений состояния отображения. */
internal sealed interface Message {

    /**
     * Each message derives the next state from the given one through copy. The store reducer only
     * delegates here, so all transition logic lives in these subclasses.
     */
    fun reduce(state: State): State

    /** Команда на отображение/скрытие индикатора шапки реестра. */
    @ExcludeFromCoverageGenerated
    data class ChangeThrobberVisibility(
        private val isVisible: Boolean
    ) : Message {
        /**
         * This flag has no visible effect while the no-network flag is set. See
         * State.currentSyncState.
         */
        override fun reduce(state: State): State {
            return state.copy(toolbarThrobberIsVisible = isVisible)
        }
    }

    /** Команда на отображение/скрытие надписи об отсутствии доступа к сети в шапке реестра. */
    @ExcludeFromCoverageGenerated
    data class ChangeToolbarNoNetworkVisibility(
        private val isVisible: Boolean
    ) : Message {
        override fun reduce(state: State): State {
            return state.copy(toolbarNoNetworkIsVisible = isVisible)
        }
    }

    /** Команда на выполнение запроса с поисковой строкой. */
    @ExcludeFromCoverageGenerated
    data class MakeSearchRequest(
        private val searchString: String
    ) : Message {
        override fun reduce(state: State): State {
            return state.copy(searchString = searchString)
        }
    }

    /** Команда об изменении настроек фильтрации. */
    @ExcludeFromCoverageGenerated
    data class UpdateFilters(
        private val filterSettings: FilterSettings
    ) : Message {
        override fun reduce(state: State): State {
            return state.copy(filterSettings = filterSettings)
        }
    }

    /** Команда на отображение строки поиска. */
    @ExcludeFromCoverageGenerated
    object ShowSearchPanel : Message {
        override fun reduce(state: State): State {
            // This is a counter rather than a flag. Every press yields a state that differs from
            // the previous one, so repeated requests are seen as new events even if the panel was
            // already requested.
            return state.copy(needShowSearchPanel = state.needShowSearchPanel + 1)
        }
    }

    /** Команда на изменение доступности обработки системной кнопки "назад". */
    @ExcludeFromCoverageGenerated
    data class ChangeOnBackPressedCallbackEnabled(
        private val isEnabled: Boolean
    ) : Message {
        override fun reduce(state: State): State {
            return state.copy(onBackPressedIsEnabled = isEnabled)
        }
    }
}
