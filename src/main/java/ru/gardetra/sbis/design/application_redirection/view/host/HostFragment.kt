/*
 * Host fragment for the redirection panel's navigation. newInstance puts the step type and a
 * background flag into the arguments. onCreate reads the step type back and injects this fragment
 * through a Dagger component built from it. onCreateView returns a full-size
 * LockableHeightContainer with a fixed id, an optional gradient and a panel background change.
 */
package ru.gardetra.sbis.design.application_redirection.view.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.design.application_redirection.R
import ru.gardetra.sbis.design.application_redirection.di.DaggerApplicationRedirectionFragmentComponent
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.OtherColor
import ru.gardetra.sbis.design.utils.drawables.SbisLinearGradientDrawable

/**
 * Реализация фрагмента-хоста, который содержит вью с навигацией.
 */
internal class HostFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The `!!` requires the step type argument; newInstance always puts it, but a fragment
        // created any other way fails here.
        val stepType = requireArguments().getParcelableUniversally(
            STEP_TYPE_TYPE,
            FirstStepType::class.java
        )!!
        // A component is built per fragment from the step type and the application context, so
        // nothing injected holds the activity context.
        DaggerApplicationRedirectionFragmentComponent.factory()
            .create(stepType, requireContext().applicationContext)
            .injector()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LockableHeightContainer {
        val host = LockableHeightContainer(inflater.context)
        val internalParams =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        host.layoutParams = internalParams
        host.id = R.id.design_application_redirection_host_view_id
        // A missing flag reads as false, so the gradient is drawn unless the transfer model asked
        // for transparency.
        if (!requireArguments().getBoolean(TRANSPARENT_BACKGROUND)) {
            host.background = SbisLinearGradientDrawable.create(
                OtherColor.BRAND.getValue(host.context), BackgroundColor.DEFAULT.getValue(host.context)
            )
        }
        // panelDelegate is read from HostRouterImpl; when it is null, no panel background is
        // changed, otherwise it is set to the default background color whatever the flag says.
        with(HostRouterImpl) { panelDelegate }?.changeBackground(BackgroundColor.DEFAULT.getValue(host.context))
        return host
    }

    companion object {
        private const val STEP_TYPE_TYPE = "APP_REDIRECTION_COMPONENT_TYPE"
        private const val TRANSPARENT_BACKGROUND = "APP_REDIRECTION_IS_TRANSPARENT_BACKGROUND"

        /**
         * Фабричный метод для создания экземпляра хоста.
         */
        fun newInstance(transferModel: HostFragmentTransferModel): HostFragment {
            // Both keys are always written, so onCreate and onCreateView can read them back.
            return HostFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(STEP_TYPE_TYPE, transferModel.stepType)
                    putBoolean(TRANSPARENT_BACKGROUND, transferModel.transparentBackground)
                }
            }
        }
    }
}
