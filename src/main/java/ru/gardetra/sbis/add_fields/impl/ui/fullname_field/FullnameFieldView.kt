/*
 * Lays out an editable full name: a title on top, then last, first and middle name inputs in one
 * row separated by fixed-width spacers, then an error text below. The child views are built as
 * properties, added in init, and then positioned with a ConstraintSet. The inner Controller gets
 * all of these views so the shared base controller can set the title, editability, error and
 * padding. Typed text flows from each input's onValueChanged into the Controller, which writes it
 * to the bound FullnameField, and updateViews copies the field's three values back into the
 * inputs.
 */
package ru.gardetra.sbis.add_fields.impl.ui.fullname_field

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import ru.gardetra.sbis.add_fields.generated.FullnameField
import ru.gardetra.sbis.add_fields.impl.R
import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldListContext
import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldReusableView
import ru.gardetra.sbis.add_fields.impl.ui.title.AddFieldTitleView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.extentions.setBottomPadding
import ru.gardetra.sbis.design.utils.extentions.setTopPadding
import ru.gardetra.sbis.design.view.input.text.TextInputView

/**
 * View for [FullnameField]
 * @property context context
 * @property listContext [AddFieldListContext]
 */
@SuppressLint("ViewConstructor")
internal class FullnameFieldView(context: Context, private val listContext: AddFieldListContext) : ConstraintLayout(context),
    AddFieldReusableView<FullnameField> {

    /**
     * The title spans the full width at the top, and its extra bottom padding separates it from
     * the row of inputs.
     */
    private val titleView = AddFieldTitleView(context).apply {
        setBottomPadding(Offset.XS.getDimenPx(context))
        id = R.id.addfieldsImpl_fullname_field_title_view_id
        // These constraints put the title at the top before initConstraints runs; initConstraints
        // then reconnects the same edges.
        val lp = LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT)
        lp.startToStart = LayoutParams.PARENT_ID
        lp.endToEnd = LayoutParams.PARENT_ID
        lp.topToTop = LayoutParams.PARENT_ID

        textSize = FontSize.M.getScaleOnDimen(context)
        setTextColor(TextColor.LABEL.getValue(context))
        layoutParams = lp
    }

    /**
     * Its width is MATCH_CONSTRAINT, so the horizontal chain built in initConstraints decides how
     * wide it is.
     */
    private val lastNameInputView = TextInputView(
        context, defStyleRes = R.style.AddFieldsimplInputViewStyle
    ).apply {
        id = R.id.addfieldsImpl_fullname_field_lastname_view_id

        layoutParams = LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT)
        // The lambda reads controller only when it runs, so it can be set here even though
        // controller is initialized further down.
        onValueChanged = { _, s -> this@FullnameFieldView.controller.onLastNameChanged(s) }

        placeholder = context.getString(R.string.addfieldsimpl_last_name_placeholder)
    }

    /**
     * An empty view whose only job is to keep an Offset.S gap between the last name and first name
     * inputs.
     */
    private val firstDelim = View(context).apply {
        id = R.id.addfieldsImpl_fullname_field_first_delim_view_id
        layoutParams = LayoutParams(Offset.S.getDimenPx(context), LayoutParams.WRAP_CONTENT)
    }

    private val firstNameInputView = TextInputView(
        context, defStyleRes = R.style.AddFieldsimplInputViewStyle
    ).apply {
        id = R.id.addfieldsImpl_fullname_field_firstname_view_id

        layoutParams = LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT)
        // Routes first-name edits to the controller in the same way as the last name input.
        onValueChanged = { _, s -> this@FullnameFieldView.controller.onFirstNameChanged(s) }
        placeholder = context.getString(R.string.addfieldsimpl_first_name_placeholder)
    }

    /**
     * Keeps the same Offset.S gap between the first name and middle name inputs.
     */
    private val secondDelim = View(context).apply {
        id = R.id.addfieldsImpl_fullname_field_second_delim_view_id
        layoutParams = LayoutParams(Offset.S.getDimenPx(context), LayoutParams.WRAP_CONTENT)
    }

    private val middleNameInputView = TextInputView(
        context, defStyleRes = R.style.AddFieldsimplInputViewStyle
    ).apply {
        id = R.id.addfieldsImpl_fullname_field_middle_name_view_id

        layoutParams = LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT)
        // Routes middle-name edits to the controller; this input also carries the tag and the
        // description icon from the base controller.
        onValueChanged = { _, s -> this@FullnameFieldView.controller.onMiddleNameChanged(s) }
        placeholder = context.getString(R.string.addfieldsimpl_middle_name_placeholder)
    }

    /**
     * Shows the validation message under the inputs; the base controller's setError fills it in
     * and shows or hides it.
     */
    private val errorView = SbisTextView(context, R.style.AddFieldsimplFullnameFieldErrorTextStyle).apply {
        id = R.id.addfieldsImpl_fullname_field_error_view_id

        layoutParams = LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * Must stay after every child view property, because Controller's constructor receives those
     * views and they would not be assigned yet if it came earlier.
     */
    private val controller: Controller = Controller()

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setTopPadding(Offset.S.getDimenPx(context))
        setBackgroundColor(BackgroundColor.DEFAULT.getColor(context))

        // The views must be children with ids before initConstraints clones the layout, or the
        // ConstraintSet would have no entries for them.
        addView(titleView)
        addView(lastNameInputView)
        addView(firstDelim)
        addView(firstNameInputView)
        addView(secondDelim)
        addView(middleNameInputView)
        addView(errorView)

        initConstraints()
    }

    override fun unbind() = controller.unbind()

    override fun bind(field: FullnameField) = controller.bind(field)

    override val view: View
        get() = this

    private fun initConstraints() {
        val cs = ConstraintSet()
        // Cloning copies each child's current layout params, including the widths set above, so
        // the code below only adds connections.
        cs.clone(this)

        cs.connect(titleView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        cs.connect(titleView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        cs.connect(titleView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)

        cs.connect(lastNameInputView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        cs.connect(lastNameInputView.id, ConstraintSet.END, firstDelim.id, ConstraintSet.START)
        cs.connect(lastNameInputView.id, ConstraintSet.TOP, titleView.id, ConstraintSet.BOTTOM)
        // Last name, first spacer, first name, second spacer and middle name link both ways
        // between the parent's start and end, forming a horizontal chain. Settings on the head
        // view, last name, apply to the whole chain: it is packed, with bias 0 toward the start.
        cs.setHorizontalBias(lastNameInputView.id, 0f)
        cs.setHorizontalChainStyle(lastNameInputView.id, ConstraintSet.CHAIN_PACKED)

        cs.connect(firstDelim.id, ConstraintSet.START, lastNameInputView.id, ConstraintSet.END)
        cs.connect(firstDelim.id, ConstraintSet.END, firstNameInputView.id, ConstraintSet.START)
        cs.connect(firstDelim.id, ConstraintSet.TOP, lastNameInputView.id, ConstraintSet.TOP)
        cs.connect(firstDelim.id, ConstraintSet.BOTTOM, lastNameInputView.id, ConstraintSet.BOTTOM)
        // Vertical bias 0.4 places the spacer slightly above the centre of the row height.
        cs.setVerticalBias(firstDelim.id, 0.4f)

        cs.connect(firstNameInputView.id, ConstraintSet.START, firstDelim.id, ConstraintSet.END)
        cs.connect(firstNameInputView.id, ConstraintSet.END, secondDelim.id, ConstraintSet.START)
        // Pinning the top and bottom to last name keeps all three inputs in one row of the same
        // height.
        cs.connect(firstNameInputView.id, ConstraintSet.TOP, lastNameInputView.id, ConstraintSet.TOP)
        cs.connect(firstNameInputView.id, ConstraintSet.BOTTOM, lastNameInputView.id, ConstraintSet.BOTTOM)

        cs.connect(secondDelim.id, ConstraintSet.START, firstNameInputView.id, ConstraintSet.END)
        cs.connect(secondDelim.id, ConstraintSet.END, middleNameInputView.id, ConstraintSet.START)
        cs.connect(secondDelim.id, ConstraintSet.TOP, lastNameInputView.id, ConstraintSet.TOP)
        cs.connect(secondDelim.id, ConstraintSet.BOTTOM, lastNameInputView.id, ConstraintSet.BOTTOM)
        cs.setVerticalBias(secondDelim.id, 0.4f)

        cs.connect(middleNameInputView.id, ConstraintSet.START, secondDelim.id, ConstraintSet.END)
        cs.connect(middleNameInputView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        cs.connect(middleNameInputView.id, ConstraintSet.TOP, lastNameInputView.id, ConstraintSet.TOP)
        cs.connect(middleNameInputView.id, ConstraintSet.BOTTOM, lastNameInputView.id, ConstraintSet.BOTTOM)

        // The error starts under the last name input and may run to the parent's end, so a long
        // message can span the whole row.
        cs.connect(errorView.id, ConstraintSet.START, lastNameInputView.id, ConstraintSet.START)
        cs.connect(errorView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        cs.connect(errorView.id, ConstraintSet.TOP, lastNameInputView.id, ConstraintSet.BOTTOM)

        cs.applyTo(this)
    }

    /**
     * View controller for [FullnameField]
     */
    internal inner class Controller : FullnameFieldViewController(
        listContext,
        titleView,
        lastNameInputView,
        firstNameInputView,
        middleNameInputView,
        errorView,
        this@FullnameFieldView
    ) {

        /**
         * A null value leaves the field unchanged; with no bound field the call does nothing.
         */
        fun onFirstNameChanged(newValue: String?) {
            newValue?.let { currentField?.setFirstName(it) }
        }

        fun onLastNameChanged(newValue: String?) {
            newValue?.let { currentField?.setLastName(it) }
        }

        fun onMiddleNameChanged(newValue: String?) {
            newValue?.let { currentField?.setMiddleName(it) }
        }

        override fun updateViews(field: FullnameField) {
            super.updateViews(field)
            // Copies the field's three name parts into the inputs after the base class has applied
            // its own updates.
            lastNameInputView.value = field.lastName()
            firstNameInputView.value = field.firstName()
            middleNameInputView.value = field.middleName()
        }
    }
}
