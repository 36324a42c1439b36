/*
 * Shows a list of checkbox items as one vertical group: the first checkbox shares a row with the
 * supplied description icon view, and any further checkboxes stack below it. setItems compares the
 * incoming items with per-position snapshots and then picks one of three paths: do nothing, update
 * only the checked flags, or resize the checkbox list and rebind every checkbox. Checkboxes
 * removed from the group go into a bounded pool for later reuse. A click reports the checkbox's
 * tag id through onToggle. The editable flag and the validation state are pushed to existing
 * checkboxes and reapplied on every full rebind.
 */
package ru.gardetra.sbis.add_fields.impl.ui.checkbox_group_field

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import android.widget.LinearLayout
import ru.gardetra.sbis.add_fields.generated.CheckboxGroupItem
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxContent
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValidationState
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * Lower bound for recycledLimit, the number of detached checkboxes the pool may keep.
 */
private const val BASE_RECYCLED = 8

/**
 * Upper bound for recycledLimit.
 */
private const val MAX_RECYCLED = 16

@SuppressLint("ViewConstructor")
internal class CheckboxGroupView(
    context: Context,
    private val descIconView: SbisTextView
) : LinearLayout(context) {

    /**
     * Existing checkboxes are updated only when the value actually changes; checkboxes added later
     * receive it in bindAllAndSnapshots.
     */
    var editable = false
        set(value) {
            if (field != value) {
                field = value
                checkboxes.forEach { checkbox -> checkbox.isEnabled = value }
            }
        }
    var onToggle: ((id: String) -> Unit)? = null

    /**
     * Holds one snapshot per checkbox, matched by index; after setItems it has the same size as
     * checkboxes.
     */
    private val items = mutableListOf<Snapshot>()
    private val checkboxes = mutableListOf<SbisCheckboxView>()
    /**
     * Holds checkboxes already detached from any parent; obtainCheckbox takes from the front.
     */
    private val recycled = ArrayDeque<SbisCheckboxView>()
    private val errorState = SbisCheckboxValidationState.Error(text = null)
    private val defaultState = SbisCheckboxValidationState.Default(text = null)
    private var validationState: SbisCheckboxValidationState = defaultState

    /**
     * Recomputed in setItems as the item count clamped to 8..16, e.g. 3 items give 8, 12 give 12
     * and 20 give 16.
     */
    private var recycledLimit = BASE_RECYCLED

    private val firstRow = ConstraintLayout(context)
    private val restRows = LinearLayout(context).apply {
        orientation = VERTICAL
    }

    /**
     * The tag holds the item id set in bindAllAndSnapshots; a view without a String tag is
     * ignored.
     */
    private val onClickListener = View.OnClickListener { view ->
        val id = view.tag as? String
        if (id != null) {
            onToggle?.invoke(id)
        }
    }

    init {
        orientation = VERTICAL

        (descIconView.parent as? ViewGroup?)?.removeView(descIconView)
        // The icon is pinned to the top and, with a horizontal bias of 1, to the end of the first
        // row; the first checkbox's constraints end at the icon's id.
        firstRow.addView(
            descIconView,
            ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                topMargin = Offset.X2S.getDimenPx(context)
                horizontalBias = 1.0f
            }
        )
        addView(firstRow, rowLayoutParams())
        addView(restRows, rowLayoutParams())
        // Both rows stay hidden until setItems supplies a non-empty list.
        showRows(items = false)
    }

    private fun addCheckbox(checkbox: SbisCheckboxView) {
        checkboxes.add(checkbox)
        // Only the first checkbox goes into firstRow. Checkboxes are recycled from the end, so the
        // first one is always removed last.
        if (checkboxes.size == 1) {
            firstRow.addView(checkbox, firstRowCheckboxLayoutParams())
        } else {
            restRows.addView(checkbox, rowLayoutParams())
        }
    }

    private fun bindAllAndSnapshots(newItems: List<CheckboxGroupItem>) {
        ensureSnapshotCount(newItems.size)
        newItems.forEachIndexed { index, newItem ->
            val checkbox = checkboxes[index]
            val item = items[index]
            // Content is rebuilt only when the id or title differs from the snapshot; a new blank
            // snapshot usually forces a rebind.
            if (item.id != newItem.id || item.title != newItem.title) {
                checkbox.tag = newItem.id
                checkbox.content = (
                    SbisCheckboxContent.TextContent(
                        text = newItem.title,
                        isMaxLines = true
                    )
                )
            }
            checkbox.isEnabled = editable
            if (checkbox.isChecked != newItem.isSelected) {
                checkbox.isChecked = newItem.isSelected
            }
            checkbox.validationState = validationState
            item.id = newItem.id
            item.title = newItem.title
            item.selected = newItem.isSelected
        }
    }

    /**
     * A size change or any id/title mismatch returns DIFFERENT at once; if only selections differ
     * the result is SAME_STRUCTURE. For example, [a:on, b:off] against [a:on, b:on] gives
     * SAME_STRUCTURE.
     */
    private fun compare(items: List<CheckboxGroupItem>): Compare = when {
        this.items.size != items.size -> Compare.DIFFERENT
        else -> {
            var isDataSame = true
            this.items.forEachIndexed { index, snapshot ->
                val item = items[index]
                when {
                    snapshot.id != item.id || snapshot.title != item.title -> return Compare.DIFFERENT
                    snapshot.selected != item.isSelected -> isDataSame = false
                }
            }
            if (isDataSame) Compare.SAME_STATE else Compare.SAME_STRUCTURE
        }
    }

    private fun createCheckbox() = SbisCheckboxView(context).apply {
        id = View.generateViewId()
        useVerticalOffset = true
        isRequired = false
        setOnClickListener(onClickListener)
    }

    /**
     * New snapshots are blank, and extra snapshots are dropped from the end to match the new list
     * length.
     */
    private fun ensureSnapshotCount(requiredSize: Int) {
        while (items.size < requiredSize) {
            items.add(Snapshot())
        }
        while (items.size > requiredSize) {
            items.removeAt(items.lastIndex)
        }
    }

    /**
     * A width of 0 lets the constraints size the checkbox, so it spans from the parent start to
     * the icon's start, minus the end margin.
     */
    private fun firstRowCheckboxLayoutParams() =
        ConstraintLayout.LayoutParams(0, WRAP_CONTENT).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToStart = descIconView.id
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            marginEnd = Offset.S.getDimenPx(context)
        }

    /**
     * A pooled checkbox still has its click listener and view id from createCheckbox.
     */
    private fun obtainCheckbox() = when {
        recycled.isEmpty() -> createCheckbox()
        else -> recycled.removeFirst()
    }

    /**
     * The last checkbox is detached from whichever row holds it; it is discarded when the pool is
     * already at recycledLimit.
     */
    private fun recycleLastCheckbox() {
        val recycledCheckbox = checkboxes.removeAt(checkboxes.lastIndex)
        (recycledCheckbox.parent as? ViewGroup?)?.removeView(recycledCheckbox)
        if (recycled.size < recycledLimit) {
            recycled.addLast(recycledCheckbox)
        }
    }

    /**
     * Grows by appending checkboxes and shrinks by removing from the end, so index i always maps
     * to item i.
     */
    private fun resizeCheckboxes(requiredSize: Int) {
        while (checkboxes.size < requiredSize) {
            addCheckbox(obtainCheckbox())
        }
        while (checkboxes.size > requiredSize) {
            recycleLastCheckbox()
        }
    }

    private fun rowLayoutParams() = LayoutParams(MATCH_PARENT, WRAP_CONTENT)

    private fun showRows(items: Boolean) {
        firstRow.isVisible = items
        restRows.isVisible = items
    }

    /**
     * Used only when ids and titles match, so sizes are equal and indexing is in range.
     */
    private fun updateSelectionAndSnapshots(newItems: List<CheckboxGroupItem>) {
        newItems.forEachIndexed { index, newItem ->
            val checkbox = checkboxes[index]
            if (checkbox.isChecked != newItem.isSelected) {
                checkbox.isChecked = newItem.isSelected
            }
            items[index].selected = newItem.isSelected
        }
    }

    fun setItems(newItems: List<CheckboxGroupItem>) {
        val comparing = compare(newItems)
        when (comparing) {
            Compare.SAME_STATE -> return
            else -> Unit
        }
        // The limit is set before resizing, so checkboxes freed by this shrink are pooled under
        // the new limit.
        recycledLimit = (newItems.size).coerceAtLeast(BASE_RECYCLED).coerceAtMost(MAX_RECYCLED)
        resizeCheckboxes(newItems.size)
        when (comparing) {
            Compare.SAME_STRUCTURE -> updateSelectionAndSnapshots(newItems)
            else -> bindAllAndSnapshots(newItems)
        }
        // An empty list hides both rows, including the icon.
        showRows(items = newItems.isNotEmpty())
    }

    /**
     * Both states are preallocated instances, so a repeated call with the same flag does not touch
     * the checkboxes.
     */
    fun setValidationState(isError: Boolean) {
        val newState = if (isError) errorState else defaultState
        if (validationState != newState) {
            validationState = newState
            checkboxes.forEach { checkbox ->
                checkbox.validationState = newState
            }
        }
    }

    /** Last state bound to the checkbox at the same position. */
    data class Snapshot(
        var id: String = "",
        var title: String = "",
        var selected: Boolean = false
    )

    /**
     * Result of compare that selects the update path in setItems.
     */
    enum class Compare {
        SAME_STATE,
        SAME_STRUCTURE,
        DIFFERENT
    }
}
