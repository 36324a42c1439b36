package ru.gardetra.sbis.viewer.decl.viewer

/**
 * Провайдер параметров просмотра видео при открытии в Viewer.
 */
interface VideoViewerParamsProvider {
    /**
     * Read by the viewer when opening video; VideoViewerArgs supplies it.
     */
    val videoViewerParams: VideoViewerParams
}
