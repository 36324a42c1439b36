/*
 * Builds a checkbox-group field as a vertical stack in a ConstraintLayout: a title, a
 * CheckboxGroupView of flags, and an error line. The description icon is created here but handed
 * to the flags view, not added to this layout. The inner controller maps the base setters onto
 * these children. Toggles from the flags view reach the bound field by item id, and each update
 * redraws the items from field.values(). The title's top padding depends on whether this field is
 * first in the list and whether the host asks for exact outer paddings.
 */
package ru.gardetra.sbis.add_fields.impl.ui.checkbox_group_field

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
import ru.gardetra.sbis.add_fields.generated.CheckboxGroupField
import ru.gardetra.sbis.add_fields.impl.R
import ru.gardetra.sbis.add_fields.impl.ui.AddFieldsUtil
import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldListContext
import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldReusableView
import ru.gardetra.sbis.add_fields.impl.ui._base.LeafFieldViewController
import ru.gardetra.sbis.add_fields.impl.ui._base.desc.DescIconViewCreator
import ru.gardetra.sbis.add_fields.impl.ui._base.desc.FieldViewDescController
import ru.gardetra.sbis.add_fields.impl.ui._base.desc.OuterFieldViewDescController
import ru.gardetra.sbis.add_fields.impl.ui.title.AddFieldTitleView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Вью дополнительного поля "Группа флагов".
 *
 * @param context Контекст.
 * @param listContext Контекст списка полей.
 *
 */
