/*
 * Shows every item of a RecyclerView adapter as a direct child of a LinearLayout, creating and
 * binding one holder per position with no recycling. Setting the adapter registers an observer:
 * range changes rebind existing holders, range inserts add children, and a generic change rebuilds
 * everything. holderArray holds the holders keyed by position, in step with the child indices.
 * Detaching releases the observer, and attaching again re-registers it and rebuilds. Saved state
 * keeps the index of the focused child, which is focused again when that position is next created.
 */
package ru.gardetra.sbis.news.view

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.news.R

/**
 * LinearLayout, генерирующий ViewHolder'ы сам, без посредства RecyclerView.
 *
 * DataLinearLayout  не позволяет scrolling, а также анимации, когда элементы добавляются или исчезают.
 *
 * @see RecyclerView.Adapter , в которых допустимо использование свойств [RecyclerView.Adapter.getItemCount] и [RecyclerView.Adapter.getItemViewType]
 *
 */
abstract class DataLinearLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Key i must match child view i; insertToSparseArray shifts keys to keep this when items are
     * inserted.
     */
    private val holderArray = SparseArray<RecyclerView.ViewHolder>()
    /**
     * Set from the focusable_item attribute. When false, focus is neither saved nor restored.
     */
    private var focusableItem: Boolean = false
    /**
     * Set by onRestoreInstanceState and consumed by addViewInternal once the child at the saved
     * position exists.
     */
    private var pendingSavedState: SavedState? = null
    /**
     * Guards against unregistering twice and against registering again on reattach while already
     * registered.
     */
    private var observerRegistered = false

    var adapter: RecyclerView.Adapter<*>? = null
        set(adapter) {
            // The field still holds the old adapter here, so the observer is removed from it
            // before replacement.
            if (observerRegistered) field?.unregisterAdapterDataObserver(adapterDataObserver)
            field = adapter
            adapter?.registerAdapterDataObserver(adapterDataObserver)
            observerRegistered = adapter != null
            // With a null adapter this only clears children and holders.
            reloadContent()
        }

    private val adapterDataObserver: RecyclerView.AdapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            super.onItemRangeChanged(positionStart, itemCount)
            updateItem(positionStart, itemCount)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            insertItem(positionStart, itemCount)
        }

        override fun onChanged() {
            super.onChanged()
            reloadContent()
        }
    }

    init {
        if (attrs != null) {
            val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.DataLinearLayout, 0, 0)
            focusableItem = ta.getBoolean(R.styleable.DataLinearLayout_focusable_item, false)
            ta.recycle()
        }
    }

    private fun <H : RecyclerView.ViewHolder> addViewInternal(position: Int) {
        // The unchecked cast lets createViewHolder and bindViewHolder share one holder type;
        // returns when there is no adapter.
        val adapter = adapter as RecyclerView.Adapter<H>? ?: return
        val viewHolder = adapter.createViewHolder(this, adapter.getItemViewType(position))
        adapter.bindViewHolder(viewHolder, position)
        // The array is shifted before addView so holder keys and child indices stay aligned.
        insertToSparseArray(position, viewHolder)
        addView(viewHolder.itemView, position)
        val state = pendingSavedState
        // Focus is restored only when the attribute is set, a state is pending and this is the
        // saved position.
        if (!focusableItem || state == null || position != state.lastFocusedPosition) return
        pendingSavedState = null
        requestFocusInternal(viewHolder.itemView, false)
    }

    private fun insertItem(positionStart: Int, itemCount: Int) {
        // Positions are inserted in increasing order, and each insert shifts later entries;
        // inserting 2 items at 1 adds position 1, then 2.
        for (i in 0 until itemCount) {
            addViewInternal<RecyclerView.ViewHolder>(positionStart + i)
        }
    }

    /**
     * Вставка нового ViewHolder'а в массив.
     * Достаточно эффективна, так как элементы сдвигаются начиная с конца.
     *
     * @param position  позиция ViewHolder'а
     * @param holder    ViewHolder
     */
    private fun insertToSparseArray(position: Int, holder: RecyclerView.ViewHolder) {
        val count = holderArray.size()
        // Example: count 3, position 1 moves 2→3, then 1→2, then the holder goes into 1. The shift
        // assumes keys 0..count-1 are contiguous.
        if (position + 1 <= count) {
            for (i in count downTo position + 1) {
                holderArray.put(i, holderArray.get(i - 1))
            }
        }
        holderArray.put(position, holder)
    }

    private fun reloadContent() {
        // Full rebuild: every holder is recreated and bound.
        removeAllViews()
        holderArray.clear()
        val count = adapter?.itemCount ?: return
        for (i in 0 until count) {
            addViewInternal<RecyclerView.ViewHolder>(i)
        }
    }

    /**
     * manual=true toggles the keyboard only if the IME is not already accepting text; false asks
     * the IME to show for this view.
     */
    private fun requestFocusInternal(itemView: View, manual: Boolean) {
        itemView.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (manual) {
            if (!imm.isAcceptingText) {
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
            }
        } else {
            imm.showSoftInput(itemView, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun updateItem(positionStart: Int, itemCount: Int) {
        for (i in 0 until itemCount) {
            updateViewInternal<RecyclerView.ViewHolder>(positionStart + i)
        }
    }

    private fun <H : RecyclerView.ViewHolder> updateViewInternal(position: Int) {
        val adapter = adapter as RecyclerView.Adapter<H>? ?: return
        // Reuses the stored holder so the existing child is rebound in place.
        val viewHolder = holderArray.get(position) as? H
                ?: adapter.createViewHolder(this, adapter.getItemViewType(position))
        adapter.bindViewHolder(viewHolder, position)
        // Layout is requested because rebinding may change the child's size.
        getChildAt(position)?.apply {
            requestLayout()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val adapter = adapter ?: return
        // Registration here happens only after a detach released the observer; setting the adapter
        // while attached has already registered it.
        if (!observerRegistered) {
            adapter.registerAdapterDataObserver(adapterDataObserver)
            observerRegistered = true
            reloadContent()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unregisters the observer and drops holders. Reattaching registers it again and
        // rebuilds the content.
        release()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        // Kept until the focused child is created; the superclass restores its own part.
        pendingSavedState = state
        super.onRestoreInstanceState(state.superState)
    }

    override fun onSaveInstanceState(): Parcelable {
        val savedState = SavedState(super.onSaveInstanceState())
        // The saved child index equals the adapter position, because children mirror positions.
        if (focusableItem) {
            val count = childCount
            for (i in 0 until count) {
                if (getChildAt(i).findFocus() != null) {
                    savedState.lastFocusedPosition = i
                    return savedState
                }
            }
        }
        return savedState
    }

    /**
     * Физическая очистка данного класса.
     */
    open fun release() {
        // Holders are dropped but child views stay; reattaching rebuilds them through
        // reloadContent.
        if (observerRegistered) adapter?.unregisterAdapterDataObserver(adapterDataObserver)
        observerRegistered = false
        holderArray.clear()
    }

    /**
     * -1 means no focused item; the int is written after the super state and read back in the same
     * order.
     */
    class SavedState : View.BaseSavedState {
        var lastFocusedPosition = -1

        constructor(superState: Parcelable?) : super(superState)

        private constructor(parcel: Parcel) : super(parcel) {
            lastFocusedPosition = parcel.readInt()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(lastFocusedPosition)
        }

        /**
         * Both createFromParcel overloads ignore the class loader.
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.ClassLoaderCreator<SavedState> = object : Parcelable.ClassLoaderCreator<SavedState> {
                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }

                override fun createFromParcel(parcel: Parcel, loader: ClassLoader?): SavedState {
                    return SavedState(parcel)
                }

                override fun createFromParcel(parcel: Parcel): SavedState {
                    return SavedState(parcel)
                }
            }
        }
    }
}
