package ru.gardetra.sbis.list.view.section

import android.graphics.Rect

/**
 * Оформление элементов секции в виде карточек.
 */
sealed class CardOption

/**
 * Элементы секции без карточек.
 */
object NoCards : CardOption()

/**
 * Все элементы секции в одной карточке с внешними отступами [cardMarginDp].
 *
 * @param shadow рисовать ли тень карточки
 * @param leading прижать ли карточку к краю списка
 */
data class SingleCard @JvmOverloads constructor(
    val cardMarginDp: Rect = Rect(DEFAULT_MARGIN_DP, DEFAULT_MARGIN_DP, DEFAULT_MARGIN_DP, DEFAULT_MARGIN_DP),
    val shadow: Boolean = true,
    val leading: Boolean = false
) : CardOption() {

    private companion object {
        const val DEFAULT_MARGIN_DP = 8
    }
}

/**
 * Каждый элемент секции - отдельная карточка в сетке; элемент занимает [spanSize] колонок.
 */
sealed class Spanned(val spanSize: Int) : CardOption()

/** Карточка на всю ширину сетки. */
object SpanBig : Spanned(SPAN_BIG)

/** Карточка в половину сетки. */
object SpanMedium : Spanned(SPAN_BIG / 2)

/** Карточка в треть сетки. */
object SpanSmall : Spanned(SPAN_BIG / 3)

/** Карточка в четверть сетки. */
object SpanExtraSmall : Spanned(SPAN_BIG / 4)

/** Число колонок сетки карточек. */
const val SPAN_BIG = 12
