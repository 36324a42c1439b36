/*
 * Acts as the view model behind the files tab of the picker and reports its state to the picker
 * through one shared event flow. Selection changes, forced selections and control-visibility
 * switches each become an event that is emitted from viewModelScope, so callers never have to
 * suspend. Instances are meant to come from from, which keeps one instance per view model store
 * owner.
 */
package ru.gardetra.sbis.disk.diskmain.files_picker.files

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabClickAction
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabEvent
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabFeature
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedUnit
import ru.gardetra.sbis.disk.R

/**
 * Фича для вкладки [SbisFilesPickerTab.Files] в сборщике файлов.
 */
class PickerFilesContentTabFeature(val tab: SbisFilesPickerTab.Files) :
    ViewModel(), SbisFilesPickerTabFeature<SbisFilesPickerTab.Files> {

    /**
     * Отображать ли только вкладку или отображать вкладку вместе с кнопками выбора сторонней вкладки выбора файлов.
     */
    var isOnlyContentVisible: Boolean = false
        set(value) {
            field = value
            // The emit runs in viewModelScope because a setter cannot suspend. Setting true emits
            // SwitchControlsVisibility(false), which hides the controls for the other tabs.
            viewModelScope.launch {
                event.emit(SbisFilesPickerTabEvent.SwitchControlsVisibility(!value))
            }
        }

    override val icon: SbisMobileIcon.Icon = SbisMobileIcon.Icon.smi_ReportPublication

    override val title: Int = R.string.docview_files_content_tab_title

    /**
     * The lambda first launches the emission of an empty selection and then builds the fragment,
     * so a newly shown tab starts with nothing picked.
     */
    override val clickAction: SbisFilesPickerTabClickAction = SbisFilesPickerTabClickAction.ShowFragment {
        //сбрасываем предыдущие выделенные значения
        onSelectedFilesChanged(listOf())
        PickerFilesContentFragment.newInstance(tab)
    }

    /**
     * This flow has no replay and no buffer. Emit suspends until every current collector has taken
     * the event, and an event emitted while nobody collects is lost.
     */
    override val event: MutableSharedFlow<SbisFilesPickerTabEvent> = MutableSharedFlow()

    override suspend fun isAvailable(headerFileUuids: Set<String>?): Boolean {
        // показываем таб всегда
        return true
    }

    /**
     * Отправляет событие принудительного выбора файлов.
     */
    fun onForcedSelection(files: List<SbisPickedUnit>) {
        viewModelScope.launch {
            // A forced selection carries isForced = true; onSelectedFilesChanged builds the same
            // event type without it.
            val event: SbisFilesPickerTabEvent = SbisFilesPickerTabEvent.OnUnitsSelected(
                files = files,
                isForced = true,
            )
            // The qualified this is needed here because the local val event shadows the flow
            // property.
            this@PickerFilesContentTabFeature.event.emit(event)
        }
    }

    /**
     * Отправляет событие изменения выбранных файлов.
     */
    fun onSelectedFilesChanged(files: List<SbisPickedUnit>) {
        viewModelScope.launch {
            val event: SbisFilesPickerTabEvent = SbisFilesPickerTabEvent.OnUnitsSelected(files)
            this@PickerFilesContentTabFeature.event.emit(event)
        }
    }

    companion object {
        /**
         * Создает и возвращает экземпляр фичи.
         */
        fun from(
            tab: SbisFilesPickerTab.Files,
            viewModelStore: ViewModelStoreOwner,
        ): PickerFilesContentTabFeature {
            // ViewModelProvider calls this factory only when the owner's store does not yet hold
            // an instance of this class. Later calls return the stored instance, and the tab
            // passed to them is not used.
            val provider = ViewModelProvider(
                viewModelStore,
                object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        @Suppress("UNCHECKED_CAST")
                        return PickerFilesContentTabFeature(tab) as T
                    }
                }
            )
            return provider.get(PickerFilesContentTabFeature::class.java)
        }
    }
}
