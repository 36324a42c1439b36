package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.SelectPositionInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.ShortPositionInfo
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.design_menu.showMenuWithScreenAlignment
import ru.gardetra.sbis.design.design_menu.model.ItemSelectionState
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment

/**
 * Хелпер для отображения dropdown-меню для выбора позиции.
 */
internal object PositionSelector {

    /**
     * Отображение dropdown-меню для выбора позиции
     * @param selectPositionInfo информация для построения меню
     * @param fragmentManager менеджер фрагментов для диалога
     * @param anchor View вокруг которой отрисовать диалог
     * @param onPositionSelected callback на клик по варианту позиции
     */
    @SuppressLint("SBIS_METHOD_NAMING_ERROR")
    fun show(
        selectPositionInfo: SelectPositionInfo,
        fragmentManager: FragmentManager,
        anchor: View,
        onPositionSelected: (ShortPositionInfo) -> Unit
    ) {
        // Selection is matched by id rather than object equality, so currentPosition need not be
        // the same instance as an entry in availablePositions; with no id match nothing is marked.
        selectPositionInfo.availablePositions.map {
            // Each item captures its own ShortPositionInfo, so the callback receives the clicked
            // entry.
            SbisMenuItem(
                title = it.name,
                settings = MenuItemSettings(
                    selectionState = if (it.id == selectPositionInfo.currentPosition.id) ItemSelectionState.CHECKED else ItemSelectionState.UNCHECKED
                ),
                handler = { onPositionSelected(it) }
            )
        }.let {
            SbisMenu(
                items = it,
                selectionType = MenuSelectionType.Single()
            ).showMenuWithScreenAlignment(fragmentManager, anchor, HorizontalAlignment.LEFT)
        }
    }
}
