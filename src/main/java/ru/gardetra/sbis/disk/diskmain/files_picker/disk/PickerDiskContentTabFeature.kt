/*
 * Acts as the files-picker feature for the disk tab and is kept as an AndroidX ViewModel, so each
 * ViewModelStoreOwner holds one instance. The picker reads icon, title and clickAction from it.
 * The click action clears the reported selection and creates a new PickerDiskContentFragment.
 * Selections reach listeners through event, and isAvailable asks the disk permissions provider
 * whether either disk can be used.
 */
package ru.gardetra.sbis.disk.diskmain.files_picker.disk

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
import ru.gardetra.sbis.disk.diskmain.DiskPlugin
import ru.gardetra.sbis.verification_decl.permission.PermissionRequestException

/**
 * ViewModel для [SbisFilesPickerTab.Disk].
 */
class PickerDiskContentTabFeature : ViewModel(), SbisFilesPickerTabFeature<SbisFilesPickerTab.Disk> {

    override val icon: SbisMobileIcon.Icon = SbisMobileIcon.Icon.smi_menuDisk

    override val title: Int = R.string.docview_disk_content_tab_title

    /**
     * Every click first emits an empty selection, which clears units picked earlier in this tab,
     * and then returns a fresh fragment.
     */
    override val clickAction: SbisFilesPickerTabClickAction =
        SbisFilesPickerTabClickAction.ShowFragment {
            onSelectedFilesChanged(emptyList())
            PickerDiskContentFragment()
        }

    /**
     * Created with no replay and no extra buffer. An event emitted while nothing collects is
     * dropped, and emit suspends until every active collector has received it.
     */
    override val event: MutableSharedFlow<SbisFilesPickerTabEvent> = MutableSharedFlow()

    override suspend fun isAvailable(currentFileClasses: Set<String>?): Boolean {
        val ability = DiskPlugin.diComponent.diskPermissionsProvider
        return try {
            // The common disk is checked first, and my disk is queried only when the common disk
            // is unavailable; currentFileClasses, which may be null, is passed through unchanged.
            ability.isAvailableCommonDisk() || ability.isAvailableMyDisk(currentFileClasses)
        } catch (e: PermissionRequestException) {
            // Вкладка остаётся доступной, если права можно запросить
            true
        }
    }

    fun onSelectedFilesChanged(units: List<SbisPickedUnit>) {
        // Launched in viewModelScope because emit suspends, so the emission is cancelled if the
        // view model is cleared first.
        viewModelScope.launch {
            event.emit(SbisFilesPickerTabEvent.OnUnitsSelected(units))
        }
    }

    companion object {
        fun from(owner: ViewModelStoreOwner): PickerDiskContentTabFeature {
            // Returns the instance already stored for owner or creates one with the default
            // factory, so callers using the same owner share its state and event flow.
            return ViewModelProvider(owner)[PickerDiskContentTabFeature::class.java]
        }
    }

}
