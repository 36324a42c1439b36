/*
 * Hosts the Incentives screen inside the swipe-back layout provided by BaseFragment and hands
 * swipe behaviour to an injected view controller. newInstance puts the open arguments into the
 * fragment bundle. onCreate reads them back and passes them into the Dagger component together
 * with the fragment and the plugin's singleton component. Injection happens in onCreate, so
 * viewController must not be used before that call.
 */
package ru.gardetra.sbis.motivation_screens.features.incentives

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import javax.inject.Inject

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_screens.MotivationPlugin
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.databinding.MotivationIncentivesFragmentBinding
import ru.gardetra.sbis.motivation_screens.features.common.getFragmentOpenArgs
import ru.gardetra.sbis.motivation_screens.features.common.putOpenArgs
import ru.gardetra.sbis.motivation_screens.features.incentives.di.DaggerIncentiveComponent
import ru.gardetra.sbis.motivation_screens.features.incentives.presentation.IncentivesViewController

/**
 * Фрагмент экрана "Поощрения".
 *
 */
class IncentivesFragment : BaseFragment() {

    /**
     * Defaults to the toolbar id; it can be replaced or set to null.
     */
    override var rootContainerForTopPadding: Int? = R.id.motivation_incentives_fragment_toolbar

    /**
     * Set by the component's inject call in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var viewController: IncentivesViewController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads back the arguments that newInstance stored in the bundle.
        val params = getFragmentOpenArgs()

        DaggerIncentiveComponent
            .factory()
            .create(MotivationPlugin.provideSingletonComponent(), this, params)
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding object is not kept; only its root, wrapped for swipe-back, is returned.
        return addToSwipeBackLayout(MotivationIncentivesFragmentBinding.inflate(inflater).root)
    }

    /**
     * The view controller decides whether swipe-back is allowed, so this answer depends on
     * injection having finished.
     */
    override fun swipeBackEnabled(): Boolean {
        return viewController.swipeBackEnabled()
    }

    override fun onViewGoneBySwipe() {
        viewController.onViewGoneBySwipe()
    }

    companion object {

        /**
         * Создает новый экземпляр [IncentivesFragment]
         *
         * @param openArgs фасад, предоставляющий аргументы
         */
        fun newInstance(openArgs: FragmentOpenArgs): IncentivesFragment = IncentivesFragment()
            .apply { arguments = Bundle().apply { putOpenArgs(openArgs) } }

    }
}