@SuppressLint("ViewConstructor")
internal class CheckboxGroupFieldView(
    context: Context,
    private val listContext: AddFieldListContext
) : ConstraintLayout(context), AddFieldReusableView<CheckboxGroupField> {

    /**
     * The layout itself is the root view, so the list adds this object directly.
     */
    override val view: View get() = this

    /** Вью названия. */
    private val titleView: AddFieldTitleView = AddFieldTitleView(context).apply {
        id = R.id.addfieldsImpl_checkbox_group_field_title_view_id
        textSize = FontSize.M.getScaleOnDimen(context)
        setTextColor(TextColor.LABEL.getValue(context))
        // The title starts with an S top padding; setPaddings later sets it to either 0 or S
        // again.
        setPadding(paddingLeft, Offset.S.getDimenPx(context), paddingRight, paddingBottom)
    }

    /** Вью описания. */
    private val descIconView: SbisTextView = DescIconViewCreator.createView(context).apply {
        id = R.id.addfieldsImpl_checkbox_group_field_description_view_id
    }

    /** Вью флагов. */
    private val flagsView: CheckboxGroupView = CheckboxGroupView(context, descIconView).apply {
        id = R.id.addfieldsImpl_checkbox_group_field_flags_view_id
    }

    /** Вью ошибки. */
    private val errorView: SbisTextView = SbisTextView(context).apply {
        id = R.id.addfieldsImpl_checkbox_group_field_error_view_id
        setTextColor(TextColor.DANGER.getValue(context))
        textSize = FontSize.XS.getScaleOffDimen(context)
        setPadding(paddingLeft, Offset.X2S.getDimenPx(context), paddingRight, paddingBottom)
        // The error line stays hidden until setError receives non-blank text.
        visibility = GONE
    }

    /** Контроллер. */
    private val controller = Controller(context)

    init {
        layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        val defaultOffset = Offset.S.getDimenPx(context)
        // Only the bottom padding is set, to S; the other sides keep their current values until
        // setPaddings runs.
        setPadding(paddingLeft, paddingTop, paddingRight, defaultOffset)
        setBackgroundColor(BackgroundColor.DEFAULT.getColor(context))

        // Width 0 lets the title and the error line fill the space between their start and end
        // constraints.
        addView(titleView, ConstraintLayout.LayoutParams(0, WRAP_CONTENT))
        addView(flagsView, MATCH_PARENT, WRAP_CONTENT)
        addView(errorView, ConstraintLayout.LayoutParams(0, WRAP_CONTENT))

        // This must come after every addView, because clone reads the current children and applyTo
        // rewrites their layout params.
        initConstraints()
    }

    /** Выставить констрейнты. */
    private fun initConstraints() {
        val constraintSet = ConstraintSet().apply {
            clone(this@CheckboxGroupFieldView)
            connect(titleView.id, START, PARENT_ID, START)
            connect(titleView.id, END, PARENT_ID, END)
            connect(titleView.id, TOP, PARENT_ID, TOP)
            constrainWidth(titleView.id, ConstraintSet.MATCH_CONSTRAINT)
            connect(flagsView.id, START, PARENT_ID, START)
            connect(flagsView.id, END, PARENT_ID, END)
            // The flags sit XS below the title and the error X2S below the flags, which gives a
            // top-down stack anchored at the parent top.
            connect(
                flagsView.id, TOP,
                titleView.id, BOTTOM, Offset.XS.getDimenPx(context)
            )
            connect(errorView.id, START, PARENT_ID, START)
            connect(errorView.id, END, PARENT_ID, END)
            connect(
                errorView.id, TOP,
                flagsView.id, BOTTOM, Offset.X2S.getDimenPx(context)
            )
        }
        constraintSet.applyTo(this)
    }

    override fun bind(field: CheckboxGroupField) = controller.bind(field)

    override fun unbind() = controller.unbind()

    /**
     * Контроллер.
     */
    inner class Controller(
        context: Context
    ) : LeafFieldViewController<CheckboxGroupField>(context, listContext), FieldViewDescController {

        /** Контроллер вью описания. */
        private val descController = OuterFieldViewDescController(descIconView, listContext.hostContext)

        init {
            // The callback delivers the id of the toggled item, which the field toggles.
            flagsView.onToggle = { id ->
                currentField?.run {
                    toggle(id)
                    finishEditing()
                    AddFieldsUtil.clearCurrentFocus(this@CheckboxGroupFieldView)
                }
            }
        }

        override fun setEditable(editable: Boolean) {
            // Editability is forwarded to the group view, which applies it to its items.
            flagsView.editable = editable
        }

        override fun updateViews(field: CheckboxGroupField) {
            super.updateViews(field)
            // After the base update, the whole item list from field.values() is pushed into the
            // group view, so the shown items always match the bound field.
            flagsView.setItems(field.values())
        }

        override fun setError(error: String?) {
            // The group view's validation state follows the error: blank or null text clears it
            // and hides the line, and any other text marks the flags invalid and shows the
            // message.
            if (error.isNullOrBlank()) {
                flagsView.setValidationState(false)
                errorView.text  = null
                errorView.visibility = GONE
            } else {
                flagsView.setValidationState(true)
                errorView.text  = error
                errorView.visibility = VISIBLE
            }
        }

        override fun setClearLabelVisibility(isVisible: Boolean) {
        }

        override fun setDescription(desc: String?) {
            descController.setDescription(desc)
        }

        // The arguments are reordered for Android's left, top, right, bottom order; for example,
        // setPaddings(8, 16, 4, 2) becomes setPadding(8, 2, 16, 4).
        override fun setPaddings(leftPadding: Int, rightPadding: Int, bottomPadding: Int, topPadding: Int) {
            setPadding(leftPadding, topPadding, rightPadding, bottomPadding)

            // The title loses its top padding only when the host config sets exactOuterPaddings
            // and the bound field's id equals the id returned by firstItemIdProvider. In every
            // other case the title keeps the S offset.
            val needDefaultInnerPadding = hostContext.uiConfig.exactOuterPaddings
                    && currentField?.id() == listContext.firstItemIdProvider.invoke()

            titleView.apply {
                val offset = if (needDefaultInnerPadding) 0 else Offset.S.getDimenPx(context)
                setPadding(paddingLeft, offset, paddingRight, paddingBottom)
            }
        }

        override fun setRequired(isRequired: Boolean) {
            // The required mark is drawn by the title view.
            titleView.isShowRequiredSymbol = isRequired
        }

        override fun setTag(tag: String) {
            // The call is qualified with the outer class so that it reaches View.setTag on the
            // layout. An unqualified setTag(tag) would resolve to this same String overload and
            // call itself again.
            this@CheckboxGroupFieldView.setTag(tag)
        }

        override fun setTitle(title: String, titleColor: SbisColor) {
            // The title text and its color are set separately, and the color is resolved against
            // the context each time.
            titleView.text = title
            titleView.setTextColor(titleColor.getColor(context))
        }

        override fun setPlaceholder(placeholder: String) {
            // do nothing
        }

    }
}
