/*
 * Builds a single-flag field as a ConstraintLayout that holds a checkbox, a description icon
 * beside it and an error line below it. The layout itself is the view handed to the list. The init
 * block adds the children and then places them all with one ConstraintSet, so every child id must
 * be set before initConstraints runs. The inner leaf-field controller maps each base setter
 * (title, required, error, paddings, editability, description) onto these children and reports
 * checkbox clicks to the bound field.
 */
package ru.gardetra.sbis.add_fields.impl.ui.checkbox_field

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import ru.gardetra.sbis.add_fields.generated.CheckboxField
import ru.gardetra.sbis.add_fields.impl.R
import ru.gardetra.sbis.add_fields.impl.ui.AddFieldsUtil
import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldListContext
import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldReusableView
import ru.gardetra.sbis.add_fields.impl.ui._base.LeafFieldViewController
import ru.gardetra.sbis.add_fields.impl.ui._base.desc.DescIconViewCreator
import ru.gardetra.sbis.add_fields.impl.ui._base.desc.FieldViewDescController
import ru.gardetra.sbis.add_fields.impl.ui._base.desc.OuterFieldViewDescController
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxContent
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Вью дополнительного поля "Флаг".
 *
 * @param context Контекст.
 * @param listContext Контекст списка полей.
 *
 */
