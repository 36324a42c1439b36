/*
 * Renders the motivation block's salary, KPI and ratings rows as an MVIKotlin view, using click
 * listeners that dispatch Events. Only rows enabled in the configuration are set up at
 * construction and diffed on render, because conf is checked in both places. Setup hides each
 * enabled row and attaches its listener. The renderer later shows or hides rows from the Model's
 * visibility flags. Only the salary row renders data beyond visibility: title, icon, period and
 * amount. It also has a second clickable accent text that dispatches ChangeAverageSalaryClick.
 */
package ru.gardetra.sbis.person_card.features.blocks.motivation_block.ui

import android.view.View
import androidx.annotation.StringRes
import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.counters.utils.Formatter
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.employee_common.databinding.EmployeeCommonFeatureItemBinding
import ru.gardetra.sbis.employee_common.utils.formatMoney
import ru.gardetra.sbis.employee_common.utils.visibleOrGone
import ru.gardetra.sbis.person_card.R
import ru.gardetra.sbis.person_card.databinding.PersonCardBlocksViewBinding
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.MotivationConfiguration
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 *
 * @param salaryBinding фича средней зарплаты сотрудника
 * @param kpiBinding фича ключевых показателей эффективности сотрудника
 * @param ratingBinding фича настоящего рейтинга сотрудника
 * @param conf настраиваемые свойства блока
 *
 * @see EmployeeCommonFeatureItemBinding
 */
internal class MotivationBlockView(
    private val salaryBinding: Lazy<EmployeeCommonFeatureItemBinding>,
    private val kpiBinding: Lazy<EmployeeCommonFeatureItemBinding>,
    private val ratingBinding: Lazy<EmployeeCommonFeatureItemBinding>,
    private val conf: MotivationConfiguration
) : BaseMviView<Model, Event>() {

    /**
     * These properties delegate to the injected Lazy bindings, so a disabled row's Lazy is never
     * read through this class.
     */
    private val salaryItem: EmployeeCommonFeatureItemBinding by salaryBinding

    private val kpiItem: EmployeeCommonFeatureItemBinding by kpiBinding

    private val ratingItem: EmployeeCommonFeatureItemBinding by ratingBinding

    init {
        // Each enabled row starts GONE here and becomes visible only when the renderer applies the
        // model's visibility flag.
        if (conf.showSalary) initSalaryItem()
        if (conf.showKpi) initKpiItem()
        if (conf.showRatings) initRatingsItem()
    }

    /**
     * Инициализация фичи ключевых показателей эффективности сотрудника.
     */
    private fun initKpiItem() {
        setup(
            kpiItem,
            Event.KpiClick,
            SabyIcon.Icon.odometer,
            R.string.person_card_kpi_title
        )
    }

    /**
     * Инициализация фичи настоящего рейтинга сотрудника.
     */
    private fun initRatingsItem() {
        setup(
            ratingItem,
            Event.RatingsClick,
            SabyIcon.Sort.rating,
            R.string.person_card_ratings_title
        )
    }

    /**
     * Инициализация фичи средей заплаты сотрудника.
     */
    private fun initSalaryItem() {
        // A tap on the row dispatches SalaryClick. The accent text has its own listener, so taps
        // on it dispatch ChangeAverageSalaryClick instead of the row event.
        salaryItem.root.setOnClickListener { dispatch(Event.SalaryClick) }
        salaryItem.employeeCommonFeatureItemAccentText.setOnClickListener {
            dispatch(Event.ChangeAverageSalaryClick)
        }
        // The salary row is not set up through setup because it needs the extra accent-text
        // listener. Its title and icon come from the Model rather than from fixed resources.
        salaryItem.root.visibility = View.GONE
    }

    /**
     * diff calls a setter only on the first render or when the selected Model field differs from
     * the previous model. Disabled rows are never updated.
     */
    override val renderer: ViewRenderer<Model> = diff {
        if (conf.showSalary) {
            salaryViewRenderer()
        }
        if (conf.showRatings) {
            ratingsViewRenderer()
        }
        if (conf.showKpi) {
            kpiViewRenderer()
        }
    }

    /**
     * Обновляет ViewRender средней зарплаты сотрудника.
     */
    private fun DiffBuilder<Model>.salaryViewRenderer() {
        diff(get = Model::title, set = salaryItem.employeeCommonFeatureItemTitle::setText)
        diff(get = Model::typeIcon, set = salaryItem.employeeCommonFeatureItemIcon::setSabyIcon)
        diff(get = Model::salaryIsVisible) {
            salaryItem.root.visibleOrGone(it)
        }
        // The period's short text shares the accent view with the amount branch below. That branch
        // can hide it.
        diff(get = Model::averagePeriod) {
            salaryItem.employeeCommonFeatureItemAccentText.setText(it.shortText)
        }
        diff(get = Model::averageSalary) {
            // A zero amount means there is no average salary, matching Model.hasAverageSalary. The
            // accent text, which holds the period, is hidden.
            if (it == 0L) {
                salaryItem.employeeCommonFeatureItemAccentText.visibility = View.GONE
                return@diff
            }
            salaryItem.employeeCommonFeatureItemAccentText.visibility = View.VISIBLE
            salaryItem.employeeCommonFeatureItemCounter.accentedCounter = it.toInt()
            // The amount is shown through formatMoney instead of the counter's own formatting. The
            // formatter is set again on each amount change.
            salaryItem.employeeCommonFeatureItemCounter.setCounterFormatter(
                Formatter.CustomFormatter { count -> formatMoney(count, "") }
            )
        }
    }

    /**
     * Обновляет ViewRender настоящего рейтинга сотрудника.
     */
    private fun DiffBuilder<Model>.ratingsViewRenderer() {
        // The ratings and KPI rows render only their visibility, because their icon and title were
        // fixed in setup.
        diff(get = Model::ratingsIsVisible) {
            ratingItem.root.visibleOrGone(it)
        }
    }

    /**
     * Обновляет ViewRender ключевых показателей эффективности сотрудника.
     */
    private fun DiffBuilder<Model>.kpiViewRenderer() {
        diff(get = Model::kpiIsVisible) {
            kpiItem.root.visibleOrGone(it)
        }
    }

    /**
     * Объединение общих свойств View ключевых показателей эффективности, средней зарплаты
     * и настоящего рейтинга сотрудника.
     */
    private fun setup(
        binding: EmployeeCommonFeatureItemBinding,
        clickEvent: Event,
        icon: SabyFontIcon,
        @StringRes title: Int
    ) {
        // Used by the KPI and ratings rows: the passed event is dispatched on tap, and the icon
        // and title resources are applied once.
        binding.root.setOnClickListener { dispatch(clickEvent) }
        // The row stays hidden until a render applies kpiIsVisible or ratingsIsVisible.
        binding.root.visibility = View.GONE
        binding.employeeCommonFeatureItemIcon.setSabyIcon(icon)
        binding.employeeCommonFeatureItemTitle.setText(title)
    }

    fun interface Factory : (@JvmSuppressWildcards PersonCardBlocksViewBinding) -> MotivationBlockView
}
