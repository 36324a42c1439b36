package ru.gardetra.sbis.design.progress.bar.internal

/**
 * Идентификаторы составляющих компононовки в [ProgressBarDefaultLayout].
 */
internal enum class ProgressBarDefaultLayoutId {
    /**
     * Элемент в левой части компоновки
     *
     *@see [ProgressBarLayout.Default.leftInfo]
     */
    LEFT_INFO,

    /**
     * Элемент в центральной части компоновки
     *
     * @see [ProgressBarLayout.Default.percentInfo]
     */
    PERCENT,

    /**
    * Элемент в правой части компоновки
    *
    *@see [ProgressBarLayout.Default.rightInfo]
    */
    RIGHT_INFO,
}
