package ru.gardetra.sbis.base_components.fragment.selection.shadow

import android.view.View

/**
 * Показывает тень под шапкой окна, пока его содержимое прокручено от начала.
 */
abstract class ShadowVisibilityDispatcher {

    private var shadowView: View? = null

    /**
     * Начать следить за прокруткой [contentView] и показывать [shadowView], когда содержимое прокручено.
     */
    fun attach(contentView: View, shadowView: View) {
        detach()
        this.shadowView = shadowView
        subscribe(contentView)
        updateShadowVisibility(contentView)
    }

    /** Перестать следить за прокруткой. */
    fun detach() {
        unsubscribe()
        shadowView = null
    }

    /** Подписаться на прокрутку [contentView]; при прокрутке вызывать [updateShadowVisibility]. */
    protected abstract fun subscribe(contentView: View)

    /** Отписаться от прокрутки. */
    protected abstract fun unsubscribe()

    /** Прокручено ли содержимое [contentView] от начала. */
    protected open fun isScrolled(contentView: View): Boolean = contentView.canScrollVertically(-1)

    /** Показать или скрыть тень по состоянию прокрутки [contentView]. */
    protected fun updateShadowVisibility(contentView: View) {
        shadowView?.visibility = if (isScrolled(contentView)) View.VISIBLE else View.INVISIBLE
    }
}
