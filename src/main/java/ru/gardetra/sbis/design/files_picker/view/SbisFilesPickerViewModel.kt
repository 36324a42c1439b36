package ru.gardetra.sbis.design.files_picker.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerEvent
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedUnit
import ru.gardetra.sbis.design.files_picker.feature.SbisFilesPickerImpl
import ru.gardetra.sbis.mvvm.StatefulViewModel

/**
 * Основная вью модель экрана выбора файлов.
 *
 * @param filesPicker компонента для работы фичи выбора файлов.
 */
internal class SbisFilesPickerViewModel(
    private val filesPicker: SbisFilesPickerImpl,
    handle: SavedStateHandle,
) : StatefulViewModel(handle) {

    /** Нужно ли сжимать выбранные изображения. */
    internal var compressImages: Boolean = false

    /** Выбранные ресурсы. */
    internal var selectedUnits: List<SbisPickedUnit> = mutableListOf()

    /** Событие **ОТМЕНЫ** работы экрана выбора файлов. */
    internal val cancelEvent = SingleLiveEvent<Unit>()

    /** Событие **ЗАВЕРШЕНИЯ** работы экрана выбора файлов. */
    internal val completeSelectionEvent = SingleLiveEvent<Unit>()

    /** Событие открытия меню. */
    internal val openMenuEvent = SingleLiveEvent<Unit>()

    /** Видимость TabPanel'и. */
    val tabPanelVisible: MutableLiveData<Boolean> by statefulLiveData(true)

    /** Видимость кнопки добавления файла. */
    val addBtnVisible: MutableLiveData<Boolean> by statefulLiveData(false)

    /** Видимость кнопки меню. */
    val moreBtnVisible: MutableLiveData<Boolean> by statefulLiveData(false)

    /** Видимость заголовка. */
    val headerTitleVisible: MutableLiveData<Boolean> by statefulLiveData(false)

    /** Видимость шапки. */
    val headerVisible: MutableLiveData<Boolean> by statefulLiveData(true)

    /**
     * Добавляет выбранные ресурсы.
     */
    fun addUnitsAction() {
        // The screen is told to finish before the selection is emitted, and it is told even when
        // nothing is selected.
        completeSelectionEvent.value = Unit
        viewModelScope.launch {
            // An empty selection emits no event at all; the list is read when the coroutine runs,
            // not when the action is called.
            if (selectedUnits.isNotEmpty()) {
                (filesPicker.events).emit(
                    SbisFilesPickerEvent.OnUnitsSelected(selectedUnits, compressImages)
                )
            }
        }
    }

    /**
     * Отменяет работу экрана выбора файлов.
     */
    fun cancelAction() {
        // Cancellation is signalled to the screen first, then reported to feature subscribers from
        // viewModelScope.
        cancelEvent.value = Unit
        viewModelScope.launch {
            filesPicker.events.emit(SbisFilesPickerEvent.OnCancel())
        }
    }

    /**
     * Открывает меню.
     */
    fun moreAction() {
        // Only the screen is notified; no feature event is emitted for the menu.
        openMenuEvent.value = Unit
    }
}
