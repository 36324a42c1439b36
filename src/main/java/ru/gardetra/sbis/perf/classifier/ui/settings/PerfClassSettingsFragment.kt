/*
 * Builds the performance classifier settings screen by inflating its layout and handing the
 * view-building step to a controller factory. In onCreate the fragment first gets its injected
 * fields from the plugin's singleton component. It then asks that factory for a controller and
 * passes a lambda that wraps the inflated View in PerfClassViewImpl. The toolbar and navigation
 * flags travel only through the arguments Bundle filled by newInstance.
 */
package ru.gardetra.sbis.perf.classifier.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import javax.inject.Inject

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.addNavigationArg
import ru.gardetra.sbis.common.util.isNavigationEnabled
import ru.gardetra.sbis.perf.classifier.PerfClassifierPlugin
import ru.gardetra.sbis.perf.classifier.R
import ru.gardetra.sbis.perf.classifier.databinding.PerfClassifierSettingsBinding
import ru.gardetra.sbis.perf.classifier.ui.settings.di.PerfClassAssistedFactory
import ru.gardetra.sbis.perf.classifier.ui.settings.ui.PerfClassViewImpl

/**
 * Фрагмент окна настроек классификатора производительности.
 *
 */
class PerfClassSettingsFragment : BaseFragment() {
    @Inject
    lateinit var controllerFactory: PerfClassAssistedFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        PerfClassifierPlugin.getSingletonComponent()
            .settingsFragmentFactory()
            .inject(this)
        controllerFactory.inject(this) { view ->
            val showToolbar = arguments?.getBoolean(FRAGMENT_SHOW_TOOLBAR_BUNDLE) ?: true
            PerfClassViewImpl(
                binding = PerfClassifierSettingsBinding.bind(view),
                needShowToolbar = showToolbar
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.perf_classifier_settings, container, false)
    }

    override fun swipeBackEnabled(): Boolean = isNavigationEnabled()

    companion object {
        const val FRAGMENT_SHOW_TOOLBAR_BUNDLE = "fragment_show_toolbar_bundle"

        // This is the way to set both flags. A fragment built with the bare constructor has null
        // arguments, so its toolbar is shown.
        fun newInstance(
            showToolbar: Boolean,
            withNavigation: Boolean
        ) = PerfClassSettingsFragment().apply {
            arguments = Bundle().apply {
                putBoolean(FRAGMENT_SHOW_TOOLBAR_BUNDLE, showToolbar)
                addNavigationArg(withNavigation)
            }
        }
    }
}
