package ru.gardetra.sbis.viewer.decl.slider

import android.content.Intent
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Вьюер слайдер.
 */
interface ViewerSlider {
    /**
     * Обновления аргументов открытого заранее вьюера.
     *
     * @param viewerArgs новые аргументы вьюера.
     */
    fun updateViewerArgs(viewerArgs: ViewerArgs)

    /**
     * Удаление вьюера.
     *
     * @param viewerArgs аргументы для удаления.
     */
    fun removeViewer(viewerArgs: ViewerArgs)

    /**
     * Проверка наличия единственного вьюера для отображения.
     *
     * @return - [Boolean] - была ли передана единственная модель.
     */
    fun isOneViewer(): Boolean

    /**
     * Дернуть свайп-бек конструктора при запущенном вьюере.
     *
     * @param enabled - был ли вызов из методов включения свайп бека.
     */
    fun dispatchSwipeBackEnabled(enabled: Boolean)

    /**
     * Установка результата. По умолчанию ничего не делает.
     */
    fun setResult(intent: Intent) {}
}
