/*
 * Shows a centred cut button that switches a FoldFieldsButton between collapsed and expanded, in a
 * full-width row with medium vertical padding on the default background. The outer view only hands
 * bind and unbind to its inner Controller. The Controller owns the click handler, sets the button
 * mode from the field's collapsed state on every updateViews, and decides the bottom padding. The
 * click listener reads currentField at the moment of the tap, so it acts on whichever field is
 * bound then.
 */
package ru.gardetra.sbis.add_fields.impl.ui.fold_button

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import ru.gardetra.sbis.add_fields.generated.FoldFieldsButton
import ru.gardetra.sbis.add_fields.impl.R
import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldListContext
import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldReusableView
import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldViewController
import ru.gardetra.sbis.design.buttons.SbisCutButton
import ru.gardetra.sbis.design.buttons.cut.SbisCutButtonMode
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.utils.extentions.setBottomPadding
import ru.gardetra.sbis.design.utils.extentions.setVerticalPadding

/**
 * View for [FoldFieldsButton]
 * @property context context
 * @property listContext [AddFieldListContext]
 */
@SuppressLint("ViewConstructor")
internal class FoldFieldsButtonView(context: Context, private val listContext: AddFieldListContext) :
    FrameLayout(context), AddFieldReusableView<FoldFieldsButton> {

    /**
     * The only child view: it both shows the fold state and receives the taps that toggle it.
     */
    private val cutBtn = SbisCutButton(context).apply {
        id = R.id.addfieldsImpl_text_field_view_id
    }

    /**
     * Must be declared after cutBtn, because property initializers run in order and Controller's
     * init attaches a listener to cutBtn.
     */
    private val controller: Controller = Controller()

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Sets the top and bottom padding; setPaddings later replaces only the bottom value.
        setVerticalPadding(Offset.M.getDimenPx(context))
        setBackgroundColor(BackgroundColor.DEFAULT.getColor(context))

        addView(cutBtn, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    override fun unbind() = controller.unbind()

    override fun bind(field: FoldFieldsButton) = controller.bind(field)

    override val view: View
        get() = this

    /**
     * View controller for [FoldFieldsButton]
     */
    internal inner class Controller : AddFieldViewController<FoldFieldsButton>(cutBtn.context, listContext) {

        init {
            // A tap with no bound field does nothing because of the safe call.
            cutBtn.setOnClickListener { currentField?.toggle() }
        }

        override fun setTag(tag: String) {
            cutBtn.tag = tag
        }

        override fun updateViews(field: FoldFieldsButton) {
            super.updateViews(field)
            // A collapsed field shows MORE so it can be expanded, and an expanded one shows
            // ARROW_UP so it can be folded.
            cutBtn.mode = if (field.isCollapsed()) {
                SbisCutButtonMode.MORE
            } else {
                SbisCutButtonMode.ARROW_UP
            }
        }

        override fun setPaddings(leftPadding: Int, rightPadding: Int, bottomPadding: Int, topPadding: Int) {
            // The last-item check only runs when exactOuterPaddings is on; otherwise every button
            // counts as not last.
            val isLastItem = if (hostContext.uiConfig.exactOuterPaddings) {
                currentField?.id() == listContext.lastItemIdProvider()
            } else {
                false
            }
            // Left, right and top arguments are ignored. If the button is the last item and
            // bottomPadding is 24, the bottom padding becomes 24; for any other item it stays
            // Offset.M whatever is passed in.
            val validBottomPadding = when {
                isLastItem -> bottomPadding
                else -> Offset.M.getDimenPx(context)
            }
            setBottomPadding(validBottomPadding)
        }

        //region Unused
        override fun setEditable(editable: Boolean) = Unit

        /**
         * The button has no title and no editable state, so these calls do nothing.
         */
        override fun setTitle(title: String, titleColor: SbisColor) = Unit
        //endregion
    }
}
