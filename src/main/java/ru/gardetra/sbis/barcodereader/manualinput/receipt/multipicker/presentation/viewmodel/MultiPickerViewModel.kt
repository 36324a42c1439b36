package ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.design_dialogs.multipicker.MultiPickerDataItem

/**
 * Передаёт выбор окна выбора даты экрану ручного ввода чека.
 */
internal class MultiPickerViewModel : ViewModel() {

    /** Принятые секции выбора. */
    val multiPickerDataItems = MutableLiveData<List<MultiPickerDataItem>?>()
}
