package ru.gardetra.sbis.scanner.ui.scannedimagelist.options

import ru.gardetra.sbis.modalwindows.bottomsheet.AbstractBottomOptionsSheetContract
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption

/**
 * Контракт панели с опциями изображения.
 */
interface ScannedImageOptionsContract {

    /** Презентер. */
    interface Presenter : AbstractBottomOptionsSheetContract.Presenter<View, BottomSheetOption>

    /** Вьюха. */
    interface View : AbstractBottomOptionsSheetContract.View {

        /** Обработать выбор опции.  */
        fun notifyOptionSelected(optionValue: Int)
    }
}
