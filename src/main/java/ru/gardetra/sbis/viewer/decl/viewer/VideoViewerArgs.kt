package ru.gardetra.sbis.viewer.decl.viewer

import kotlinx.parcelize.Parcelize

/**
 * Аргументы просмотра видео.
 *
 * @param uri uri до файла видео
 * @param previewUrl превью изображение видео
 * @param title название файла.
 * @param id id файла.
 * @param videoViewerParams параметры просмотра видео.
 */

@Parcelize
data class VideoViewerArgs(
    val uri: String,
    val previewUrl: String? = null,
    override var title: String? = null,
    override val id: String = uri,
    override val videoViewerParams: VideoViewerParams = VideoViewerParams()
) : ViewerArgs, VideoViewerParamsProvider {
    /**
     * loopingEnabled defaults to autoPlay, so passing only autoPlay = true also turns on looping.
     * The primary constructor's default VideoViewerParams() leaves both off.
     */
    constructor(
        uri: String,
        previewUrl: String? = null,
        title: String? = null,
        id: String = uri,
        autoPlay: Boolean = false,
        loopingEnabled: Boolean = autoPlay
    ) : this(uri, previewUrl, title, id, VideoViewerParams(autoPlay, loopingEnabled))
}
