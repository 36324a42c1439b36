/*
 * Chooses the active page index by comparing the scroll offset against a threshold.
 */
package ru.gardetra.sbis.mediaplayer.looping

/**
 * Определение активной страницы по порогу перекрытия (50% по умолчанию).
 */
public class ThresholdActivePageResolver(
    private val threshold: Float = 0.5f
) : ActivePageResolver {

    init {
        require(threshold in 0f..1f) { "threshold должен быть в диапазоне [0, 1]" }
    }

    override fun resolve(position: Int, positionOffset: Float): Int {
        // With threshold 0.5, position 2 and offset 0.6 give 3.
        return if (positionOffset >= threshold) position + 1 else position
    }
}
