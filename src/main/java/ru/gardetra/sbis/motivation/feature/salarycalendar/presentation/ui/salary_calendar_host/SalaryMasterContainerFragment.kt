/*
 * Hosts SalaryCalendarFragment in a child container and passes selection calls and back presses on
 * to it. On tablets it also sends the view model's highlighted date to that child. onCreate must
 * inject the view model before onCreateView binds it to the layout. The child is looked up by
 * container id each time it is used, and nothing happens if it is missing or lacks the needed
 * interface.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import javax.inject.Inject

import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.master_detail.SelectionHelper
import ru.gardetra.sbis.motivation.MotivationPlugin
import ru.gardetra.sbis.motivation.databinding.MotivationFragmentSalaryCalendarMasterContainerBinding
import ru.gardetra.sbis.motivation.feature.salarycalendar.di.DaggerSalaryMasterContainerComponent
import ru.gardetra.sbis.motivation.feature.salarycalendar.di.SalaryMasterContainerComponent
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.content.ItemHighlighter
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.content.SalaryCalendarFragment
import ru.gardetra.sbis.motivation.presentation.utils.daggerComponent

/** Фрагмент-контейнер [SalaryCalendarFragment] для передачи в мастер-детейл. */
class SalaryMasterContainerFragment : Fragment(),
    SelectionHelper,
    FragmentBackPress {

    /**
     * Built from the plugin's singleton component through the daggerComponent delegate and used by
     * onCreate to inject this fragment.
     */
    internal val component: SalaryMasterContainerComponent by daggerComponent {
        DaggerSalaryMasterContainerComponent.factory().create(MotivationPlugin.singletonComponent)
    }

    @Inject
    lateinit var viewModel: SalaryMasterContainerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onCreateView, which reads viewModel for the binding; otherwise the
        // lateinit access would throw.
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with a context from ThemeContextBuilder using the motivationTheme attribute and
        // the MotivationCommonLight style, so the layout gets the motivation theme.
        val binding = MotivationFragmentSalaryCalendarMasterContainerBinding.inflate(
            LayoutInflater.from(
                ThemeContextBuilder(
                    requireContext(),
                    this,
                    ru.gardetra.sbis.motivation_common.R.attr.motivationTheme,
                    ru.gardetra.sbis.motivation_common.R.style.MotivationCommonLight
                ).build()
            ),
            container,
            false
        )
        // Lets LiveData used in the layout's binding expressions update only while the view's
        // lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only on first creation; after recreation the child fragment manager restores the
        // existing child, so adding again would stack a second SalaryCalendarFragment.
        if (savedInstanceState == null) {
            showSalaryScreen()
        }
        // Each emitted date goes to the current child if it implements ItemHighlighter and is
        // ignored otherwise.
        if (isTablet()) {
            viewModel.highlightDate.observe(viewLifecycleOwner) { date ->
                fragmentAsHighlight?.highlightItem(date)
            }
        }
    }

    private fun showSalaryScreen() {
        childFragmentManager.beginTransaction()
            .add(masterFragmentContainerId, SalaryCalendarFragment.newInstance())
            .commit()
    }

    override fun shouldHighlightSelectedItems() {
        fragmentAsSelectionHelper?.shouldHighlightSelectedItems()
    }

    override fun cleanSelection() {
        fragmentAsSelectionHelper?.cleanSelection()
    }

    /**
     * Returns false when there is no child or the last child does not implement FragmentBackPress,
     * which leaves the back press to the caller.
     */
    override fun onBackPressed(): Boolean =
        childFragmentManager.fragments.lastOrNull().let { it is FragmentBackPress && it.onBackPressed() }

    private val fragmentAsSelectionHelper: SelectionHelper?
        get() = childFragmentManager.findFragmentById(masterFragmentContainerId) as? SelectionHelper

    private val fragmentAsHighlight: ItemHighlighter?
        get() = childFragmentManager.findFragmentById(masterFragmentContainerId) as? ItemHighlighter
}
