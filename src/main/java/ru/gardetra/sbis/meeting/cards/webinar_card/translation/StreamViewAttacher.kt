package ru.gardetra.sbis.meeting.cards.webinar_card.translation

import android.view.View

/**
 * Each view is added once when created, and removed once when its stream is dropped.
 */
internal interface StreamViewAttacher {

    /**
     * Добавить предоставленное view как видимое в интерфейс.
     */
    fun addStreamView(streamView: View)

    /**
     * Скрыть предоставленное view.
     */
    fun removeStreamView(streamView: View)
}
