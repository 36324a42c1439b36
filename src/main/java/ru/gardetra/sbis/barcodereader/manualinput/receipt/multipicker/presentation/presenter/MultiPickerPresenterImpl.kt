/*
 * Keeps the picker's working selection apart from the view model. attachView hands the sections to
 * the view, and onPickerChanged updates their positions. Only onAcceptClick publishes them before
 * closing; onCloseClick closes without publishing.
 */
package ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.presentation.presenter

import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.contract.internal.MultiPickerViewContract
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.presentation.viewmodel.MultiPickerViewModel
import ru.gardetra.sbis.design_dialogs.multipicker.MultiPickerDataItem

/**
 * Презентер окна выбора даты: хранит выбор и по «Готово» передаёт его в [viewModel].
 */
internal class MultiPickerPresenterImpl(
    multiPickerList: List<MultiPickerDataItem>,
    private val viewModel: MultiPickerViewModel
) : MultiPickerViewContract.Presenter {

    private val items = multiPickerList.map { it.copy() }
    private var view: MultiPickerViewContract.View? = null

    override fun attachView(view: MultiPickerViewContract.View) {
        this.view = view
        view.initMultipicker(items)
    }

    override fun detachView() {
        view = null
    }

    override fun onDestroy() = Unit

    override fun onPickerChanged(key: String, position: Int) {
        // An unknown key is ignored; if keys repeat, only the first matching section changes.
        items.firstOrNull { it.key == key }?.position = position
    }

    override fun onAcceptClick() {
        // Publishes the results of copy() rather than the working items. Assigning LiveData.value
        // must happen on the main thread.
        viewModel.multiPickerDataItems.value = items.map { it.copy() }
        view?.closeWindow()
    }

    override fun onCloseClick() {
        view?.closeWindow()
    }
}
