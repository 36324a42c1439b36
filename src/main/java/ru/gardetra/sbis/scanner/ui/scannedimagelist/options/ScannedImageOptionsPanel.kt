/*
 * Bottom sheet fragment that shows the image options passed to newInstance and reports the chosen
 * one back to its host. newInstance stores the ids as an int array in the fragment arguments.
 * createPresenter reads them through options and hands them to a Dagger-built presenter, which
 * maps them to list items. When the presenter reports a click, notifyOptionSelected forwards the
 * value to the parent fragment or, failing that, to the activity; one of them must implement
 * Listener.
 */
package ru.gardetra.sbis.scanner.ui.scannedimagelist.options

import ru.gardetra.sbis.modalwindows.bottomsheet.AbstractBottomOptionsSheet
import ru.gardetra.sbis.modalwindows.bottomsheet.AbstractBottomSheet
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOptionsAdapter
import ru.gardetra.sbis.scanner.R
import ru.gardetra.sbis.scanner.di.ScannerSingletonComponentProvider
import ru.gardetra.sbis.scanner.di.scannedimagelist.options.DaggerScannedImageOptionsComponent
import ru.gardetra.sbis.scanner.di.scannedimagelist.options.ScannedImageOptionsModule

/**
 * Панель с опциями для просмотра изображения.
 */
class ScannedImageOptionsPanel :
    AbstractBottomOptionsSheet<ScannedImageOptionsContract.View, ScannedImageOptionsContract.Presenter, BottomSheetOption>(),
    ScannedImageOptionsContract.View {

    /**
     * Reads the ids from the arguments on every access and throws if the arguments or the array
     * are missing, so the fragment must be created through newInstance.
     */
    private val options: IntArray
        private get() {
            val args = arguments
            return args?.getIntArray(ARG_OPTIONS)!!
        }

    override fun createOptionsAdapter(
        data: List<BottomSheetOption>, refreshedCoroutinesScope: Boolean,
        listener: BottomSheetOptionsAdapter.Listener<BottomSheetOption>
    ): BottomSheetOptionsAdapter<*> {
        return BottomSheetOptionsAdapter(data, listener)
    }

    override fun getPresenterLoaderId(): Int {
        return R.id.scanned_image_options_presenter_loader_id
    }

    override fun notifyOptionSelected(optionValue: Int) {
        val parent = parentFragment
        // The parent fragment takes precedence over the activity when both implement Listener.
        val parentListener = if (parent is Listener) parent
        else if (activity is Listener) activity as Listener?
        else null

        if (parentListener == null) {
            throw IllegalStateException("Parent fragment or activity should implement ${Listener::class.java.canonicalName}.")
        }

        parentListener.onOptionSelected(optionValue)
    }

    /**
     * Requires an attached context, because context!! throws otherwise.
     */
    override fun createPresenter(): ScannedImageOptionsContract.Presenter {
        return DaggerScannedImageOptionsComponent.builder()
            .scannerSingletonComponent(ScannerSingletonComponentProvider.get(context!!))
            .scannedImageOptionsModule(ScannedImageOptionsModule(options))
            .build()
            .presenter
    }

    override fun getPresenterView(): ScannedImageOptionsContract.View {
        return this
    }

    /**
     * Коллбэк, возвращающий результат выбора опции.
     */
    interface Listener {

        /** Обработать выбор опции.  */
        fun onOptionSelected(optionValue: Int)
    }

    companion object {

        /** Создание панели с переданными опциями.  */
        @JvmStatic
        fun newInstance(options: List<Int>): ScannedImageOptionsPanel {
            val fragment = ScannedImageOptionsPanel()
            val args = AbstractBottomSheet.buildArgs(false)
            // For example, options [2, 5] are stored as an int array under ARG_OPTIONS and are
            // later mapped in that order.
            args.putIntArray(ARG_OPTIONS, options.toIntArray())
            fragment.arguments = args
            return fragment
        }

        private const val ARG_OPTIONS = "ScannedImageOptionsPanel.OPTIONS"
    }
}
