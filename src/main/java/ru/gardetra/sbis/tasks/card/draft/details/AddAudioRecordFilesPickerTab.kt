/*
 * Declares the files-picker tab for recording audio as a parcelable singleton. It gives the picker
 * a fixed id, a microphone icon and a localized title; AddAudioTabFeatureProvider links this tab's
 * class to its ViewModel.
 */
package ru.gardetra.sbis.tasks.card.draft.details

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.tasks.card.R

/**
 * FilesPickerTab для записи аудио.
 */
@Parcelize
internal object AddAudioRecordFilesPickerTab : SbisFilesPickerTab.Applied {
    /**
     * Fixed key for this tab, distinct from the video tab's AddVideoRecordTab.
     */
    override val id = "AddAudioRecordTab"
    override val icon: SabyIcon.Icon = SabyIcon.Icon.microphoneNull
    override val title: PlatformSbisString = PlatformSbisString.Res(R.string.tasks_card_files_picker_title_add_audio)
}
