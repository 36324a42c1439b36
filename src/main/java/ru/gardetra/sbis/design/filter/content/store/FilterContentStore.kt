package ru.gardetra.sbis.design.filter.content.store

import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.arkivanov.mvikotlin.core.store.Store

import java.io.Serializable

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemModel
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemValueModel
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterKeyValue
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogDataController
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogFragmentFactory
import ru.gardetra.sbis.design.filter.decl.SbisFilterHeaderActionsState
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterItemModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterPeriodPickerMode
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange

/**
 * MVI интерфейс store для контента фильтров.
 */
internal interface FilterContentStore : Store<FilterContentStore.Intent, FilterContentStore.State, FilterContentStore.Label> {

    /** Интенты. */
    sealed interface Intent {
        /** Обновить набор полей фильтра в сторе */
        class UpdateItems(val items: Iterable<SbisFilterItemModel<*>>) : Intent

        /** Обновить значение поля типа Чекбокс */
        class UpdateCheckboxValue(
            val checkboxItemKey: String,
            val value: Boolean,
            val isCheckboxClicked: Boolean
        ) : Intent

        /**
         * Обновить значение поля типа [SbisFilterItemModel.SbisFilterItemModelChips]
         */
        class UpdateChipsValue(val chipsItemKey: String, val value: List<Int>) : Intent

        /** Обновить значение поля типа [SbisFilterItemModel.SbisFilterItemModelSelectedChips]. */
        class UpdateListChips(val key: String, val chips: Iterable<SbisFilterSelectorItem<*>>) : Intent

        /**
         * Обновить значение поля типа [SbisFilterItemModel.SbisFilterItemModelMenu]
         */
        class UpdateListMenu(val key: String, val items: Iterable<SbisFilterSelectorItem<*>>) : Intent

        /**
         * Обновить значение поля типа "Период"
         */
        class UpdatePeriodValue(val value: SbisPeriodPickerRange?) : Intent

        /**
         * Показать пикер периода
         */
        class ShowPeriodPicker(val periodItemKey: String) : Intent

        /**
         * Открыть фрагмент со значением данного элемента для выбора
         */
        class ShowSelectorNestedScreen(val selectorItemKey: String) : Intent


        /**
         * Открыть кастомый каталог
         */
        class ShowCustomCatalog(val catalogItemKey: String) : Intent

        /**
         * При выборе значений в каталоге
         */
        class UpdateCatalogValue(val data: Bundle) : Intent

        /**
         * Закрыть выбранный кастомный каталог и сбросить заголовок каталога
         */
        class FinishCatalogInteraction : Intent

        /**
         * Закрыть выбранный кастомный каталог и вернуть заголовок каталога
         */
        class ResetSelectionCatalog : Intent

        /**
         * Завершение выбора значений в контроллере каталога
         */
        class FinishCatalogSelection : Intent

        /**
         * Принять фильтры.
         */
        class AcceptFilter : Intent

        /**
         * Сбросить фильтры.
         */
        class ResetFilter : Intent

        /**
         * Обработать возврат назад.
         */
        class ProcessReturnBack : Intent

        /**
         * Обновить состояние заголовка.
         */
        class UpdateHeaderState(val isRefreshActions: Boolean) : Intent

        /**
         * Обновить заголовок(состояние).
         */
        class RestoreHeaderTitle : Intent

        /**
         * Выбор значения элемента во вложенной навигации
         */
        class SelectMenuItem(
            val menuItemPosition: Int,
            val items: List<String>,
            val applyImmediately: Boolean = true
        ) : Intent

        /**
         * Выбор значения элемента во вложенной навигации
         */
        class SelectMenuDefaultItem(
            val menuItemPosition: Int,
            val items: List<String>
        ) : Intent

        /**
         * Выбор значения элемента СТАНДАРТНОЙ навигации
         */
        class SelectNestedMenuItem(
            val data: Bundle
        ) : Intent

        /**
         * Выбор значения элемента во вложенной навигации
         */
        class SelectMenuCustomItem(
            val menuKey: String,
            val itemKey: String,
            val isCheckboxClicked: Boolean
        ) : Intent

        /**
         * Изменить конфигурацию заголовка фильтра.
         */
        class ChangeHeaderActions(val headerActions: SbisFilterHeaderActionsState) : Intent

        /**
         * Использовать внешние кнопки действий вместо стандартных стрелок назад и ОК.
         */
        class ForceUseExternalHeaderActions() : Intent

        /**
         * Вложенное активити закрыто
         */
        class NestedScreenClosed : Intent

        /**
         * Обновить признак закрытия вложенного активити
         */
        class UpdateNestedScreenClosingFlag(val afterApply: Boolean) : Intent

        /**
         * Закрыть список выбора, сбросив ключ открытия
         */
        class ResetOpenedSelectorKey() : Intent

        /**
         * Закрыть иерархию выбора, сбросив ключ открытия
         */
        class ResetOpenedCatalogKey() : Intent
    }

