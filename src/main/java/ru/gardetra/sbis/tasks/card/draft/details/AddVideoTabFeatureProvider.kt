/*
 * Supplies the picker with the feature behind the video tab. tabClass names the tab type this
 * provider serves, and getTabFeature returns the AddVideoTabFilesPickerViewModel kept in the given
 * owner's store, so repeated calls for the same owner share one instance.
 */
package ru.gardetra.sbis.tasks.card.draft.details

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabFeatureProvider

/**
 * Фабрика создания фичи для таба записи видео.
 */
internal object AddVideoTabFeatureProvider : SbisFilesPickerTabFeatureProvider<AddVideoRecordFilesPickerTab> {
    override val tabClass: KClass<AddVideoRecordFilesPickerTab> = AddVideoRecordFilesPickerTab::class

    override fun getTabFeature(
        tab: AddVideoRecordFilesPickerTab,
        storeOwner: ViewModelStoreOwner
    ): AddVideoTabFilesPickerViewModel {
        // The default factory builds the ViewModel with its no-arg constructor on the first
        // request for this owner, then returns the stored instance until that store is cleared.
        return ViewModelProvider(storeOwner).get(AddVideoTabFilesPickerViewModel::class.java)
    }
}
