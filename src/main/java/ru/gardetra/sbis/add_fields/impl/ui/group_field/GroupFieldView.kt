/*
 * Shows one field group as a title followed by a packed row of expand, copy and edit icons.
 * Binding goes through the inner Controller. On each update it shows or hides the icons from the
 * field's flags and sends clicks to GroupFieldComponent (toggle, copy, showEditor). After every
 * layout pass each visible icon is shifted vertically so its centre sits on the title's first
 * line, not the middle of the whole title. While the editor opened from the edit icon is shown,
 * that icon shows a close glyph, and it switches back when the editor's close action runs.
 */
package ru.gardetra.sbis.add_fields.impl.ui.group_field

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.max
import ru.gardetra.sbis.add_fields.generated.GroupField
import ru.gardetra.sbis.add_fields.impl.R
import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldReusableView
import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldViewController
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Коэффициент дополнительного вертикального смещения иконок относительно центра первой строки названия,
 * в долях отступа [Offset.X3S].
 */
private const val ICON_VERTICAL_OFFSET_FACTOR = 0.875f

/**
 * Вью группы полей.
 *
 * @param context   контекст.
 * @param component компонент.
 */
@SuppressLint("ViewConstructor")
internal class GroupFieldView(
    context: Context,
    private val component: GroupFieldComponent
) : ConstraintLayout(context), AddFieldReusableView<GroupField> {

    /**
     * The title wraps onto several lines. Because of constrainedWidth its wrapped width is limited
     * to the space left before the expand icon, so a long title wraps instead of pushing the icons
     * out.
     */
    private val nameView = SbisTextView(context, defStyleRes = R.style.AddFieldsimplGroupFieldNameViewStyle).apply {
        id = R.id.addfieldsImpl_group_field_name_view_id
        setSingleLine(false)
        ellipsize = TextUtils.TruncateAt.END
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            constrainedWidth = true
            topToTop = LayoutParams.PARENT_ID
            startToStart = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            endToStart = R.id.addfieldsImpl_group_field_expand_icon_view_id
            // A packed chain with zero bias keeps the title and the icons together at the start
            // edge.
            horizontalChainStyle = LayoutParams.CHAIN_PACKED
            horizontalBias = 0f
        }
    }

    /**
     * The glyph is not set here because it depends on the collapsed state and is chosen in
     * updateViews.
     */
    private val expandIconView = createIconView(id = R.id.addfieldsImpl_group_field_expand_icon_view_id).apply {
        layoutParams = createIconLayoutParams(
            startToEnd = R.id.addfieldsImpl_group_field_name_view_id,
            endToStart = R.id.addfieldsImpl_group_field_copy_icon_view_id,
            startMargin = Offset.X2S.getDimenPx(context)
        )
    }

    private val copyIconView = createIconView(id = R.id.addfieldsImpl_group_field_copy_icon_view_id).apply {
        layoutParams = createIconLayoutParams(
            startToEnd = R.id.addfieldsImpl_group_field_expand_icon_view_id,
            endToStart = R.id.addfieldsImpl_group_field_edit_icon_view_id,
            startMargin = Offset.S.getDimenPx(context)
        )
        setSabyIcon(SabyIcon.Icon.copy)
    }

    /**
     * As the last link of the chain, this icon is tied to the parent's end, which closes the
     * chain.
     */
    private val editIconView = createIconView(id = R.id.addfieldsImpl_group_field_edit_icon_view_id).apply {
        layoutParams = createIconLayoutParams(
            startToEnd = R.id.addfieldsImpl_group_field_copy_icon_view_id,
            startMargin = Offset.S.getDimenPx(context)
        ).apply {
            endToEnd = LayoutParams.PARENT_ID
            horizontalBias = 0f
        }
        setSabyIcon(SabyIcon.Icon.swipeMenu)
    }

    private val controller = Controller()

    /**
     * The setter swaps the edit glyph on every assignment. The editor's close action sets this
     * back to false.
     */
    private var isEditorShown: Boolean = false
        set(value) {
            field = value
            setEditIcon(editIconView, value)
        }

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        setBackgroundColor(BackgroundColor.DEFAULT.getColor(context))
        with(this) {
            addView(nameView)
            addView(expandIconView)
            addView(copyIconView)
            addView(editIconView)
        }
    }

    /**
     * Icons that are not visible, and a title with no baseline (negative value), get their offset
     * reset to zero, so a reused view keeps no stale shift. top comes from layout and ignores
     * translation, so repeated layouts do not add up. Example: name top 10, first-line centre 20,
     * X3S offset 4 × 0.875 = 3.5 gives a target of 33.5. An icon with top 12 and height 24 has
     * centre 24, so its translation is 9.5.
     */
    private fun alignIconToNameFirstLine(iconView: View) {
        if (iconView.visibility != View.VISIBLE) {
            iconView.translationY = 0f
        } else {
            val baseline = nameView.baseline
            if (baseline < 0) {
                iconView.translationY = 0f
            } else {
                val iconCenterY = iconView.top + iconView.height / 2f
                iconView.translationY = (nameView.top + getFirstLineCenterY(nameView, baseline) +
                        Offset.X3S.getDimen(context) * ICON_VERTICAL_OFFSET_FACTOR) -
                        iconCenterY
            }
        }
    }

    private fun alignIconsToNameFirstLine() {
        alignIconToNameFirstLine(expandIconView)
        alignIconToNameFirstLine(copyIconView)
        alignIconToNameFirstLine(editIconView)
    }

    /**
     * Icons are centred vertically on the title's bounds, which is the starting point that
     * alignIconToNameFirstLine shifts from. endToStart is left unset for the last icon, whose end
     * is tied to the parent instead.
     */
    private fun createIconLayoutParams(
        startToEnd: Int,
        endToStart: Int? = null,
        startMargin: Int
    ): LayoutParams = LayoutParams(
        LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT
    ).apply {
        this.startToEnd = startToEnd
        topToTop = R.id.addfieldsImpl_group_field_name_view_id
        bottomToBottom = R.id.addfieldsImpl_group_field_name_view_id
        this.marginStart = startMargin
        if (endToStart != null) this.endToStart = endToStart
        horizontalBias = 0f
    }

    private fun createIconView(id: Int) =
        SbisTextView(context, defStyleRes = R.style.AddFieldsimplGroupFieldIconViewStyle)
            .apply { this.id = id }

    /**
     * Alignment needs final positions and the title's baseline, so it must run after the
     * superclass layout.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        alignIconsToNameFirstLine()
    }

    private fun getExpandIcon(field: GroupField): SabyIcon.Icon = if (field.isCollapsed()) {
        SabyIcon.Icon.markRightBold
    } else {
        SabyIcon.Icon.markExpandBold
    }

    /**
     * ascent is negative and descent is positive, so half their sum moves up from the baseline to
     * the middle of the glyphs. Example: baseline 30, ascent -20, descent 6 gives 30 + (-14)/2 =
     * 23.
     */
    private fun getFirstLineCenterY(view: SbisTextView, baseline: Int): Float {
        val fontMetrics = view.paint.fontMetrics
        return baseline + (fontMetrics.ascent + fontMetrics.descent) / 2f
    }

    private fun setEditIcon(view: SbisTextView, isEditorShown: Boolean) {
        view.setSabyIcon(
            if (isEditorShown) {
                SabyIcon.Icon.multiplication
            } else {
                SabyIcon.Icon.swipeMenu
            }
        )
    }

    /**
     * The controller links the shared view-controller logic to this view's children and pushes the
     * field's state into the icons.
     */
    inner class Controller : AddFieldViewController<GroupField>(nameView.context, component.listContext) {

        override fun bind(field: GroupField) {
            super.bind(field)
            // The listener captures the field bound here.
            expandIconView.setOnClickListener { component.toggle(field) }
        }

        /**
         * When an action is not allowed, its icon is hidden and its listener is cleared. A reused
         * view therefore does not run an action the current field forbids.
         */
        override fun updateViews(field: GroupField) {
            super.updateViews(field)
            expandIconView.apply {
                setSabyIcon(getExpandIcon(field))
                visibility = if (field.needFoldButton()) View.VISIBLE else View.GONE
            }
            val canCopy = field.canCopy()
            val canEdit = field.canEdit()
            with(copyIconView) {
                visibility = if (canCopy) View.VISIBLE else View.GONE
                setOnClickListener(
                    if (canCopy) {
                        OnClickListener { component.copy(field) }
                    } else {
                        null
                    }
                )
            }
            with(editIconView) {
                visibility = if (canEdit) View.VISIBLE else View.GONE
                setOnClickListener(if (canEdit) OnClickListener { onEditIconClick(field) } else null)
            }
        }

        private fun onEditIconClick(field: GroupField) {
            // The anchor tag is the one stored by setTag. showEditor returns false when the field
            // cannot be edited, and then the icon keeps its menu glyph. The lambda passed to
            // showEditor restores the glyph when the editor closes.
            if (component.showEditor(field, editIconView.tag.toString()) { isEditorShown = false }) {
                isEditorShown = true
            }
        }

        override fun setEditable(editable: Boolean) {
            //no-op
        }

        override fun setTag(tag: String) {
            editIconView.tag = tag
        }

        override fun setTitle(title: String, titleColor: SbisColor) {
            nameView.text = title
        }

        /**
         * The parameters arrive in the order left, right, bottom, top and are reordered for
         * setPadding. Example: with topPadding 0 and a standard offset of 16, the top padding is
         * 16, unless this is the first item and exact outer paddings are on. The bottom padding is
         * always 16 except for the last item, which uses bottomPadding.
         */
        override fun setPaddings(leftPadding: Int, rightPadding: Int, bottomPadding: Int, topPadding: Int) {
            val standardPaddingVertical = Offset.S.getDimenPx(context)
            val isLastField = currentField?.id() == component.listContext.lastItemIdProvider()
            val isFirstField = if (component.listContext.hostContext.uiConfig.exactOuterPaddings) {
                currentField?.id() == component.listContext.firstItemIdProvider()
            } else {
                false
            }
            setPadding(
                leftPadding,
                //Для первого поля при точных внешних отступах берётся переданный отступ сверху,
                //иначе - не меньше стандартного
                if (!isFirstField) max(topPadding, standardPaddingVertical) else topPadding,
                rightPadding,
                //Для последнего поля берётся переданный нижний отступ, иначе - стандартный
                if (!isLastField) standardPaddingVertical else bottomPadding
            )
        }
    }

    /**
     * The view hands itself to the list as its item view. bind and unbind only forward to the
     * controller.
     */
    override val view: View = this

    override fun bind(field: GroupField) = controller.bind(field)

    override fun unbind() = controller.unbind()
}
