/*
 * Rearranges two children, a list and a local preview found after inflation, by rewriting their
 * constraint params for the current orientation. In landscape the list becomes a fixed-width
 * column at the parent end and the preview fills the space to its left; in portrait the list spans
 * the width at the bottom and the preview sits above it. applyUiOrientation may only run after
 * onFinishInflate.
 */
package ru.gardetra.sbis.videocall.virtual_background.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.videocall.virtual_background.R

/**
 * Корневая вью для списочной части выбора фона. Расположение в разметке для горизонтального режима отличается от
 * портретного режима. Данная вью организует это поведение.
 */
internal class BackgroundSelectionContentContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val offsetS: Int = Offset.S.getDimenPx(context)
    private val offsetM: Int = Offset.M.getDimenPx(context)
    private val itemSize: Int = resources.getDimensionPixelSize(R.dimen.videocall_virtual_background_item_size)
    private val wrapContent: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    private val matchConstraint: Int = ConstraintSet.MATCH_CONSTRAINT

    /**
     * Set in onFinishInflate; reading them earlier throws an uninitialized-property exception.
     */
    private lateinit var list: View
    private lateinit var preview: View

    private val parentId: Int = ConstraintSet.PARENT_ID

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The non-null assertion makes inflation fail at once if the layout lacks either child id.
        preview = findViewById<View>(R.id.videocall_virtual_background_local_preview_container)!!
        list = findViewById<View>(R.id.videocall_virtual_background_list_view_id)!!
    }

    /**
     * Every parameter left out is written as UNSET, so each call also clears anchors from the
     * other orientation; for example, the portrait startToStart on the list is removed in
     * landscape.
     */
    private fun ConstraintLayout.LayoutParams.anchor(
        startToStart: Int = ConstraintSet.UNSET,
        endToStart: Int = ConstraintSet.UNSET,
        endToEnd: Int = ConstraintSet.UNSET,
        topToTop: Int = ConstraintSet.UNSET,
        bottomToTop: Int = ConstraintSet.UNSET,
        bottomToBottom: Int = ConstraintSet.UNSET,
    ) {
        this.startToStart = startToStart
        this.endToStart = endToStart
        this.endToEnd = endToEnd
        this.topToTop = topToTop
        this.bottomToTop = bottomToTop
        this.bottomToBottom = bottomToBottom
    }

    /**
     * Правка разметки для горизонтального режима.
     */
    private fun applyLandscape() {
        with(list) {
            setPaddingRelative(offsetS, offsetS, offsetM, offsetM)
            val listLayoutParams = (layoutParams as LayoutParams)
            // Width covers the item plus the start (offsetS) and end (offsetM) padding set above,
            // so the content area is exactly itemSize wide; with itemSize 64, offsetS 8 and
            // offsetM 16 it comes to 88.
            listLayoutParams.width = itemSize + offsetS + offsetM
            // MATCH_CONSTRAINT with top and bottom anchors stretches the list over the parent
            // height.
            listLayoutParams.height = matchConstraint
            listLayoutParams.anchor(
                endToEnd = parentId,
                topToTop = parentId,
                bottomToBottom = parentId
            )
            // Reassigning layoutParams requests a new layout pass so the changed anchors take
            // effect.
            layoutParams = listLayoutParams
        }

        with(preview){
            val previewLayoutParams = (layoutParams as LayoutParams).also {
                it.marginStart = offsetM
                it.topMargin = offsetS
                it.marginEnd = offsetS
                it.bottomMargin = offsetM
                // Ending at the list's start keeps the preview from overlapping the column.
                it.anchor(
                    startToStart = parentId,
                    endToStart = list.id,
                    topToTop = parentId,
                    bottomToBottom = parentId
                )
            }
            layoutParams = previewLayoutParams
        }
    }

    /**
     * Правка разметки для портретного режима.
     */
    private fun applyPortrait() {
        with(list) {
            setPaddingRelative(offsetM, offsetS, offsetM, offsetM)
            val listLayoutParams = (layoutParams as LayoutParams)
            // MATCH_CONSTRAINT with start and end anchors spans the parent width.
            listLayoutParams.width = matchConstraint
            listLayoutParams.height = wrapContent
            listLayoutParams.anchor(
                startToStart = parentId,
                endToEnd = parentId,
                bottomToBottom = parentId
            )
            layoutParams = listLayoutParams
        }

        with(preview){
            val previewLayoutParams = (layoutParams as LayoutParams).also {
                it.marginStart = offsetM
                it.topMargin = offsetS
                it.marginEnd = offsetM
                it.bottomMargin = offsetS
                // Anchoring the bottom to the list's top stacks the preview above it, so the
                // list's wrap-content height decides how much room the preview gets.
                it.anchor(
                    startToStart = parentId,
                    endToEnd = parentId,
                    topToTop = parentId,
                    bottomToTop = list.id
                )
            }
            layoutParams = previewLayoutParams
        }
    }

    /**
     * Установить режим ориентации.
     */
    fun applyUiOrientation(isLandscape: Boolean) {
        if (isLandscape) applyLandscape() else applyPortrait()
    }
}
