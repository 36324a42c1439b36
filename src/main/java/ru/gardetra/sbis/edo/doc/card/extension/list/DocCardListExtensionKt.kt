/*
 * Gives list extensions two helpers. SectionOptions.copy builds a concrete Options, carrying over
 * each field unless it is overridden by name. createMutableSectionsFlow gives an extension a
 * MutableStateFlow to back its sections property.
 */
@file:JvmName("DocCardListExtensionKt")

package ru.gardetra.sbis.edo.doc.card.extension.list

import androidx.annotation.ColorInt

import kotlinx.coroutines.flow.MutableStateFlow

import ru.gardetra.sbis.list.view.section.CardMargin
import ru.gardetra.sbis.list.view.section.CardOption
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.SectionOptions

/** Скопировать для задания полей. */
internal fun SectionOptions.copy(
    hasDividers: Boolean = this.hasDividers,
    @ColorInt lineColor: Int? = this.lineColor,
    needDrawDividerUnderFirst: Boolean = this.needDrawDividerUnderFirst,
    cardOption: CardOption = this.cardOption,
    needDrawDividerUpperLast: Boolean = this.needDrawDividerUpperLast,
    hasTopMargin: Boolean = this.hasTopMargin,
    cardMargin: CardMargin = this.cardMargin,
    groupTopMarginDp: Int = this.groupTopMarginDp
): Options = Options(
    hasTopMargin = hasTopMargin,
    hasDividers = hasDividers,
    cardOption = cardOption,
    needDrawDividerUnderFirst = needDrawDividerUnderFirst,
    needDrawDividerUpperLast = needDrawDividerUpperLast,
    groupTopMarginDp = groupTopMarginDp,
    cardMargin = cardMargin,
    lineColor = lineColor
)

/**
 * The receiver only limits where this can be called; the flow depends on initial alone.
 */
internal fun DocCardListExtension.createMutableSectionsFlow(
    initial: List<Section> = emptyList()
): MutableStateFlow<List<Section>> {
    // StateFlow conflates equal values, so assigning a list equal to the current one does not emit
    // again.
    return MutableStateFlow(initial)
}
