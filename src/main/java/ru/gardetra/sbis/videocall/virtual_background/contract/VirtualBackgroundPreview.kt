package ru.gardetra.sbis.videocall.virtual_background.contract

import android.view.View

/**
 * Вью превью выбранного фона и её жизненный цикл.
 *
 * Реализацию предоставляет host ([VirtualBackgroundPreviewSource]).
 */
interface VirtualBackgroundPreview {

    /** Вью превью. */
    val view: View

    /**
     * Подключает превью.
     *
     * @param onFirstFrame вызывается, когда отрендерен первый кадр.
     */
    fun bind(onFirstFrame: () -> Unit)

    /** Отключает превью. */
    fun unbind()

    /** Применяет компоновку для новой ui-ориентации; вызывается при смене ориентации. */
    fun applyUiOrientation(isLandscape: Boolean)
}
