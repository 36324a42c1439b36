package ru.gardetra.sbis.motivation_widgets.features.common

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius

/**
 * Удаляет все кавычки в начале и в конце [String].
 */
fun String.trimQuotes(): String {
    val quoteSymbol = '"'
    var firstIndex = 0
    var lastIndex = length - 1

    var head = true

    var i = firstIndex
    var j = lastIndex

    // Quotes are stripped from the head until the first other character, then from the tail. Only
    // '"' counts. For ""ab" the result is ab. A string of only quotes, or an empty string, gives
    // an empty string.
    while (i <= j) {
        if (!((if (head) this[i] else this[j]) == quoteSymbol)) {
            if (head) head = false
            else return subSequence(firstIndex, lastIndex + 1).toString()
        } else {
            if (head) firstIndex = ++i
            else lastIndex = --j
        }

    }

    return subSequence(firstIndex, lastIndex + 1).toString()
}

/**
 * Оборачивает [View] в [CardView] для дальнейшего использования как [ViewGroup].
 * В качестве root ViewGroup используется [CardView],
 * компоновочный параметры [ViewGroup.LayoutParams] выставлены на [ViewGroup.LayoutParams.MATCH_PARENT] и [ViewGroup.LayoutParams.WRAP_CONTENT]
 * В [CardView] стэка вставлено дочернее [View] с
 * компоновочными параметрами [ViewGroup.LayoutParams.MATCH_PARENT] и [ViewGroup.LayoutParams.WRAP_CONTENT]
 * У [CardView] восставлена высота по умолчанию, эквивалентная 0 дп.
 */
fun wrapToCard(context: Context, childView: View): ViewGroup = CardView(context).apply {
    // The width follows the parent and the height follows the child.
    layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    addView(
        childView,
        ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    )
    radius = BorderRadius.XS.getDimen(context)
    // Zero elevation keeps the card flat, without a shadow.
    cardElevation = 0f
    setCardBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
}
