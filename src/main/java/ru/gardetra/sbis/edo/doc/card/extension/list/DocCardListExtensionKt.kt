@file:JvmName("DocCardListExtensionKt")

package ru.gardetra.sbis.edo.doc.card.extension.list

import androidx.annotation.ColorInt

import kotlinx.coroutines.flow.MutableStateFlow

import ru.gardetra.sbis.list.view.section.CardOption
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.SectionOptions

/** Скопировать для задания полей. */
internal fun SectionOptions.copy(
    hasDividers: Boolean = this.hasDividers,
    @ColorInt indicatorColor: Int = this.indicatorColor,
    needDrawDividerUnderFirst: Boolean = this.needDrawDividerUnderFirst,
    cardOption: CardOption = this.cardOption,
    needDrawDividerUpperLast: Boolean = this.needDrawDividerUpperLast,
    hasTopMargin: Boolean = this.hasTopMargin,
    cardMarginDp: Int = this.cardMarginDp,
    hasGroupTopMargin: Boolean = this.hasGroupTopMargin
): Options = Options(
    hasDividers,
    indicatorColor,
    needDrawDividerUnderFirst,
    cardOption,
    needDrawDividerUpperLast,
    hasTopMargin,
    cardMarginDp,
    hasGroupTopMargin
)

/**
 * The receiver is not read. The flow starts from initial, which is an empty list by default.
 * StateFlow drops a value equal to its current one, so setting another empty list emits nothing.
 */
internal fun DocCardListExtension.createMutableSectionsFlow(
    initial: List<Section> = emptyList()
): MutableStateFlow<List<Section>> {
    return MutableStateFlow(initial)
}
