/*
 * A list view for attachments that exposes its RecyclerView adapter only when it is an
 * AbstractListAdapter, and passes item lists to it. It can hide itself while empty. Whenever the
 * view state is updated, it compares the adapter's item count with the last stored count. On a
 * change, it stores the new count, updates visibility and refreshes the item decorations.
 */
package ru.gardetra.sbis.attachments.ui.view.base.list

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.AttrRes

import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.stubview.support.StubSupportListView

/**
 * Базовый класс для списка вложений с поддержкой [AbstractListAdapter].
 *
 */
abstract class AttachmentListView<ADAPTER : AbstractListAdapter<UniversalBindingItem, *>> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : StubSupportListView(context, attrs, defStyleAttr) {

    /** Значение в числе последних зафиксированных элементов в списке */
    private var itemCount: Int = 0

    /** Нужно ли автоматически отображать список в зависимости от числа элементов */
    private val autoChangeVisibility: Boolean

    init {
        // autoChangeVisibility is read from the AttachmentListView styleable and defaults to
        // false. The typed array is recycled even if reading it throws.
        val a = context.obtainStyledAttributes(attrs, R.styleable.AttachmentListView, defStyleAttr, 0)
        try {
            autoChangeVisibility = a.getBoolean(R.styleable.AttachmentListView_autoChangeVisibility, false)
        } finally {
            a.recycle()
        }

        // itemCount is still 0 here, so a view with the flag set starts out GONE until an update
        // reports items.
        autoChangeVisibility()
    }

    private fun autoChangeVisibility() {
        if (autoChangeVisibility) {
            // Without the flag, visibility is never touched and stays under the caller's control.
            visibility = if (itemCount > 0) VISIBLE else GONE
        }
    }

    /** Адаптер списка, если он является [AbstractListAdapter] */
    override var adapter: ADAPTER?
        get() {
            val recyclerAdapter = recyclerView.adapter
            // The cast to ADAPTER is unchecked. Any other adapter type is reported as null, so
            // setViewModels then does nothing.
            return if (recyclerAdapter is AbstractListAdapter<*, *>)
                recyclerAdapter as ADAPTER else null
        }
        set(value) = setAdapter(value)

    /** Устанавливает список универсальных элементов */
    open fun setViewModels(viewModels: List<UniversalBindingItem>?) {
        // With no suitable adapter, including a null one, the call is ignored.
        adapter?.setContent(viewModels)
    }

    /** @inheritDoc */
    override fun updateViewState() {
        super.updateViewState()
        val listAdapter = adapter
        // Work is done only when the count changes. For example, going from 0 to 3 items makes the
        // view visible and redraws the decorations, while repeated updates at 3 items skip this
        // block.
        if (listAdapter != null && itemCount != listAdapter.itemCount) {
            itemCount = listAdapter.itemCount
            autoChangeVisibility()
            // Decorations may depend on how many items there are, so they are recomputed when the
            // count changes.
            recyclerView.invalidateItemDecorations()
        }
    }
}