    /** Состояние экрана. */
    @Parcelize
    data class State(
        @IgnoredOnParcel
        val items: List<FilterItemValueModel> = emptyList(),
        val headerActionsState: SbisFilterHeaderActionsState = SbisFilterHeaderActionsState(),
        /** Значения выбраные в контроллере каталога */
        val catalogSelectedItems: List<SbisFilterSelectorItem<Serializable>>? = null,
        /** Ключ поля фильтра, для которого открыто меню или список выбора */
        val keyOpenedSelectorItem: String? = null,
        /** Ключ поля фильтра, для которого открыт пикер периода */
        val keyOpenedPeriodItem: String? = null,
        /** Ключ поля фильтра, для которого открыт каталог */
        val keyOpenedCatalogItem: String? = null,
        val isForceUseExternalHeaderActions: Boolean = false,
        /** Признак закрытия вложенного активити после подтверждения фильтра */
        val isClosedNestedScreenAfterApply: Boolean = false,
    ) : Parcelable

    /** Сторонние действия. */
    sealed interface Label {
        /**
         * Событие изменения фильтрации.
         *
         * @property changedValues значения изменённых фильтров
         */
        class FilterChanged(val changedValues: List<Pair<SbisFilterItemModel<*>, Any?>>) : Label

        /** Событие применения фильтра. */
        class FilterFinished(val changedValues: List<Pair<SbisFilterItemModel<*>, Any?>>) : Label

        /** Событие закрытия экрана. */
        class CloseScreen : Label

        /**
         * Событие закрытия кастомного каталога.
         *
         * @property key ключ закрываемого каталога
         */
        class CloseCustomCatalog(val key: String) : Label

        /**
         * Событие закрытия выбранного кастомного каталога.
         *
         * @property key ключ закрываемого каталога
         * @property dataController результат из контроллера
         */
        class FinishSelectionCatalog(
            val key: String,
            val dataController: SbisFilterCatalogDataController<Fragment>
        ) : Label

        /**
         * Событие сброса выбора выбранного каталога.
         *
         * @property key ключ закрываемого каталога
         * @property dataController значения контроллера сбрасываемого каталога
         */
        class ResetSelectionCatalog(
            val key: String,
            val dataController: SbisFilterCatalogDataController<Fragment>
        ) : Label

        /**
         * Событие изменения заголовка каталога.
         *
         * @property title конфигурация заголовка фильтра для иерархии/списка
         */
        class ChangeTitleCatalog(val title: SbisFilterStringProvider) : Label

        /**
         * Событие изменения заголовка.
         *
         * @property title конфигурация заголовка фильтра
         */
        class ChangeTitle(val title: SbisFilterStringProvider?) : Label

        /**
         * Событие изменения стиля заголовка для иерархии/списка.
         *
         * @property isRootScreen пометка о том, что это именно root экран
         */
        class ChangeTitleStyle(val isRootScreen: Boolean) : Label

        /**
         * Событие отображения кнопки назад.
         *
         * @property isShow признак отображения кнопки
         */
        class ShowBackButton(val isShow: Boolean) : Label

        /**
         * Событие открытие панели для анимации появления.
         */
        class ShowOpenAnimationPanel() : Label

        /**
         * Событие изменения конфигурации заголовка.
         *
         * @property headerActions конфигурации действий в хэдере.
         */
        class ChangeHeaderActions(val headerActions: SbisFilterHeaderActionsState) : Label

        /**
         * Событие открытия выбраного значения для вложенной навигации
         */
        class OpenSelectedNestedScreen(val itemKey: String) : Label

        /**
         * Событие для изменеия значения вложенного окна
         *
         * @param key ключ фильтра для которого меняем значение
         * @param value значение фильтра
         * @param userValue пользовательское значение фильтра
         */
        class ChangeNestedFilterValue(
            val key: String,
            val value: List<SbisFilterSelectorItem<*>>?,
            val userValue: List<FilterKeyValue>?
        ) : Label

        /**
         * Вложенное активити закрыто
         *
         * @param closedKey ключ вложенного фильтра
         * @param openedKey ключ с которым открыли активити
         * @param afterApply признак закрытия вложенного активити после подтверждения фильтра
         */
        class NestedScreenClosed(val closedKey: String?, val openedKey: String?, val afterApply: Boolean) : Label

        /**
         * Открыть пикер периода
         *
         * @param mode режим [SbisFilterPeriodPickerMode]
         * @param value выбранный пользователем период; null для открытия без значения.
         * @param presetValue  предустановленный диапазон периода; null если пресет не задан.
         */
        class OpenPeriodPicker(
            val key: String,
            val mode: SbisFilterPeriodPickerMode,
            val value: DatePeriod?,
            val presetValue: DatePeriod?,
        ) : Label

        /**
         * Открыть кастомный каталог
         */
        class OpenCustomCatalog(
            val fragmentFactory: SbisFilterCatalogFragmentFactory<Fragment, Serializable>,
            val catalogModel: FilterItemModel.FilterItemModelCatalog<Fragment>
        ) : Label
    }
}
