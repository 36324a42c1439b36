package ru.gardetra.sbis.design.cloud_view.utils.swipe

import android.graphics.Canvas

/**
 * Поведение сообщения при свайпе для цитирования.
 */
interface MessageSwipeToQuoteBehavior {

    /** Признак того, что сообщение можно процитировать свайпом. */
    var canBeQuoted: Boolean

    /** Флаги направлений, в которых разрешён свайп. */
    val movementFlags: Int

    /** Действие, выполняемое, когда свайп для цитирования состоялся. */
    var swipeToQuoteListener: (() -> Unit)?

    /**
     * Отрисовать сообщение, сдвинутое свайпом на [dX].
     *
     * @param isActive свайп выполняется пользователем в данный момент
     * @return true, если отрисовка выполнена
     */
    fun draw(canvas: Canvas, dX: Float, isActive: Boolean): Boolean
}
