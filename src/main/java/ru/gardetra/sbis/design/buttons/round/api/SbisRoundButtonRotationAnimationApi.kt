package ru.gardetra.sbis.design.buttons.round.api

import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Rotation animation of the round button icon. rotateForward and rotateBack take optional
 * callbacks for animation start and end. setRotationParams sets the target color, elevation and
 * angle, and a null argument keeps the default for that value. resetToTargetParams applies the
 * target color, angle and elevation, and resetRotation returns the rotation to its initial value.
 */
interface SbisRoundButtonRotationAnimationApi {

    /**
     * Повернуть иконку вперед.
     *
     * @param onAnimationStart выполняется при запуске анимации.
     * @param onAnimationEnd выполняется по завершению анимации.
     */
    fun rotateForward(onAnimationStart: (() -> Unit)? = null, onAnimationEnd: (() -> Unit)? = null)

    /**
     * Повернуть иконку назад.
     *
     * @param onAnimationStart выполняется при запуске анимации.
     * @param onAnimationEnd выполняется по завершению анимации.
     */
    fun rotateBack(onAnimationStart: (() -> Unit)? = null, onAnimationEnd: (() -> Unit)? = null)

    /** Применить целевые параметры цвета, угла и глубины тени. */
    fun resetToTargetParams()

    /**
     * Сбросить поворот кнопки к начальному значению.
     */
    fun resetRotation()

    /**
     * Установить длительность анимации поворота.
     *
     * @param duration длительность анимации.
     */
    fun setRotationAnimationDuration(duration: Long)

    /**
     * Установить параметры анимации.
     *
     * @param color цвет кнопки, или null для цвета по умолчанию.
     * @param elevation глубина тени, или null для глубины по умолчанию.
     * @param angle угол, на который будет осуществлена анимация, или null для угла по умолчанию.
     */
    fun setRotationParams(
        color: SbisColor? = null,
        elevation: Float? = null,
        angle: Float? = null
    )

    /**
     * Установить параметры анимации.
     *
     * @param color цвет кнопки, или null для цвета по умолчанию.
     * @param elevation глубина тени, или null для глубины по умолчанию.
     * @param angle угол, на который будет осуществлена анимация, или null для угла по умолчанию.
     */
    @Deprecated(message = "Используй color: SbisColor")
    fun setRotationParams(color: Int?, elevation: Float? = null, angle: Float? = null)
}
