package ru.gardetra.sbis.design.selection.ui.factories

import androidx.annotation.AttrRes
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ru.gardetra.sbis.design.selection.ui.contract.SelectorDoneButtonVisibilityMode
import ru.gardetra.sbis.design.selection.ui.contract.SelectorSelectionMode
import ru.gardetra.sbis.design.selection.ui.contract.SelectorStrings
import ru.gardetra.sbis.design.selection.ui.contract.listeners.MultiSelectionListener
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionCancelListener
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionListener
import ru.gardetra.sbis.design.selection.ui.list.multi.RecipientMultiSelectorFragment
import ru.gardetra.sbis.design.selection.ui.list.single.RecipientSingleSelectorFragment
import ru.gardetra.sbis.design.selection.ui.list.single.RegionSingleSelectorFragment
import ru.gardetra.sbis.design.selection.ui.model.recipient.RecipientSelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.region.RegionSelectorItemModel
import ru.gardetra.sbis.toolbox_decl.selection_statistic.SelectionStatisticUseCase

/**
 * Фабрика фрагментов компонента выбора.
 */
object SelectorFragmentFactory {

    /**
     * Создаёт фрагмент единичного выбора региона (города).
     *
     * @param dependencyFactory зависимости списка
     * @param selectionCompleteListener получает выбранную запись
     * @param selectionCancelListener вызывается при отмене выбора
     * @param selectorStrings строки компонента
     * @param theme стиль экрана (0 - по [themeAttr] или тема контейнера)
     * @param layoutToolbarResId разметка шапки над строкой поиска (0 - без шапки)
     * @param themeAttr атрибут темы со стилем экрана
     * @param selectionStatistic сценарий выбора для статистики
     */
    @JvmStatic
    fun <SERVICE_RESULT, DATA : RegionSelectorItemModel, FILTER, ANCHOR> createSingleRegionSelector(
        dependencyFactory: SingleSelectionListDependenciesFactory<SERVICE_RESULT, DATA, FILTER, ANCHOR>,
        selectionCompleteListener: SelectionListener<DATA, FragmentActivity>,
        selectionCancelListener: SelectionCancelListener<FragmentActivity>,
        selectorStrings: SelectorStrings,
        @StyleRes theme: Int = 0,
        @LayoutRes layoutToolbarResId: Int = 0,
        @AttrRes themeAttr: Int = 0,
        selectionStatistic: SelectionStatisticUseCase? = null
    ): Fragment = RegionSingleSelectorFragment.newInstance(
        dependencyFactory,
        selectionCompleteListener,
        selectionCancelListener,
        theme,
        themeAttr,
        layoutToolbarResId
    )

    /**
     * Создаёт фрагмент единичного выбора получателя.
     *
     * @param factory зависимости списка
     * @param completeListener получает выбранного получателя
     * @param cancelListener вызывается при отмене выбора
     * @param theme стиль экрана (0 - тема контейнера)
     * @param showHeader показывать ли шапку с кнопкой отмены
     * @param isSwipeBackEnabled отменять ли выбор свайпом вправо
     * @param selectionStatisticUseCase сценарий выбора для статистики
     */
    @JvmStatic
    fun <SERVICE_RESULT, DATA : RecipientSelectorItemModel, FILTER, ANCHOR> createSingleRecipientSelector(
        factory: SingleSelectionListDependenciesFactory<SERVICE_RESULT, DATA, FILTER, ANCHOR>,
        completeListener: SelectionListener<DATA, FragmentActivity>,
        cancelListener: SelectionCancelListener<FragmentActivity>,
        @StyleRes theme: Int = 0,
        showHeader: Boolean = false,
        isSwipeBackEnabled: Boolean = false,
        selectionStatisticUseCase: SelectionStatisticUseCase? = null
    ): Fragment = RecipientSingleSelectorFragment.newInstance(
        factory,
        completeListener,
        cancelListener,
        theme,
        showHeader,
        isSwipeBackEnabled
    )

    /**
     * Создаёт фрагмент множественного выбора получателей.
     *
     * @param factory зависимости списка
     * @param completeListener получает выбранных получателей
     * @param cancelListener вызывается при отмене выбора
     * @param strings строки компонента
     * @param theme стиль экрана (0 - тема контейнера)
     * @param selectionMode режим выбора (null - выбор добавляется к выбранному ранее)
     * @param doneButtonVisibilityMode когда показывать кнопку завершения (null - всегда)
     * @param needSaveSelectionState сохранять ли выбор при пересоздании экрана
     * @param isSwipeBackEnabled отменять ли выбор свайпом вправо
     * @param selectionStatisticUseCase сценарий выбора для статистики
     */
    @JvmStatic
    fun <SERVICE_RESULT, DATA : RecipientSelectorItemModel, FILTER, ANCHOR> createMultiRecipientSelector(
        factory: ListDependenciesFactory<SERVICE_RESULT, DATA, FILTER, ANCHOR>,
        completeListener: MultiSelectionListener<DATA, FragmentActivity>,
        cancelListener: SelectionCancelListener<FragmentActivity>,
        strings: SelectorStrings? = null,
        @StyleRes theme: Int = 0,
        selectionMode: SelectorSelectionMode? = null,
        doneButtonVisibilityMode: SelectorDoneButtonVisibilityMode? = null,
        needSaveSelectionState: Boolean = false,
        isSwipeBackEnabled: Boolean = false,
        selectionStatisticUseCase: SelectionStatisticUseCase? = null
    ): Fragment = RecipientMultiSelectorFragment.newInstance(
        factory,
        completeListener,
        cancelListener,
        strings,
        theme,
        selectionMode,
        doneButtonVisibilityMode,
        needSaveSelectionState,
        showHeader = false,
        isSwipeBackEnabled = isSwipeBackEnabled
    )
}
