/*
 * Backs the audio tab as a modal action: selecting the tab runs the shared onClickHandler rather
 * than supplying picker content. The handler lives in the companion object, so whoever assigns it
 * sets the behavior for every instance, and the no-op default applies until then.
 */
package ru.gardetra.sbis.tasks.card.draft.details

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabContent
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabEvent
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabFeature

/**
 * ViewModel для таба записи аудио.
 */
internal class AddAudioTabFilesPickerViewModel : ViewModel(), SbisFilesPickerTabFeature<AddAudioRecordFilesPickerTab> {

    /**
     * One handler shared by all instances; assign it before the tab can be clicked, or the click
     * does nothing.
     */
    companion object {
        /**
         * Обработчик нажатия на таб записи аудио.
         */
        internal var onClickHandler: () -> Unit = {}
    }
    /**
     * @SelfDocumented
     */
    override val content: SbisFilesPickerTabContent by lazy {
        // The lambda reads onClickHandler at click time, so a handler assigned after content was
        // first built still takes effect.
        SbisFilesPickerTabContent.Modal({ onClickHandler.invoke() }, true)
    }
    /**
     * @SelfDocumented
     */
    override val event: MutableSharedFlow<SbisFilesPickerTabEvent> = MutableSharedFlow()
}
