package ru.gardetra.sbis.viewer.decl.viewer

import kotlinx.parcelize.Parcelize

/**
 * Аргументы просмотра видео.
 *
 * @param videoUrl url видео
 * @param previewUrl url картинки для видео (превью)
 * @param title название файла
 * @param id Уникальный id видео
 * @param appliedListener слушатель для выполнения действий при просмотре видео
 */
@Parcelize
data class WebVideoViewerArgs(
    override var title: String?,
    val videoUrl: String,
    val previewUrl: String,
    override val id: String = videoUrl,
    val appliedListener: WebVideoViewerAppliedListener? = null
) : ViewerArgs {
    /**
     * Unlike the constructor, this factory checks videoUrl before building the arguments.
     */
    companion object {
        /** @SelfDocumented */
        fun createOrNull(
            title: String?,
            videoUrl: String,
            previewUrl: String,
            id: String = videoUrl,
            appliedListener: WebVideoViewerAppliedListener? = null
        ): WebVideoViewerArgs? {
            // Returns null instead of arguments when isValidWebVideoUrlPattern rejects videoUrl;
            // the id default still falls back to videoUrl.
            if (!isValidWebVideoUrlPattern(videoUrl)) return null
            return WebVideoViewerArgs(title, videoUrl, previewUrl, id, appliedListener)
        }
    }
}
