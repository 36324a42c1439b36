/*
 * A list row showing an employee's position name and organization name, in one of two modes read
 * from the XML attribute at construction. The constructor fixes the mode, then setMode sets up the
 * icon, the arrow and the text margins for it. setData fills the texts per item and moves the
 * leading marker to the visible text. setEnabled then only toggles the arrow. setData and
 * setEnabled both read the stored mode or overwrite what setMode set, so they must come after the
 * constructor.
 */
package ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMarginsRelative
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.events.employee_position_selection.databinding.EmployeePositionSelectionItemBinding
import ru.gardetra.sbis.design.utils.extentions.setSabyIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.wtm_doc.generated.PositionDto

/**
 * View элемента сотрудник-должность
 */
class EmployeePositionSelectionItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(
        context,
        attrs,
        defStyle
) {

    /**
     * Переданный режим отображения элемента в списке
     */
    private var mode = EmployeePositionItemMode.SELECTION

    /**
     * Inflated into this ConstraintLayout, so the binding's children are laid out directly by this
     * view.
     */
    private val binding = EmployeePositionSelectionItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.employeePositionSelectionIcon.setSabyIcon(SabyIcon.Icon.clients)
        binding.employeePositionSelectionMark.setSabyIcon(SabyIcon.Icon.yes)
        binding.employeePositionSelectionArrow.setSabyIcon(SabyIcon.Icon.next)
        val array = context.obtainStyledAttributes(
                attrs,
                ru.gardetra.sbis.calendar.events.employee_position_selection.R.styleable.EmployeePositionSelectionItem,
                0,
                0
        )
        // The attribute integer is used as an index into the enum values, so XML values must
        // follow the declaration order of EmployeePositionItemMode. When the attribute is absent,
        // the current default's ordinal keeps SELECTION.
        mode = EmployeePositionItemMode.values()[array.getInt(
                ru.gardetra.sbis.calendar.events.employee_position_selection.R.styleable.EmployeePositionSelectionItem_EmployeePositionSelectionItem_itemMode,
                mode.ordinal
        )]

        // Must run after the mode is read, because every visibility and margin it sets depends on
        // it.
        setMode()
        // Recycled only after the last attribute read, because the TypedArray can't be used once
        // returned.
        array.recycle()
        // Full width and wrapped height by default. A parent that adds this view with its own
        // params replaces these.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val spacingDimen = resources.getDimensionPixelSize(R.dimen.calendar_design_standard_padding_medium)
        // Keeps any horizontal padding from XML or style and replaces only the top and bottom with
        // the medium spacing.
        setPadding(paddingLeft, spacingDimen, paddingRight, spacingDimen)
        setBackgroundResource(ru.gardetra.sbis.design.R.drawable.selectable_item_bg_white)
    }

    /** Установить прочие параметры согласно макету. */
    private fun setMode() {
        binding.employeePositionSelectionIcon.isVisible = mode == EmployeePositionItemMode.CARD
        // The CARD start margin leaves room for the icon. SELECTION uses the normal
        // selection-window margin.
        val dimension = resources.getDimensionPixelSize(
                if (mode == EmployeePositionItemMode.CARD) R.dimen.calendar_design_event_screen_items_padding_start
                else ru.gardetra.sbis.design.R.dimen.selection_window_normal_margin
        )
        (binding.employeePositionSelectionPositionName.layoutParams as ViewGroup.MarginLayoutParams)
                .updateMarginsRelative(start = dimension)
        (binding.employeePositionSelectionOrganizationName.layoutParams as ViewGroup.MarginLayoutParams)
                .updateMarginsRelative(start = dimension)
        // setEnabled later overwrites this, so whichever of the two runs last decides whether the
        // arrow shows.
        binding.employeePositionSelectionArrow.isVisible = mode == EmployeePositionItemMode.CARD
    }

    /** Заполнить контент данными */
    fun setData(data: PositionDto?, isSelected: Boolean) {
        // The check mark appears only in SELECTION mode. In CARD mode it stays hidden even for a
        // selected item.
        binding.employeePositionSelectionMark.isVisible = isSelected && mode == EmployeePositionItemMode.SELECTION
        binding.employeePositionSelectionPositionName.text = data?.positionName ?: ""
        // A null item counts as empty, so both texts end up hidden.
        val isPositionNameEmpty = data?.positionName.isNullOrEmpty()
        binding.employeePositionSelectionPositionName.isVisible = !isPositionNameEmpty

        // The leading widget that the mode shows, the icon in CARD and the mark otherwise, is
        // centred vertically on the position name. When that name is empty and hidden, it is
        // centred on the organization name instead, so it isn't anchored to a gone view.
        if (mode == EmployeePositionItemMode.CARD) {
            binding.employeePositionSelectionIcon.updateLayoutParams<LayoutParams> {
                if (isPositionNameEmpty) {
                    topToTop = ru.gardetra.sbis.calendar.events.employee_position_selection.R.id.employee_position_selection_organization_name
                    bottomToBottom = ru.gardetra.sbis.calendar.events.employee_position_selection.R.id.employee_position_selection_organization_name
                } else {
                    topToTop = ru.gardetra.sbis.calendar.events.employee_position_selection.R.id.employee_position_selection_position_name
                    bottomToBottom = ru.gardetra.sbis.calendar.events.employee_position_selection.R.id.employee_position_selection_position_name
                }
            }
        } else {
            binding.employeePositionSelectionMark.updateLayoutParams<LayoutParams> {
                if (isPositionNameEmpty) {
                    topToTop = ru.gardetra.sbis.calendar.events.employee_position_selection.R.id.employee_position_selection_organization_name
                    bottomToBottom = ru.gardetra.sbis.calendar.events.employee_position_selection.R.id.employee_position_selection_organization_name
                } else {
                    topToTop = ru.gardetra.sbis.calendar.events.employee_position_selection.R.id.employee_position_selection_position_name
                    bottomToBottom = ru.gardetra.sbis.calendar.events.employee_position_selection.R.id.employee_position_selection_position_name
                }
            }
        }

        // A null organization name hides the row, and the null text clears what a previous item
        // showed in this view.
        binding.employeePositionSelectionOrganizationName.isVisible = !data?.organizationName.isNullOrEmpty()
        binding.employeePositionSelectionOrganizationName.text = data?.organizationName
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Shown whenever the view is enabled, in either mode, and hidden when disabled.
        binding.employeePositionSelectionArrow.isVisible = enabled
    }
}
