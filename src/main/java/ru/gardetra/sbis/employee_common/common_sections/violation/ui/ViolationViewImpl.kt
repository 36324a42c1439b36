/*
 * Renders the violations block of a feature item. The init block fixes the icon and title and
 * hides the block. The diff renderer then updates, from each Model, the root visibility, the arrow
 * with the click handler, and the counters. A click dispatches HandleClickOnBlockIntent as this
 * view's event, and the binding is the only state kept.
 */
package ru.gardetra.sbis.employee_common.common_sections.violation.ui

import android.view.View
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.employee_common.R
import ru.gardetra.sbis.employee_common.common_sections.violation.store.HandleClickOnBlockIntent
import ru.gardetra.sbis.employee_common.databinding.EmployeeCommonFeatureItemBinding
import ru.gardetra.sbis.sabyfonts.SabyIcon

@ExcludeFromCoverageGenerated
internal class ViolationViewImpl(private val binding: EmployeeCommonFeatureItemBinding) :
    BaseMviView<Model, HandleClickOnBlockIntent>(), ViolationView {

    /**
     * Until a rendered Model has isVisible set to true, the root and the arrow stay GONE.
     */
    init {
        with(binding) {
            root.visibility = View.GONE
            employeeCommonFeatureItemArrow.visibility = View.GONE
            employeeCommonFeatureItemIcon.setSabyIcon(SabyIcon.Icon.surveyor)
            employeeCommonFeatureItemTitle.setText(R.string.employee_common_violations_title)
        }
    }

    /**
     * Renderer to applying changings of state to related views.
     */
    override val renderer = diff<Model> {
        // Each diff runs its set on the first render and again only when the got value differs
        // from the previous model's.
        diff(get = Model::isVisible, set = {
            binding.root.visibility = if (it) View.VISIBLE else View.GONE
        })

        diff(get = Model::canOpen, set = { canOpen ->
            with(binding) {
                employeeCommonFeatureItemArrow.visibility = if (canOpen) View.VISIBLE else View.GONE
                // With canOpen false the listener is cleared, so clicks dispatch nothing while the
                // arrow is hidden.
                root.setOnClickListener(if (!canOpen) null else {
                    object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            dispatch(HandleClickOnBlockIntent)
                        }
                    }
                })
            }
        })

        // The whole model is compared by its two counts only, so a change in countersIsVisible
        // alone does not rerun set and leaves the counter's visibility unchanged.
        diff(
            get = { it },
            compare = { a, b ->
                a.totalCount == b.totalCount && a.countWithConsequences == b.countWithConsequences
            },
            set = { model ->
                with (binding.employeeCommonFeatureItemCounter) {
                    accentedCounter = model.countWithConsequences
                    unaccentedCounter = model.totalCount
                    visibility = if (model.countersIsVisible) View.VISIBLE else View.GONE
                }
            }
        )
    }
}
