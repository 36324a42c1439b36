package ru.gardetra.sbis.list.view.section

/**
 * Разделители между элементами секции.
 */
sealed class DividerConfig {

    /** Без разделителей. */
    object Disabled : DividerConfig()

    /**
     * Разделители между элементами.
     *
     * @param drawTopDivider над первым элементом
     * @param drawBottomDivider под последним элементом
     * @param showInSelectionActionMode в режиме выделения
     */
    data class Enabled @JvmOverloads constructor(
        val drawTopDivider: Boolean = false,
        val drawBottomDivider: Boolean = false,
        val showInSelectionActionMode: Boolean = true
    ) : DividerConfig()
}
