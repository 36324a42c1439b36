/*
 * Turns the files attached to a comment into CommentMedia entries, one per file. Audio data is
 * built through the audio factory and video data through the video factory. Both kinds share a URI
 * source made from the file's url and uuid. A file is dropped when its url is blank, when its type
 * is not one of the two known strings, or when the factory for its type was not supplied. The
 * output keeps the input order of the files that survive.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.comment

import android.net.Uri
import ru.gardetra.sbis.achievements.feature.document.domain.common.CommentFile
import ru.gardetra.sbis.communication_decl.communicator.media.data.MediaSource
import ru.gardetra.sbis.communication_decl.communicator.media.data.SourceData
import ru.gardetra.sbis.communication_decl.communicator.media.waveform.WaveformUtils
import ru.gardetra.sbis.design.audio_player_view.view.message.contact.AudioMessageViewDataFactory
import ru.gardetra.sbis.design.audio_player_view.view.message.data.AudioMessageEmotion
import ru.gardetra.sbis.design.video_message_view.message.contract.VideoMessageViewDataFactory

/**
 * Фабрика для создания сущностей медиа вложений комментария, сери конкретного формата медиа контента.
 */
internal class CommentMediaFactory(
    private val audioFactory: AudioMessageViewDataFactory?,
    private val videoFactory: VideoMessageViewDataFactory?,
) {

    /**
     * Создать сущности из информации о вложении.
     */
    fun create(files: List<CommentFile>): List<CommentMedia> = buildList {
        // Each file is mapped to a nullable media entry. Only non-null entries reach the list, so
        // for inputs of three files with one skipped, the result has two entries in their original
        // relative order.
        files.forEach { commentFile ->
            val media = when {
                // A blank url, such as one made only of spaces, skips the file before any URI is
                // parsed.
                commentFile.url.isBlank() -> null

                else -> {
                    // Both branches share this source, and the file uuid serves both as the cloud
                    // id here and as the entry key below.
                    val source = SourceData.UriData(
                        uri = Uri.parse(commentFile.url),
                        cloudId = commentFile.uuid,
                    )
                    when {
                        // The type check is exact string equality, so a value like "Audio" falls
                        // through to else and is skipped. If audioFactory is null, let yields null
                        // and the file is also skipped.
                        commentFile.type == AUDIO_TYPE -> {
                            audioFactory?.let { audioFactory ->
                                val spectrogram =
                                    WaveformUtils.decodeWaveformString(commentFile.spectrogram)

                                // An emotion string that does not parse as an integer, for example
                                // "abc" or "", falls back to code 0.
                                val emotion = AudioMessageEmotion.getAudioMessageEmotion(
                                    code = commentFile.emotion.toIntOrNull() ?: 0,
                                )
                                // The player shows the recognized text only when a transcription
                                // is present, and the same rule holds in the video branch.
                                val hasTranscription = commentFile.transcription.isNotEmpty()

                                CommentMedia.Audio(
                                    id = commentFile.uuid,
                                    data = audioFactory.createAudioMessageViewData(
                                        audioSource = MediaSource.AudioSource(
                                            data = source,
                                        ),
                                        durationSeconds = commentFile.duration.toInt(),
                                        waveform = spectrogram,
                                        emotion = emotion,
                                        recognizedText = commentFile.transcription,
                                        isRecognizedTextWithPlayer = hasTranscription,
                                    ),
                                )
                            }
                        }

                        commentFile.type == VIDEO_TYPE -> {
                            // Like audio, a missing video factory makes this branch yield null, so
                            // video files are silently left out.
                            videoFactory?.let { videoFactory ->
                                val hasTranscription = commentFile.transcription.isNotEmpty()

                                CommentMedia.Video(
                                    id = commentFile.uuid,
                                    data = videoFactory.createVideoMessageViewData(
                                        videoSource = MediaSource.VideoSource(
                                            data = source,
                                        ),
                                        durationSeconds = commentFile.duration.toInt(),
                                        recognizedText = commentFile.transcription,
                                        isRecognizedTextWithPlayer = hasTranscription,
                                    ),
                                )
                            }
                        }

                        else -> null
                    }
                }
            }

            // Null results from a blank url, an unknown type or a missing factory are not added.
            media?.let { add(it) }
        }
    }
}

private const val AUDIO_TYPE = "audio"

private const val VIDEO_TYPE = "video"
