package ru.gardetra.sbis.design.selection.ui.factories

import androidx.annotation.AttrRes
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ru.gardetra.sbis.design.selection.ui.contract.SelectorStrings
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionCancelListener
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionListener
import ru.gardetra.sbis.design.selection.ui.list.single.RegionSingleSelectorFragment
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
}
