package ru.gardetra.sbis.viewer.decl.viewer

import android.os.Parcelable

/**
 * Интерфейс слушателя для выполнения действий при просмотре видео
 */
interface WebVideoViewerAppliedListener : Parcelable {

    /**
     * Коллбэк о согласии с просмотром видео и его началом
     */
    fun onVideoPlayed()
}
