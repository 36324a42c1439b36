/*
 * Hosts the payouts screen. newInstance stores the open arguments in the fragment's Bundle, and
 * onCreate reads them back with getFragmentOpenArgs. onCreate then builds a Dagger component from
 * those arguments, the singleton motivation component and the fragment itself. That component
 * injects the PayoutsController, and the swipe-back callbacks are delegated to it. The view is an
 * inflated layout binding wrapped in the swipe-back container from BaseFragment.
 */
package ru.gardetra.sbis.motivation_screens.features.payouts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import javax.inject.Inject

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_screens.MotivationPlugin
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.databinding.MotivationPayoutsFragmentBinding
import ru.gardetra.sbis.motivation_screens.features.common.getFragmentOpenArgs
import ru.gardetra.sbis.motivation_screens.features.common.putOpenArgs
import ru.gardetra.sbis.motivation_screens.features.payouts.di.DaggerPayoutsComponent
import ru.gardetra.sbis.motivation_screens.features.payouts.presentation.PayoutsController

/**
 * Фрагмент экрана "Выплаты".
 */
class PayoutsFragment : BaseFragment() {

    /**
     * Filled only by the inject call in onCreate, so the swipe callbacks below depend on onCreate
     * having already run.
     */
    @Inject
    internal lateinit var viewController: PayoutsController

    override var rootContainerForTopPadding: Int? = R.id.motivation_fragment_payments_toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate and expects the arguments Bundle to have been filled by
        // newInstance, since the open args are read from it.
        DaggerPayoutsComponent.factory().create(
            motivationComponent = MotivationPlugin.provideSingletonComponent(),
            fragment = this,
            openArgs = getFragmentOpenArgs()
        ).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = MotivationPayoutsFragmentBinding.inflate(inflater, container, false)
        return addToSwipeBackLayout(binding.root)
    }

    override fun onViewGoneBySwipe() = viewController.onViewGoneBySwipe()

    override fun swipeBackEnabled() = viewController.swipeBackEnabled()

    companion object {
        fun newInstance(openArgs: FragmentOpenArgs): PayoutsFragment {
            return PayoutsFragment().apply {
                arguments = Bundle().apply {
                    putOpenArgs(openArgs)
                }
            }
        }
    }
}
