/*
 * Shows the payouts list. onCreate injects the view model through a Dagger component. onCreateView
 * inflates a data-bound layout in a themed context and gives it that view model. onViewCreated
 * then adjusts the list inside the inflated layout. The binding exists only between onCreateView
 * and onDestroyView.
 */
package ru.gardetra.sbis.motivation.feature.payouts.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import javax.inject.Inject

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.motivation.MotivationPlugin
import ru.gardetra.sbis.motivation.databinding.MotivationFragmentPayoutsBinding
import ru.gardetra.sbis.motivation.feature.payouts.di.DaggerPayoutsComponent
import ru.gardetra.sbis.motivation_common.R

/**
 * Фрагмент со списком выплат.
 */
internal class PayoutsFragment : BaseFragment() {

    /**
     * Set by the inject call in onCreate, so it must not be read before onCreate has run.
     */
    @Inject
    lateinit var viewModel: PayoutsViewModel

    private var binding: MotivationFragmentPayoutsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The component gets this fragment and the shared motivation singleton component.
        // Injection must finish here, before onCreateView binds viewModel to the layout.
        DaggerPayoutsComponent.factory()
            .create(this, MotivationPlugin.commonSingletonComponent.get())
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated through a context built from the motivationTheme attribute and
        // the MotivationCommonLight style rather than the fragment's own context.
        val themedContext = ThemeContextBuilder(
            requireContext(),
            this,
            R.attr.motivationTheme,
            R.style.MotivationCommonLight
        ).build()
        binding = MotivationFragmentPayoutsBinding.inflate(
            LayoutInflater.from(themedContext), container, false
        )
        // Tying the binding to the view lifecycle rather than the fragment's keeps observed data
        // from updating a destroyed view.
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = viewModel
        // binding was assigned just above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view tree be collected while the fragment
        // itself stays alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Убираем ItemDecoration, который лежит в списке по умолчанию.
        binding?.motivationPayoutsList?.listWithProgressAndStub?.listScreen?.listSbisList?.removeItemDecorationAt(0)
    }
}
