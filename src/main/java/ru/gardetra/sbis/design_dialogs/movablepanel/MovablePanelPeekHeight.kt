package ru.gardetra.sbis.design_dialogs.movablepanel

import android.os.Parcelable
import androidx.annotation.DimenRes
import androidx.annotation.FloatRange
import kotlinx.parcelize.Parcelize

/**
 * Абстрактный тип, представляющий начальную нижнюю границу Movable Panel.
 *
 */
sealed class MovablePanelPeekHeight : Parcelable {
    /**
     * Высота, рассчитанная в Px.
     *
     * @property value Высота в Px.
     */
    @Parcelize
    data class Absolute(
        val value: Int
    ): MovablePanelPeekHeight()

    /**
     * Высота, рассчитанная с помощью Android ресурса типа [dimen]
     *
     * @property value Android ресурс типа [dimen]
     */
    @Parcelize
    data class Dimen(
        @DimenRes val value: Int
    ): MovablePanelPeekHeight()

    /**
     * Высота, рассчитанная как доля родительского контейнера.
     *
     * @property value Доля родительского контейнера. Значение от 0.0f до 1.0f.
     */
    @Parcelize
    data class Percent(
        @FloatRange(from = 0.0, to = 1.0) val value: Float
    ): MovablePanelPeekHeight()

    /**
     * Высота, рассчитанная исходя из размеров контента.
     *
     */
    @Parcelize
    class FitToContent: MovablePanelPeekHeight()
}

/**
 * Сравнение двух [MovablePanelPeekHeight].
 *
 * @param height [MovablePanelPeekHeight] для сравнения.
 */
fun MovablePanelPeekHeight?.isEqual(height: MovablePanelPeekHeight): Boolean {
    // A null receiver matches no branch and yields false. Values are compared only within one
    // subtype, so Absolute and Dimen that give the same pixels still differ. FitToContent is a
    // plain class, so any two instances count as equal by type alone.
    return when {
        // Exact float comparison: fractions that differ only by rounding count as different.
        this is MovablePanelPeekHeight.Percent && height is MovablePanelPeekHeight.Percent ->
            this.value == height.value

        this is MovablePanelPeekHeight.Dimen && height is MovablePanelPeekHeight.Dimen ->
            this.value == height.value

        this is MovablePanelPeekHeight.Absolute && height is MovablePanelPeekHeight.Absolute ->
            this.value == height.value

        else -> this is MovablePanelPeekHeight.FitToContent && height is MovablePanelPeekHeight.FitToContent
    }
}

/**
 * Сравнение двух [MovablePanelPeekHeight].
 *
 * @param height [MovablePanelPeekHeight] для сравнения.
 */
internal fun MovablePanelPeekHeight?.isNotEqual(height: MovablePanelPeekHeight): Boolean =
    !this.isEqual(height)
