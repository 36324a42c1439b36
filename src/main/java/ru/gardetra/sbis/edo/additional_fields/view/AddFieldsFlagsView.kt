/*
 * Shows a vertical list of SbisCheckboxView children, one per FlagValue, kept in step with a
 * private copy of the flags. setFlags reuses children by position, creates missing ones, removes
 * surplus ones and then stores the new list, tagging each checkbox with its flag id. A shared
 * click listener finds the flag by that tag, writes the checkbox state into the stored FlagValue
 * and passes it to flagValueChangedListener.
 */
package ru.gardetra.sbis.edo.additional_fields.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxContent
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.edo.additional_fields.R
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.FlagValue
import ru.gardetra.sbis.edo.additional_fields.vm.item.FlagValueChangedListener

/** Вью для отображения полей с типом 'FLAG'. */
class AddFieldsFlagsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Last list given to setFlags; index i matches child i, which the removal loop relies on.
     */
    private val flags = mutableListOf<FlagValue>()

    /** Редактируемое ли поле? */
    var editable = false
        set(value) {
            field = value

            // Only existing children change here; checkboxes configured later take the value in
            // setFlags.
            for (i in 0 until childCount) {
                (getChildAt(i) as? SbisCheckboxView)?.isEnabled = value
            }
        }

    /** Статус проверки значения поля. */
    var validationStatus: ValidationStatus = ValidationStatus.Default()

        /** Слушатель изменения значения флага. */
    var flagValueChangedListener: FlagValueChangedListener? = null

    /**
     * One listener is shared by all children, and the flag is found by the view's tag, not by its
     * position.
     */
    private val onClickListener = OnClickListener { child ->
        val changedFlagIndex = flags.indexOfFirst {
            when (val changedItemId = child.tag) {
                is String -> it.id == changedItemId
                else -> {
                    // A non-String tag reports through safeThrow and then counts as no match, so
                    // the search goes on.
                    safeThrow(IllegalStateException("Unexpected checkbox tag - $changedItemId"))
                    false
                }
            }
        }
        if (changedFlagIndex != -1) {
            // The stored FlagValue is the same object the caller passed in, so the caller's
            // element sees this change too.
            flags[changedFlagIndex].isSelected = (child as? SbisCheckboxView)?.value == SbisCheckboxValue.CHECKED
            flagValueChangedListener?.onFlagValueChanged(flags[changedFlagIndex])
        } else {
            safeThrow(IllegalStateException("Flag not found"))
        }
    }

    init {
        orientation = VERTICAL
    }

    /** Устанавливает значений для поля с флагами. */
    @Suppress("unused")
    fun setFlags(flags: List<FlagValue>) {
        // Compares by element equals; an equal list skips everything, including reapplying
        // editable and checked states.
        if (this.flags != flags) {
            // Example: with 3 stored flags and 2 new ones, children 0 and 1 are reconfigured and
            // child 2 is removed below.
            flags.forEachIndexed { index, flag ->
                val view = (getChildAt(index) as? SbisCheckboxView)
                    ?: SbisCheckboxView(context).also { addViewInLayout(it, index, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }
                view.apply {
                    tag = flag.id
                    content = SbisCheckboxContent.TextContent(flag.title)
                    isEnabled = this@AddFieldsFlagsView.editable
                    isChecked = flag.isSelected
                    useVerticalOffset = true
                    setOnClickListener(onClickListener)
                    // Only the left padding changes; the other sides keep the view's current
                    // values.
                    setPadding(
                        view.resources.getDimensionPixelSize(R.dimen.edoaddfields_padding_sm),
                        paddingTop,
                        paddingRight,
                        paddingBottom
                    )
                }
            }
            if (this.flags.size > flags.size) {
                // Удаляем вьюхи
                for (i in this.flags.lastIndex downTo flags.size) {
                    getChildAt(i)?.let { super.removeViewAt(i) }
                }
            }
            // Copies the references, so later changes to the caller's list do not alter the stored
            // one.
            this.flags.clear()
            this.flags.addAll(flags)
        }
    }
}
