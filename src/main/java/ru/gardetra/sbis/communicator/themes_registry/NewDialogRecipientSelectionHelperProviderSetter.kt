package ru.gardetra.sbis.communicator.themes_registry

import ru.gardetra.sbis.communicator.common.recipient_selection.NewDialogRecipientSelectionHelper
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Инициализация провайдера хелпера выбора собеседников при инициации чата.
 */
internal val NewDialogRecipientSelectionHelperProviderSetter: (provider: FeatureProvider<NewDialogRecipientSelectionHelper>) -> Unit =
    { ThemesRegistryPlugin.newDialogRecipientSelectionHelperProvider = it }
