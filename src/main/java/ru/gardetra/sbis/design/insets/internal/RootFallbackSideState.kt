package ru.gardetra.sbis.design.insets.internal

internal data class RootFallbackSideState(
    val basePadding: Int,
    val appliedPadding: Int,
) {

    /**
     * Возвращает padding для root-вью до применения текущего fallback.
     *
     * Если текущий padding на вью не совпадает с последним применённым значением fallback,
     * значит, его уже изменили извне. В таком случае нужно вернуть актуальный padding, а не исходный.
     */
    fun getRestoredPadding(currentPadding: Int): Int {
        // E.g. base 8 and applied 32: current 32 restores 8, while current 20 was set externally
        // and stays 20.
        return if (currentPadding == appliedPadding) basePadding else currentPadding
    }
}
