/*
 * Builds the text block of a registry cell. setViewModel copies the item's description and turns
 * each highlight into an index range. When the item has a description file, it wraps that file as
 * an audio or video preview. It then hands the finished model to the view in one setData call.
 */
package ru.gardetra.sbis.tasks.registry.variation.list.cell

import android.content.Context
import android.net.Uri

import ru.gardetra.sbis.communication_decl.communicator.media.data.MediaSource
import ru.gardetra.sbis.communication_decl.communicator.media.data.SourceData
import ru.gardetra.sbis.communication_decl.communicator.media.waveform.WaveformUtils
import ru.gardetra.sbis.design.audio_player_view.view.preview.data.AudioPreviewData
import ru.gardetra.sbis.design.video_message_view.preview.data.VideoPreviewData
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellElement
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskDescriptionFileType

/** Элемент ячейки с текстом документа/задачи в реестре. */
class DescriptionDocRegistryCellElement(context: Context) : DocRegistryCellElement<TasksRegistryItemCellModel> {

    override val view: DescriptionDocRegistryCellView = DescriptionDocRegistryCellView(context)

    /** @SelfDocumented. */
    override fun setViewModel(vm: TasksRegistryItemCellModel) {
        val descriptionFile = vm.descriptionFile
        view.setData(
            DescriptionDocRegistryCellModel(
                text = vm.description,
                textHighlights = vm.descriptionHighlight.map {
                    // Each highlight becomes a closed IntRange from pos to pos + size; for
                    // example, pos 3 with size 4 gives 3..7.
                    it.pos..(it.pos + it.size)
                },
                media = descriptionFile?.let {
                    // With no description file, or a file type other than AUDIO or VIDEO, media is
                    // null.
                    when (it.type) {
                        TaskDescriptionFileType.AUDIO -> {
                            // Audio keeps the waveform decoded from its string form, the length in
                            // seconds and the transcript as recognized text.
                            DescriptionDocRegistryCellModel.Media.Audio(
                                AudioPreviewData(
                                    waveform = WaveformUtils.decodeWaveformString(it.waveform),
                                    durationSeconds = it.durationSeconds,
                                    recognizedText = it.transcript
                                )
                            )
                        }
                        TaskDescriptionFileType.VIDEO -> {
                            // Video is addressed by the file's URI string parsed into a Uri
                            // together with its cloud id, plus its duration in seconds.
                            DescriptionDocRegistryCellModel.Media.Video(
                                VideoPreviewData(
                                    videoSource = MediaSource.VideoSource(
                                        data = SourceData.UriData(
                                            uri = Uri.parse(it.uri),
                                            cloudId = it.cloudId
                                        )
                                    ),
                                    duration = it.durationSeconds
                                )
                            )
                        }
                        else -> null
                    }
                }
            )
        )
    }

}
