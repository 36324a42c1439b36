/*
 * Shows the vacation rules as a vertical list. onCreate reads the arguments written by
 * DialogRulesContent.newInstance, flattens each rule into list items and hands them to the
 * adapter. onCreateView then builds a RecyclerView around that same lazily created adapter.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui.dialogrule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleErrorRules
import ru.gardetra.sbis.calendar.events.vacation.view.R
import ru.gardetra.sbis.design.util.dpToPx

/**
 * @description Фрагмент с правилами отпуска и их нарушениями.
 *
 */
internal class DialogRulesFragment : Fragment() {

    private val adapter: RuleAdapter by lazy { RuleAdapter() }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = RecyclerView(inflater.context).apply {
        id = R.id.calendar_ext_list

        adapter = this@DialogRulesFragment.adapter

        layoutManager = LinearLayoutManager(inflater.context).apply {
            orientation = RecyclerView.VERTICAL
        }

        // Fixed 300dp width; the height wraps the rows, and there is 12dp of bottom padding.
        layoutParams = ViewGroup.LayoutParams(inflater.context.dpToPx(300), ViewGroup.LayoutParams.WRAP_CONTENT)

        setPadding(
                0,
                0,
                0,
                inflater.context.dpToPx(12)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getBoolean returns false for a missing key, so containsKey is checked first to keep an
        // absent flag as null.
        val deviation = if (arguments?.containsKey(DialogRulesContent.DEVIATION_ARG) == true) {
            arguments?.getBoolean(DialogRulesContent.DEVIATION_ARG)
        } else {
            null
        }

        // Missing arguments or a missing list give an empty list, so the dialog shows no rows.
        adapter.content = map(
                arguments?.getParcelableArrayList<ScheduleVacationSingleErrorRules>(DialogRulesContent.LIST_ARG) ?: listOf(),
                deviation
        )
    }

    /**
     * Each rule becomes one RuleSimpleItem, then a RuleParamsItem if it has parameters and a
     * RuleDetailsItem if it has vacation details, and the per-rule lists are flattened. For
     * example, two rules, the first with parameters only and the second with neither, give Simple,
     * Params, Simple. When deviation is null, hasDeviation is null on every simple item.
     */
    private fun map(list: List<ScheduleVacationSingleErrorRules>, deviation: Boolean?): List<RuleItem>
            = list.map {
                val items = arrayListOf<RuleItem>()
                items.add(
                        RuleSimpleItem(
                                text = it.ruleName,
                                hasDeviation = if (deviation == null) null else it.hasDeviation
                        )
                )
                if (it.parameters.isNotEmpty()) {
                    items.add(
                            RuleParamsItem(
                                    params = it.parameters
                            )
                    )
                }
                if (it.vacationDetails.isNotEmpty()) {
                    items.add(
                            RuleDetailsItem(
                                    details = it.vacationDetails
                            )
                    )
                }

                items
            }.flatten()
}
