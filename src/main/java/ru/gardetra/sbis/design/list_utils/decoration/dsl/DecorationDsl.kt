package ru.gardetra.sbis.design.list_utils.decoration.dsl

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.DecorationPredicate
import ru.gardetra.sbis.design.list_utils.decoration.drawer.DecorationDrawer

/** Применять декорацию к элементам, удовлетворяющим [predicate]. */
@Suppress("FunctionName")
fun Decoration.When(predicate: DecorationPredicate) = setPredicate(predicate)

/** Дополнить условие декорации: и [predicate]. */
@Suppress("FunctionName")
fun Decoration.And(predicate: DecorationPredicate) {
    val current = getPredicate()
    setPredicate(if (current == null) predicate else { view, parent, state ->
        current(view, parent, state) && predicate(view, parent, state)
    })
}

/** Дополнить условие декорации: или [predicate]. */
@Suppress("FunctionName")
fun Decoration.Or(predicate: DecorationPredicate) {
    val current = getPredicate()
    setPredicate(if (current == null) predicate else { view, parent, state ->
        current(view, parent, state) || predicate(view, parent, state)
    })
}

/** Применять декорацию к элементам типа [viewType]. */
fun Decoration.viewType(viewType: Int) = When(viewTypeIn(viewType))

/** Отрисовка декорации. */
fun Decoration.drawer(drawer: DecorationDrawer) = setDrawer(drawer)

private fun viewTypeAt(parent: RecyclerView, position: Int): Int? {
    val adapter = parent.adapter ?: return null
    return if (position in 0 until adapter.itemCount) adapter.getItemViewType(position) else null
}

private fun byType(offset: Int, types: IntArray, isIn: Boolean): DecorationPredicate = { view, parent, _ ->
    val position = parent.getChildAdapterPosition(view)
    val type = if (position == RecyclerView.NO_POSITION) null else viewTypeAt(parent, position + offset)
    type != null && (type in types) == isIn
}

/** Элемент одного из типов [types]. */
fun viewTypeIn(vararg types: Int): DecorationPredicate = byType(0, types, true)

/** Элемент не одного из типов [types]. */
fun viewTypeNotIn(vararg types: Int): DecorationPredicate = byType(0, types, false)

/** Следующий элемент одного из типов [types]. */
fun nextViewTypeIn(vararg types: Int): DecorationPredicate = byType(1, types, true)

/** Следующий элемент не одного из типов [types] (и он есть). */
fun nextViewTypeNotIn(vararg types: Int): DecorationPredicate = byType(1, types, false)

/** Предыдущий элемент одного из типов [types]. */
fun previousViewTypeIn(vararg types: Int): DecorationPredicate = byType(-1, types, true)
