/*
 * Adapts a WorkInfoCustomView to an MVI view: clicks on the record book become
 * Event.RecordBookClick. Each Model is drawn by the two visibility renderers followed by the four
 * data setters.
 */
package ru.gardetra.sbis.employee_common.common_sections.work_info.ui

import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.employee_common.common_sections.work_info.WorkInfoCustomView
import ru.gardetra.sbis.employee_common.common_sections.work_info.ui.WorkInfoView.Event
import ru.gardetra.sbis.employee_common.common_sections.work_info.ui.WorkInfoView.Model
import ru.gardetra.sbis.person_decl.employee.card_configuration_common.WorkInfoConfiguration

/**
 * Реализация [WorkInfoView] поверх [WorkInfoCustomView].
 */
class WorkInfoViewImpl(
    private val view: WorkInfoCustomView,
    configuration: WorkInfoConfiguration?
) : BaseMviView<Model, Event>(), WorkInfoView {

    private val rootVisibilityRenderer = RootVisibilityRenderer(view)
    private val visibilityRenderer = VisibilityRenderer(view)

    init {
        // configuration may be null and is passed to the view unchanged.
        view.initView(configuration) { dispatch(Event.RecordBookClick) }
    }

    override fun render(model: Model) {
        rootVisibilityRenderer.render(model)
        visibilityRenderer.render(model)
        // The callback passed here ignores both of its arguments, so whatever the view reports
        // through it has no effect.
        view.setUnavailabilityData(model.unavailabilityModel) { _, _ -> }
        view.setWorkPositionData(model.workInfoModel)
        view.setDepartmentData(model.departmentModel)
        view.setExperienceData(model.experienceModel)
    }
}
