/*
 * Shows the work part of an employee card (unavailability status, blocked note, position,
 * department and experience) in a vertical LinearLayout that inflates its layout binding into
 * itself. initView applies the configuration's row visibility, attaches the outer click action and
 * resets the record-book area using the empty visibility model. The setters then fill each row
 * from its own model and can change that visibility again. The view itself starts GONE, while
 * setRootVisibility toggles the binding's root.
 */
package ru.gardetra.sbis.employee_common.common_sections.work_info

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import java.util.UUID
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.common.util.setActionOnClick
import ru.gardetra.sbis.design.utils.extentions.setSabyIcon
import ru.gardetra.sbis.employee_common.common_sections.work_info.ui.WorkInfoView.DepartmentModel
import ru.gardetra.sbis.employee_common.common_sections.work_info.ui.WorkInfoView.ExperienceModel
import ru.gardetra.sbis.employee_common.common_sections.work_info.ui.WorkInfoView.UnavailabilityModel
import ru.gardetra.sbis.employee_common.common_sections.work_info.ui.WorkInfoView.VisibilityModel
import ru.gardetra.sbis.employee_common.common_sections.work_info.ui.WorkInfoView.WorkInfoModel
import ru.gardetra.sbis.employee_common.databinding.EmployeeCommonViewWorkInfoBinding
import ru.gardetra.sbis.employee_common.utils.setTextAndVisibility
import ru.gardetra.sbis.employee_common.utils.setUnavailabilityBackground
import ru.gardetra.sbis.employee_common.utils.visibleOrGone
import ru.gardetra.sbis.person_decl.employee.card_configuration_common.WorkInfoConfiguration
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Кастомная вью с информацией о работе сотрудника: статус нетрудоспособности, должность, подразделение и стаж.
 */
@ExcludeFromCoverageGenerated
class WorkInfoCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: EmployeeCommonViewWorkInfoBinding =
        EmployeeCommonViewWorkInfoBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Starts GONE, so nothing of the section shows until a caller changes visibility.
     */
    init {
        this.visibility = GONE
        orientation = VERTICAL
    }

    fun setRootVisibility(isVisible: Boolean) {
        binding.root.visibility = if (isVisible) VISIBLE else GONE
    }

    /**
     * Each call replaces the previous click listener, so a tap reports the document UUID and type
     * of the most recently set model; either may be null.
     */
    fun setUnavailabilityData(data: UnavailabilityModel, viewClickListener: (UUID?, String?) -> Unit) {
        binding.unavailabilityState.apply {
            setTextAndVisibility(data.unavailabilityText)
            setUnavailabilityBackground(data.unavailabilityColor)
            setOnClickListener { viewClickListener.invoke(data.docUuid, data.docType) }
        }

        // The blocked note is toggled separately from the status text, so both can be shown at
        // once.
        binding.blockedStateText.visibility = if (data.isUserBlocked) VISIBLE else GONE
    }

    /**
     * Overwrites whatever clickability initView left on the clickable area, and shows the arrow
     * only when the record book is available.
     */
    fun setWorkInfoVisibilityData(data: VisibilityModel) {
        binding.workInfoContainer.visibleOrGone(data.isContainerAvailable)
        binding.personCardClickableArea.isClickable = data.isRecordbookAvailable

        binding.personCardWorkPositionEmplRecordbookArrow.visibleOrGone(data.isRecordbookAvailable)
        // The icon is reassigned on every call, even while the arrow is hidden.
        binding.personCardWorkPositionEmplRecordbookArrow.setSabyIcon(SabyIcon.Icon.arrowTimeForward)
    }

    /**
     * Row visibility follows the model flag, not the text, so an empty position can still leave
     * the row visible.
     */
    fun setWorkPositionData(data: WorkInfoModel) {
        binding.personCardWorkPositionItem.apply {
            visibleOrGone(data.isWorkPositionVisible)
            text = data.workPosition
        }
    }

    fun setDepartmentData(data: DepartmentModel) {
        binding.personCardDepartmentItem.setTextAndVisibility(data.department)
    }

    fun setExperienceData(data: ExperienceModel) {
        binding.personCardExperienceItemPeriod.setTextAndVisibility(data.experienceField)
    }

    /**
     * Configuration visibility is applied before any data arrives, and later data setters can show
     * or hide the same rows again; the configuration may be null.
     */
    fun initView(currentConfiguration: WorkInfoConfiguration?, viewClickListener: () -> Unit) {
        binding.personCardClickableArea.setActionOnClick(viewClickListener)
        binding.unavailabilityState.visibleOrGone(currentConfiguration?.isUnavailabilityStatusVisible)
        binding.personCardWorkPositionItem.visibleOrGone(currentConfiguration?.isWorkPositionVisible)
        binding.personCardDepartmentItem.visibleOrGone(currentConfiguration?.isDepartmentVisible)
        binding.personCardExperienceItemPeriod.visibleOrGone(currentConfiguration?.isExperienceVisible)

        // Runs after setActionOnClick, so isClickable and the arrow end up as
        // VisibilityModel.Empty sets them until real visibility data arrives.
        setWorkInfoVisibilityData(VisibilityModel.Empty)
    }
}
