package ru.gardetra.sbis.design.buttons.round.animation.rotation

import android.content.Context

/**
 * "Заинлайненная" версия [Params].
 * Разница здесь в том, что [color] - это RGB цвет.
 *
 * @param color цвет на фоне.
 * @param angle угол поворота.
 * @param elevation высота тени под кнопкой.
 */
data class RawParams(
    val color: Int,
    val angle: Float,
    val elevation: Float
) {

    /**
     * The extension resolves the themed color through the given context, so the same Params may
     * yield different ARGB values under different themes.
     */
    companion object {

        /**
         * Преобразует объект из [Params] в [RawParams] в соответствии с видом и персональной темой [context].
         */
        fun Params.toRaw(context: Context): RawParams =
            RawParams(
                color = color.getColor(context),
                angle = angle,
                elevation = elevation
            )
    }
}
