/*
 * Hosts the category cells in a FrameLayout and delegates the list logic to a controller. Init
 * creates the adapter, attaches it to this view and hands both to the controller. Layout passes go
 * through the controller, and child insertion uses addViewInLayout.
 */
package ru.gardetra.sbis.emoji.internal_view.category_list

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.FrameLayout

import ru.gardetra.sbis.design.collection_view.CollectionView
import ru.gardetra.sbis.emoji.view.util.EmojiPickerStyleHolder

/**
 * Список выбора категорий эмодзи в пикере.
 */
@SuppressLint("ViewConstructor")
internal class SbisEmojiCategoryListView(
    context: Context,
    styleHolder: EmojiPickerStyleHolder,
    onCategorySelected: (id: String, isChanged: Boolean) -> Unit,
    private val controller: SbisEmojiCategoryListViewController =
        SbisEmojiCategoryListViewControllerImpl(styleHolder, onCategorySelected)
) : FrameLayout(context), CollectionView, SbisEmojiCategoryListViewController by controller {

    init {
        CategoryListAdapter(
            context = context,
            styleHolder = styleHolder
        ).also { adapter ->
            adapter.attachView(this)
            init(
                view = this,
                adapter = adapter
            )
        }
    }

    override fun addChildInLayout(child: View, index: Int) {
        // Adds the child during a layout pass without requesting another layout.
        addViewInLayout(child, index, child.layoutParams, true)
    }

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Child positions come from the controller's layout, not from FrameLayout's gravity rules.
        layout()
    }
}
