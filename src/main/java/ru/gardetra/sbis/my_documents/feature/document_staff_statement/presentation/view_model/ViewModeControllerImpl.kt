/*
 * Maps each view mode to a configuration action and runs the action for the requested mode; a mode
 * with no action does nothing. Actions come in through a Configurator that starts empty and merges
 * its map into the controller on applyViewMode.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.view_model

import javax.inject.Inject
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ViewModeController
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.model.ViewMode

/**
 * @see ViewModeController
 */
@FragmentScope
class ViewModeControllerImpl @Inject constructor() : ViewModeController {

    private val configs: MutableMap<ViewMode, () -> Unit> = mutableMapOf()

    override fun configureForViewMode(viewMode: ViewMode) {
        configs[viewMode]?.invoke()
    }

    val configurator: ViewModeController.Configurator
        get() = ConfiguratorImpl(this)

    class ConfiguratorImpl(
        private val component: ViewModeControllerImpl
    ) : ViewModeController.Configurator {

        private val configs: MutableMap<ViewMode, () -> Unit> = mutableMapOf()

        override fun setConfigurationByViewMode(viewMode: ViewMode, configuration: () -> Unit) {
            configs[viewMode] = configuration
        }

        override fun applyViewMode() {
            // putAll replaces the actions for modes set again and keeps those for modes not
            // mentioned.
            component.configs.putAll(configs)
        }
    }
}
