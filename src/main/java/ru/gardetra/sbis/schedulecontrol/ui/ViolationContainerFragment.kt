/*
 * Hosts the schedule violation web document inside a fragment. newInstance stores the URL, the
 * display config and an optional initializer in the arguments. onCreate reads these arguments and
 * puts the web view fragment from ViolationPlugin.webViewFeature into the container. onCreateView
 * supplies that container as a FrameLayout and gives it to a movable panel parent as the scroll
 * view. Back presses are passed on to that child fragment.
 */
package ru.gardetra.sbis.schedulecontrol.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate
import ru.gardetra.sbis.schedulecontrol.R
import ru.gardetra.sbis.schedulecontrol.ViolationPlugin
import ru.gardetra.sbis.webviewer_decl.WebViewInitializer
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration

/**
 * Фрагмент с документом "Нарушение графика".
 */
internal class ViolationContainerFragment : BaseFragment(), FragmentBackPress {

    /**
     * Uses the child's answer only if the fragment in the container implements FragmentBackPress;
     * otherwise it returns false and lets the caller handle back.
     */
    override fun onBackPressed(): Boolean {
        return (childFragmentManager.findFragmentById(R.id.schedule_control_web_view_container) as? FragmentBackPress)
            ?.onBackPressed() ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation, because after recreation the fragment manager restores the
        // child itself; replacing it again would make a second web view fragment.
        if (savedInstanceState == null) {
            val arguments = requireArguments()
            // The URL and config must be in the arguments, or the !! throws here; the initializer
            // may be null.
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.schedule_control_web_view_container,
                    ViolationPlugin.webViewFeature.get().getWebViewFragment(
                        arguments.getString(URL_KEY)!!,
                        arguments.getParcelableUniversally(CONFIG_KEY, WebViewConfiguration::class.java)!!,
                        arguments.getParcelableUniversally(WEB_VIEW_INITIALIZER_KEY, WebViewInitializer::class.java)
                    )
                )
                .commit()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = FrameLayout(requireContext())
        rootView.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        // This id must match the container used in the onCreate transaction, or the child fragment
        // has no view to attach to.
        rootView.id = R.id.schedule_control_web_view_container
        (parentFragment as? ContainerMovableDelegate)?.apply {
            // Only when the parent is a movable panel: it then uses this root view as its
            // scrolling content.
            setCurrentScrollViewProvider { rootView }
        }
        return rootView
    }

    companion object {

        /**
         * These keys are shared by newInstance, which writes them, and onCreate, which reads them.
         */
        private const val CONFIG_KEY = "CONFIG_KEY"
        private const val URL_KEY = "URL_KEY"
        private const val WEB_VIEW_INITIALIZER_KEY = "WEB_VIEW_INITIALIZER_KEY"

        /**
         * Use this instead of the constructor, because onCreate calls requireArguments and needs
         * both URL_KEY and CONFIG_KEY to be set.
         */
        fun newInstance(
            url: String,
            config: WebViewConfiguration,
            webViewInitializer: WebViewInitializer?
        ): Fragment {
            return ViolationContainerFragment().apply {
                arguments = Bundle().apply {
                    putString(URL_KEY, url)
                    putParcelable(CONFIG_KEY, config)
                    putParcelable(WEB_VIEW_INITIALIZER_KEY, webViewInitializer)
                }
            }
        }
    }
}
