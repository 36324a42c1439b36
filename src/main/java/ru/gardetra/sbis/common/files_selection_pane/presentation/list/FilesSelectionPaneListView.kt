/*
 * A vertical list view that shows the pane's entries through a MenuItemsAdapter it creates itself.
 * Callers pass the click listeners in init, set the expanded preview, and load the entries with
 * setItems, and all of these are forwarded to the adapter. When the view's state is saved, the
 * adapter's state is bundled with the base view state in SavedState. On restore the bundle is
 * split again, so the adapter gets back its per-row scroll positions.
 */
package ru.gardetra.sbis.common.files_selection_pane.presentation.list

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import ru.gardetra.sbis.common.files_selection_pane.listener.CheckablePreviewClickListener
import ru.gardetra.sbis.common.files_selection_pane.listener.MenuItemClickListener
import ru.gardetra.sbis.common.files_selection_pane.presentation.list.adapter.MenuItemViewHolder
import ru.gardetra.sbis.common.files_selection_pane.presentation.list.adapter.MenuItemsAdapter
import ru.gardetra.sbis.design.collection_view.VerticalCollectionView
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource

/**
 * [VerticalCollectionView] со списком пунктов панели выбора файлов
 */
internal class FilesSelectionPaneListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VerticalCollectionView<MenuItemViewHolder, MenuItemsAdapter>(context, attrs, defStyleAttr) {

    /**
     * Добавляет дочернюю view через addViewInLayout вместо addView
     */
    override fun addChildInLayout(child: View, index: Int) {
        // Passing true as the last argument stops the insertion from requesting another layout
        // pass.
        addViewInLayout(child, index, child.layoutParams, true)
    }

    /**
     * The listeners are stored on the adapter, so clicks are only delivered after this has been
     * called.
     */
    fun init(
        menuItemClickListener: MenuItemClickListener,
        checkablePreviewClickListener: CheckablePreviewClickListener
    ) {
        adapter.itemClickListener = menuItemClickListener
        adapter.checkablePreviewClickListener = checkablePreviewClickListener
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Only a SavedState produced by onSaveInstanceState is accepted here. Any other state
        // fails the cast.
        val stateToRestore = state as SavedState
        // The base view restores its own part first, and then the adapter gets its part.
        super.onRestoreInstanceState(stateToRestore.superState)
        adapter.restoreState(stateToRestore.adapterState)
    }

    override fun onSaveInstanceState(): Parcelable {
        val parcelable = super.onSaveInstanceState()
        val adapterState = adapter.saveState()
        return SavedState(adapterState, parcelable!!)
    }

    fun setExpandedPreviewItemId(id: FilesSelectionSource?) {
        adapter.setExpandedPreviewItemId(id)
    }

    override fun createAdapter(context: Context, attrs: AttributeSet?): MenuItemsAdapter {
        return MenuItemsAdapter(this)
    }

    @Suppress("Deprecation", "DEPRECATION")
    fun setItems(newItems: List<FilesSelectionPaneItem>) {
        // This gives the adapter the whole new list and replaces the previous entries.
        adapter.reload(newItems)
    }

    /**
     * The parcel holds the base state first and the adapter state after it. The constructor that
     * reads from a Parcel must keep this order to match writeToParcel.
     */
    internal class SavedState : BaseSavedState {

        val adapterState: FilesSelectionListAdapterSavedState

        constructor(adapterState: FilesSelectionListAdapterSavedState, superState: Parcelable) : super(superState) {
            this.adapterState = adapterState
        }

        private constructor(source: Parcel) : super(source) {
            // A missing adapter state is raised as a NullPointerException instead of being turned
            // into an empty state.
            adapterState = source.readParcelable<FilesSelectionListAdapterSavedState>(
                FilesSelectionListAdapterSavedState::class.java.classLoader
            ) ?: throw NullPointerException(
                "Parcel was broken. ${FilesSelectionListAdapterSavedState::class} expected but null found"
            )
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeParcelable(adapterState, flags)
        }

        override fun describeContents() = 0

        /**
         * Android unparcels through this CREATOR, which delegates to the private Parcel
         * constructor.
         */
        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(source: Parcel): SavedState {
                return SavedState(source)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
