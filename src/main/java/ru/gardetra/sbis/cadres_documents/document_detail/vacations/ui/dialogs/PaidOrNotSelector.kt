package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.design_menu.showMenuWithScreenAlignment
import ru.gardetra.sbis.design.design_menu.model.ItemSelectionState
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.staffdoc.generated.PaidOrNotDto

/**
 * Хелпер для отображения диалога с выбором "Оплачиваемое\Неоплачиваемое" отпуск.
 */
internal object PaidOrNotSelector {

    /**
     * Открыть диалог с выбором платности отпуска
     * @param isPaid какое значение отметить выбранным
     * @param values возможные варианты выбора
     * @param fragmentManager менеджер фрагментов для диалога
     * @param anchor View вокруг которой отрисовать диалог
     * @param onPaidOrNotSelected callback на клик по варианту платности
     */
    @SuppressLint("SBIS_METHOD_NAMING_ERROR")
    fun show(
        isPaid: Boolean,
        values: List<PaidOrNotDto>,
        fragmentManager: FragmentManager,
        anchor: View,
        onPaidOrNotSelected: (PaidOrNotDto) -> Unit
    ) {
        // One menu item per DTO, in the order given; an item is marked selected when its
        // isPaidValue() equals isPaid, so none is marked if no value matches.
        values.map {
            // Each item captures its own DTO, so the callback receives exactly the clicked
            // variant.
            SbisMenuItem(
                title = it.isPaidStr,
                settings = MenuItemSettings(
                    selectionState = if (it.isPaidValue == isPaid) ItemSelectionState.CHECKED else ItemSelectionState.UNCHECKED
                ),
                handler = { onPaidOrNotSelected(it) }
            )
        }.let {
            SbisMenu(
                items = it,
                selectionType = MenuSelectionType.Single()
            ).showMenuWithScreenAlignment(fragmentManager, anchor, HorizontalAlignment.LEFT)
        }
    }
}
