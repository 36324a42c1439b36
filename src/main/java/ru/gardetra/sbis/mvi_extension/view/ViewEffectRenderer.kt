package ru.gardetra.sbis.mvi_extension.view

/**
 * Отрисовщик одноразовых эффектов вью (показ сообщения, прокрутка и т.п.), которые не входят в модель.
 */
interface ViewEffectRenderer<in Effect> {

    /** Отрисовать эффект [e]. */
    fun effect(e: Effect)
}
