/*
 * Hosts one motivation feature in a single fragment container and hands its behaviour to a view
 * controller built by a Dagger component. newInstance puts the parcelable delegate and its open
 * args into the arguments; onCreate reads the delegate back and builds the controller. For that
 * reason onCreate must run before onCreateView, back presses or dialog button clicks use
 * viewController. The back, confirmation-button and swipe-back decisions all go to the controller.
 */
package ru.gardetra.sbis.motivation_screens.features.common.feature_host

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.motivation_screens.MotivationPlugin
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.features.common.putOpenArgs
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.MotivationFeatureHostDelegate
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.di.DaggerMotivationFeatureHostComponent
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.di.MotivationFeatureHostComponent
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.ui.MotivationFeatureHostViewController

/**
 * Фрагмент фича хоста
 *
 */
internal class MotivationFeatureHostFragment : BaseFragment(), ConfirmationButtonHandler {

    private lateinit var viewController: MotivationFeatureHostViewController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        val factory: MotivationFeatureHostComponent.Factory = DaggerMotivationFeatureHostComponent.factory()
        // The `!!` makes creation fail if the fragment was not built through newInstance, since
        // only that path stores the delegate under DELEGATE_KEY.
        viewController = factory
            .create(
                MotivationPlugin.provideSingletonComponent(),
                this,
                R.id.motivation_feature_host_container_id,
                args.getParcelableUniversally(DELEGATE_KEY, MotivationFeatureHostDelegate::class.java)!!
            ).viewController
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val containerView = FragmentContainerView(requireContext()).apply {
            // This is the same id passed to the component in onCreate, so this view is the
            // container the controller targets.
            id = R.id.motivation_feature_host_container_id
            // The background is painted only when the controller asks for it, so the container
            // stays transparent otherwise.
            if (viewController.needPaintBackground()) {
                background = ColorDrawable(BackgroundColor.DEFAULT.getColor(requireContext()))
            }
        }

        // The returned root is the swipe-back wrapper, not the container itself; swipeBackEnabled
        // decides whether it reacts.
        return addToSwipeBackLayout(containerView)
    }

    override fun onBackPressed(): Boolean {
        return viewController.onBackPressed()
    }

    override fun onButtonClick(tag: String?, buttonId: String, sbisContainer: SbisContainerImpl) {
        viewController.onButtonClick(tag, buttonId, sbisContainer)
    }

    override fun swipeBackEnabled(): Boolean = viewController.swipeBackEnabled()

    companion object {
        private const val DELEGATE_KEY = "DELEGATE_KEY"
        fun newInstance(delegate: MotivationFeatureHostDelegate): MotivationFeatureHostFragment {
            val fragment = MotivationFeatureHostFragment()
            val args = Bundle()
            args.putParcelable(DELEGATE_KEY, delegate)
            // The open args go into the same bundle beside the delegate.
            args.putOpenArgs(delegate.fragmentOpenArgs)
            fragment.arguments = args
            return fragment
        }
    }
}