@SuppressLint("ViewConstructor")
internal class CheckboxFieldView(
    context: Context,
    private val listContext: AddFieldListContext
) : ConstraintLayout(context), AddFieldReusableView<CheckboxField> {

    /**
     * The layout itself is the root view, so the list adds this object directly.
     */
    override val view: View get() = this

    /** Чекбокс. */
    private val checkboxView: SbisCheckboxView = SbisCheckboxView(context).apply {
        id = R.id.addfieldsImpl_checkbox_field_checkbox_view_id
    }

    /** Вью описания. */
    private val descIconView: SbisTextView = DescIconViewCreator.createView(context).apply {
        id = R.id.addfieldsImpl_checkbox_field_description_view_id
    }

    /** Вью ошибки. */
    private val errorView: SbisTextView = SbisTextView(context).apply {
        id = R.id.addfieldsImpl_checkbox_field_error_view_id
        textSize = FontSize.XS.getScaleOffDimen(context)
        setTextColor(TextColor.DANGER.getValue(context))
        visibility = GONE
    }

    /** Контроллер. */
    private val controller = Controller(context)

    init {
        layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        // Only the top padding is replaced, with the M offset; the other sides keep their current
        // values until setPaddings sets all four.
        setPadding(paddingLeft, Offset.M.getDimenPx(context), paddingRight, paddingBottom)
        setBackgroundColor(BackgroundColor.DEFAULT.getColor(context))

        // Width 0 with MATCH_CONSTRAINT_WRAP and constrainedWidth makes the checkbox take its text
        // width but never more than the space between the parent start and the description icon. A
        // long title therefore wraps instead of pushing the icon off the edge.
        addView(
            checkboxView,
            ConstraintLayout.LayoutParams(0, WRAP_CONTENT).apply {
                matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_WRAP
                constrainedWidth = true
            }
        )
        addView(descIconView, WRAP_CONTENT, WRAP_CONTENT)
        // The error line keeps MATCH_PARENT width, but the constraints pin only its start and top.
        addView(errorView, MATCH_PARENT, WRAP_CONTENT)

        // This must come after every addView. clone copies the current children's layout params
        // into the set, and applyTo writes them back, so a view added later would get no
        // constraints.
        initConstraints()
    }

    /** Выставить констрейнты. */
    private fun initConstraints() {
        val constraintSet = ConstraintSet().apply {
            clone(this@CheckboxFieldView)

            // The checkbox end links to the icon start and the icon start links to the checkbox
            // end. This forms a horizontal chain, and the packed style below keeps the two items
            // side by side with an S gap.
            connect(checkboxView.id, START, PARENT_ID, START)
            connect(checkboxView.id, END, descIconView.id, START)

            connect(
                descIconView.id, START,
                checkboxView.id, END, Offset.S.getDimenPx(context)
            )

            // The checkbox spans the parent's height, and the icon is aligned to the checkbox's
            // top, so for a multi-line title the icon stays level with the first line.
            connect(checkboxView.id, TOP, PARENT_ID, TOP)
            connect(checkboxView.id, BOTTOM, PARENT_ID, BOTTOM)

            connect(descIconView.id, TOP, checkboxView.id, TOP)
            connect(descIconView.id, END, PARENT_ID, END)

            // Bias 0 on the packed chain pushes the checkbox-and-icon pair to the start, and any
            // spare width is left at the end.
            setHorizontalBias(checkboxView.id, 0f)
            setHorizontalChainStyle(checkboxView.id, ConstraintSet.CHAIN_PACKED)

            // The error hangs X2S below the checkbox bottom. It stays GONE until setError shows
            // it.
            connect(errorView.id, TOP, checkboxView.id, BOTTOM, Offset.X2S.getDimenPx(context))
            connect(errorView.id, START, PARENT_ID, START)
        }
        constraintSet.applyTo(this)
    }

    override fun bind(field: CheckboxField) = controller.bind(field)

    override fun unbind() = controller.unbind()

    /**
     * Контроллер.
     */
    inner class Controller(
        context: Context
    ) :  LeafFieldViewController<CheckboxField>(context, listContext), FieldViewDescController {

        /** Контроллер вью описания. */
        private val descController = OuterFieldViewDescController(descIconView, listContext.hostContext)

        init {
            // On each click, the checkbox's isChecked as read at that moment is written to the
            // bound field, editing is finished, and focus is cleared from this layout. With no
            // field bound, the click changes only the checkbox.
            checkboxView.setOnClickListener {
                currentField?.run {
                    setValue(checkboxView.isChecked)
                    finishEditing()
                    AddFieldsUtil.clearCurrentFocus(this@CheckboxFieldView)
                }
            }
        }

        // Disabling the checkbox is the only visible effect of a non-editable state.
        override fun setEditable(editable: Boolean) {
            checkboxView.isEnabled = editable
        }

        override fun updateViews(field: CheckboxField) {
            super.updateViews(field)
            // After the base update, the checked state mirrors the field's Boolean value.
            checkboxView.isChecked = field.value()
        }

        // Left empty because a flag has no clear label to show or hide.
        override fun setClearLabelVisibility(isVisible: Boolean) {
        }

        override fun setError(error: String?) {
            // Null, empty or whitespace-only text clears and hides the error line, and GONE
            // removes its space. For example, "  " hides the line, while any text with a visible
            // character shows it.
            if (error.isNullOrBlank()) {
                errorView.text = null
                errorView.visibility = GONE
            } else {
                errorView.text = error
                errorView.visibility = VISIBLE
            }
        }

        override fun setDescription(desc: String?) {
            descController.setDescription(desc)
        }

        // The base passes left, right, bottom, top, but Android setPadding takes left, top, right,
        // bottom, so the arguments are reordered here. For example, setPaddings(8, 16, 4, 2)
        // becomes setPadding(8, 2, 16, 4).
        override fun setPaddings(leftPadding: Int, rightPadding: Int, bottomPadding: Int, topPadding: Int) {
            setPadding(leftPadding, topPadding, rightPadding, bottomPadding)
        }

        override fun setRequired(isRequired: Boolean) {
            // The required mark goes on the checkbox, because the title is drawn as the checkbox's
            // own content.
            checkboxView.isRequired = isRequired
        }

        // The tag is put on the checkbox, not on the layout.
        override fun setTag(tag: String) {
            checkboxView.tag = tag
        }

        // The title becomes the checkbox's text content. The color is resolved against the context
        // each time the title is set.
        override fun setTitle(title: String, titleColor: SbisColor) {
            checkboxView.content = (
                SbisCheckboxContent.TextContent(
                    title,
                    titleColor.getColor(context),
                    true
                )
            )
        }

        override fun setPlaceholder(placeholder: String) {
            // do nothing
        }

    }
}
