package ru.gardetra.sbis.design.inline_spoiler.contract

import android.graphics.Canvas
import android.view.MotionEvent

/**
 * Контракт ядра спойлера: логика на [InlineSpoilerDrawable] и хостовые вью-обвязки
 * [InlineSpoilerOverlay], [InlineSpoilerLayout].
 */
interface InlineSpoilerHostRendererApi {

    /**
     * Пересчитывает путь спойлера.
     */
    fun invalidatePath()

    /**
     * Рисует содержимое хоста.
     *
     * [drawChildren] должен вызывать [android.view.ViewGroup.dispatchDraw] на хосте.
     */
    fun drawContent(canvas: Canvas, drawChildren: (Canvas) -> Unit)

    /**
     * Обрабатывает события касания для перехвата.
     */
    fun onHostInterceptTouchEvent(event: MotionEvent): Boolean

    /**
     * Обрабатывает события касания для тапа по спойлеру.
     */
    fun onHostTouchEvent(event: MotionEvent): Boolean

    /**
     * Подключает drawable к lifecycle хоста.
     */
    fun onHostAttached()

    /**
     * Отключает drawable от lifecycle хоста.
     */
    fun onHostDetached()
}
