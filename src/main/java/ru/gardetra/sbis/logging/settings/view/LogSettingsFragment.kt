/*
 * Shows one radio button per logging level and keeps the checked button in step with the
 * ViewModel. onCreate builds a LogSettingsComponent for this fragment and injects viewModel.
 * onViewCreated then creates the buttons and forwards clicks to onLogLevelSelected. It also checks
 * whichever button matches each value that logLevel emits, so the checked state comes back from
 * the ViewModel.
 */
package ru.gardetra.sbis.logging.settings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.logging.LoggingComponentProvider
import ru.gardetra.sbis.logging.R
import ru.gardetra.sbis.logging.data.LogLevelOption
import ru.gardetra.sbis.logging.settings.viewModel.LogSettingsViewModel

/**
 * Экран настроек логирования: выбор уровня логирования.
 */
class LogSettingsFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: LogSettingsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so viewModel is set before anything the base
        // class does. parentCategory(null) marks the settings root.
        LoggingComponentProvider.get(requireContext())
            .logSettingsComponentBuilder()
            .with(this)
            .parentCategory(null)
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.logging_settings_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val levels = view.requireViewById<RadioGroup>(R.id.logging_body)
        // Buttons follow enum declaration order, with DISABLED first, and each label comes from
        // labelRes.
        LogLevelOption.values().forEach { option ->
            levels.addView(RadioButton(view.context).apply {
                // A RadioGroup needs distinct ids to keep only one button checked.
                id = View.generateViewId()
                // Using the option as the tag lets the logLevel observer find its button with
                // findViewWithTag.
                tag = option
                setText(option.labelRes())
                setOnClickListener { viewModel.onLogLevelSelected(option) }
            })
        }
        viewModel.logLevel.observe(viewLifecycleOwner) { option ->
            levels.findViewWithTag<RadioButton>(option)?.isChecked = true
        }
    }

    private fun LogLevelOption.labelRes(): Int = when (this) {
        LogLevelOption.DISABLED -> R.string.logging_settings_log_level_disabled
        LogLevelOption.MINIMAL -> R.string.logging_settings_log_level_minimal
        LogLevelOption.STANDARD -> R.string.logging_settings_log_level_standart
        LogLevelOption.EXTENDED -> R.string.logging_settings_log_level_extended
        LogLevelOption.DEBUG -> R.string.logging_settings_log_level_debug
    }
}
