package ru.gardetra.sbis.edo.regulation.impl.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider
import ru.gardetra.sbis.edo.regulation.decl.RegulationCustomItemId
import ru.gardetra.sbis.edo.regulation.decl.RegulationModel
import ru.gardetra.sbis.edo.regulation.decl.config.RegulationSelectionResult
import ru.gardetra.sbis.regulation.generated.HRegulationKey
import ru.gardetra.sbis.regulation.generated.HRegulationViewModel

/**
 * Стор выбора регламентов.
 */
internal interface RegulationSelectionStore :
    Store<RegulationSelectionStore.Intent, RegulationSelectionStore.State, RegulationSelectionStore.Label> {

    /**
     * Состояние разрешения автовыбора регламента.
     */
    enum class AutoSelectStatus {

        /** Автовыбор не применим. */
        NOT_APPLICABLE,

        /** Ожидаем полную загрузку регламентов для попытки матчинга. */
        PENDING,

        /** Матчинг отработал, выбранный регламент не найден в полной выборке. */
        RESOLVED_NO_MATCH,

        /** Матчинг отработал и регламент успешно выбран. */
        RESOLVED_MATCH
    }

    /**
     * Намерение контроллера стора выбора регламентов.
     */
    sealed interface Intent {

        /**
         * Изменился текущий путь регламентов.
         * @property currentFolderTitle текущая папка регламентов. `null` если это корневая папка.
         */
        data class PathChanged(val currentFolderTitle: String?) : Intent

        /**
         * Изменился текст запроса в строке поиска.
         * @property query текст запроса.
         */
        data class SearchQueryChanged(val query: String) : Intent

        /**
         * Изменилось значение выбора [item].
         * @property item регламент.
         * @property isSelected значение выбора.
         */
        data class SelectionObserved(val item: HRegulationViewModel, val isSelected: Boolean) : Intent

        /**
         * Пользователь подтвердил выбор регламентов.
         */
        data object ConfirmTapped : Intent

        /**
         * Завершение пользовательского сценария отмены.
         */
        data object CancelTapped : Intent

        /**
         * Был нажат [item].
         */
        data class ItemTapped(val item: HRegulationViewModel) : Intent

        /**
         * Была нажата кастомная плашка [itemId].
         */
        data class CustomItemTapped(val itemId: RegulationCustomItemId) : Intent

        /**
         * Сброс выбора.
         */
        data object ResetSelection : Intent
    }

    /**
     * Лейбл стора выбора регламентов.
     */
    sealed interface Label {

        /**
         * Результат сценария выбора регламентов.
         * @property result результат сценария.
         */
        data class Result(val result: RegulationSelectionResult) : Label

        /**
         * Диспатч заголовка
         */
        data class DispatchTitle(val title: String?) : Label

        /**
         * Было изменено текущее выбранное состояние по результатам предшествующего выбора
         * @property selected список новых выбранных в настоящий момент элементов.
         */
        data class DispatchSelected(val selected: List<SbisFilterSelectorItem<RegulationModel>>) : Label

        /**
         * Состояние выбора было сброшено
         */
        data object ResetSelection : Label
    }

    /**
     * Состояние стора выбора регламентов.
     * @property selectedRegulations выбранные регламенты по ключу.
     * @property selectedCount счетчик элементов, выбранных пользователем.
     * @property searchQuery Текущий в UI текст запроса поиска.
     * @property autoSelectStatus состояние автоматического выбора регламента.
     * @property isInitialSelectionReset признак сброса начального выбора.
     */
    data class State(
        val selectedRegulations: Map<ParcelableTuple1<HRegulationKey>, RegulationModel> = emptyMap(),
        val searchQuery: String = "",
        val autoSelectStatus: AutoSelectStatus = AutoSelectStatus.NOT_APPLICABLE,
        val isInitialSelectionReset: Boolean = false,
    ) {

        /**
         * Derived on every read from selectedRegulations rather than stored, so it can never drift
         * from the map. Because it is declared in the body and not in the constructor, it takes no
         * part in equals, hashCode, toString or copy; two states with the same map always compare
         * equal whatever the count. The map is keyed by ParcelableTuple1<HRegulationKey>, so a
         * regulation selected twice under the same key holds one entry and counts once: adding
         * keys A, B and then A again gives 2, not 3. An empty map, the default, gives 0. The
         * counter therefore follows the number of distinct selected keys, not the number of
         * selection events observed.
         */
        val selectedCount: Int
            get() = selectedRegulations.size
    }
}

/**
 * The item's value is the regulation itself, captioned by its title.
 */
fun RegulationModel.toFilterItem(): SbisFilterSelectorItem<RegulationModel> = SbisFilterSelectorItem(
    title = SbisFilterStringProvider.Value(title),
    value = this,
)
