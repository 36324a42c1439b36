package ru.gardetra.sbis.design.editingPanel.api

import androidx.fragment.app.Fragment

/**
 * Окружение, в котором создаётся обработчик действий панели.
 *
 * @property movablePanelFragment фрагмент панели.
 */
class ProviderEnvironment(val movablePanelFragment: Fragment)
