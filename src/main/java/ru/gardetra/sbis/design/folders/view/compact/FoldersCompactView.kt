/*
 * Shows folders in a RecyclerView inflated from a binding, using a context themed from the given
 * attribute and style. It passes its own adapter to the controller it delegates to. Calls to
 * FolderCompactViewController methods on this view go to that controller, which by default is a
 * new FolderCompactViewControllerImpl for each view. currentPosition reads and sets the list's
 * scroll position.
 */
package ru.gardetra.sbis.design.folders.view.compact

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.LinearLayoutManager
import ru.gardetra.sbis.design.folders.R
import ru.gardetra.sbis.design.folders.databinding.DesignFoldersViewCompactBinding
import ru.gardetra.sbis.design.folders.view.compact.adapter.FoldersCompactAdapter
import ru.gardetra.sbis.design.utils.ThemeContextBuilder

/**
 * View, отображающая список папок design.FolderView
 *
 * Для биндинга используется [FolderCompactViewController].
 */
class FoldersCompactView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.foldersViewTheme,
    @StyleRes defStyleRes: Int = R.style.FoldersDefaultTheme,
    controller: FolderCompactViewController = FolderCompactViewControllerImpl()
) : FrameLayout(ThemeContextBuilder(context, attrs, defStyleAttr, defStyleRes).build(), attrs, defStyleAttr, defStyleRes),
    FolderCompactViewController by controller {

    /**
     * Property initializers run in order with init blocks, so the binding is inflated and attached
     * to this frame before init uses it. getContext() returns the themed context here.
     */
    private val viewBinding = DesignFoldersViewCompactBinding.inflate(LayoutInflater.from(getContext()), this, true)
    private val foldersAdapter: FoldersCompactAdapter

    init {
        foldersAdapter = FoldersCompactAdapter()
        // The controller gets the same adapter instance that the list displays.
        controller.setAdapter(foldersAdapter)
        with(viewBinding.designFoldersList) {
            // With no item animator, item changes appear without animation.
            itemAnimator = null
            adapter = foldersAdapter
        }
    }

    /** @SelfDocumented */
    var currentPosition: Int
        get() = (viewBinding.designFoldersList.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        set(value) {
            // Posting delays the scroll until after the list's pending layout pass. The getter
            // returns 0 when the layout manager is not a LinearLayoutManager.
            // findFirstVisibleItemPosition can return RecyclerView.NO_POSITION (-1), for example
            // when the list is empty.
            viewBinding.designFoldersList.post { viewBinding.designFoldersList.scrollToPosition(value) }
        }
}
