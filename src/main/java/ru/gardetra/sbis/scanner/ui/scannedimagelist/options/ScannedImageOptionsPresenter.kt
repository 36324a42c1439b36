/*
 * Supplies the bottom sheet with options built by passing the stored id array through the injected
 * mapper. On a click, it reports the option's value to the view and then closes the dialog.
 */
package ru.gardetra.sbis.scanner.ui.scannedimagelist.options

import io.reactivex.functions.Function

import ru.gardetra.sbis.modalwindows.bottomsheet.AbstractBottomSheetPresenter
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption

/**
 * Презентер.
 */
class ScannedImageOptionsPresenter(
    private val options: IntArray,
    private val mapper: Function<IntArray, List<BottomSheetOption>>
) : AbstractBottomSheetPresenter<ScannedImageOptionsContract.View, BottomSheetOption>(), ScannedImageOptionsContract.Presenter {

    override fun createOptions(refreshedCoroutinesScope: Boolean): List<BottomSheetOption> {
        return mapper.apply(options)
    }

    override fun onOptionClick(option: BottomSheetOption) {
        // Does nothing when no view is attached.
        mView?.run {
            notifyOptionSelected(option.optionValue)
            closeDialog()
        }
    }

}
