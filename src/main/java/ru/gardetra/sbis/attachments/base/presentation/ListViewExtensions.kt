/*
 * Gives an AbstractListView its standard setup in one call. It sets the orange refresh indicator
 * and a pagination layout manager bound to the shared scroll helper. It then adds thin solid
 * dividers and attaches the given adapter.
 */
package ru.gardetra.sbis.attachments.base.presentation

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.list_utils.AbstractListView
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.SolidDividerDrawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.drawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.When
import ru.gardetra.sbis.design.list_utils.decoration.predicate.position.OffsetPredicate
import ru.gardetra.sbis.mvp.layoutmanager.PaginationLayoutManager

/**
 * Стандартная настройка списка.
 * Что используется:
 * - [AbstractListView.getRecyclerView]
 * - [AbstractListView.setSwipeColorSchemeResources]
 * - [PaginationLayoutManager]
 * - [ScrollHelper]
 * - [SolidDividerDrawer]
 * - [OffsetPredicate]
 * Что внутри:
 * - Настроен цвет индикатора обновления
 * - Добавлены разделители между элементами
 */
fun AbstractListView<*, *>.configureDefault(adapter: RecyclerView.Adapter<*>) {
    setSwipeColorSchemeResources(R.color.palette_color_orange8)
    // The scroll helper comes from the plugin's common singleton component; the cast throws if
    // that holder returns another type.
    layoutManager = PaginationLayoutManager(
        context,
        (AttachmentsPlugin.commonSingletonComponent.get() as CommonSingletonComponent).scrollHelper,
        null
    )
    // Divider colour and thickness come from design resources, resolved through this view's
    // context and resources.
    val decoration = Decoration().apply {
        drawer(
            SolidDividerDrawer(
                ContextCompat.getColor(
                    context,
                    R.color.palette_alpha_color_black1
                ),
                resources.getDimensionPixelSize(R.dimen.common_separator_size)
            )
        )
        When(OffsetPredicate(0, 1))
    }
    recyclerView.addItemDecoration(decoration)
    // The adapter goes in last, so the layout manager and decoration are ready before items are
    // laid out.
    setAdapter(adapter)
}
