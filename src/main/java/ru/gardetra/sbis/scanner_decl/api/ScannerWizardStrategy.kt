package ru.gardetra.sbis.scanner_decl.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Абстракция визарда сканера.
 *
 * Реализации предоставляют набор параметров,
 * на основании которых будет сформирован поток работы со сканером.
 */
sealed interface ScannerWizardStrategy : Parcelable {

    /**
     * Флаг включения визуального поиска стикера.
     */
    var visualFinder: Boolean

    /**
     * Флаг включения создания изображения на основании отображаемого растра.
     */
    var viewSnapshot: Boolean

    /**
     * Флаг окончания работы мастера.
     */
    val isFinal: Boolean

    /**
     * Флаг фиксации портретной ориентации для экрана сканера.
     */
    val lockPortrait: Boolean

    /**
     * Флаг обработки нижней панели навигации.
     */
    val handleNavigationPanel: Boolean

    /**
     * Реализация поведения однообразца.
     */
    @Parcelize
    class Docs (
        override var visualFinder: Boolean = true,
        override var viewSnapshot: Boolean = true,
        override val isFinal: Boolean = true,
        override val lockPortrait: Boolean = true,
        override val handleNavigationPanel: Boolean = false
    ) : ScannerWizardStrategy
}
