/*
 * Declares the files-picker tab for recording video as a parcelable singleton. It gives the picker
 * a fixed id, a video-call icon and a localized title; AddVideoTabFeatureProvider links this tab's
 * class to its ViewModel.
 */
package ru.gardetra.sbis.tasks.card.draft.details

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.tasks.card.R

/**
 * FilesPickerTab для записи видео.
 */
@Parcelize
internal object AddVideoRecordFilesPickerTab : SbisFilesPickerTab.Applied {
    /**
     * Fixed key for this tab, distinct from the audio tab's AddAudioRecordTab.
     */
    override val id = "AddVideoRecordTab"
    override val icon: SabyIcon.Icon = SabyIcon.Icon.videoCallNull
    override val title: PlatformSbisString = PlatformSbisString.Res(R.string.tasks_card_files_picker_title_add_video)
}
