package ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.contract.internal

import ru.gardetra.sbis.design_dialogs.multipicker.MultiPickerDataItem
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract

/**
 * Контракт окна выбора даты и времени чека.
 */
internal interface MultiPickerViewContract {

    /** Представление окна. */
    interface View : SelectionWindowContract.View {

        /** Показать секции [multiPickerList]. */
        fun initMultipicker(multiPickerList: List<MultiPickerDataItem>)
    }

    /** Презентер окна. */
    interface Presenter : SelectionWindowContract.Presenter<View> {

        /** В секции [key] выбрана позиция [position]. */
        fun onPickerChanged(key: String, position: Int)

        /** Нажата кнопка «Готово». */
        fun onAcceptClick()
    }
}
