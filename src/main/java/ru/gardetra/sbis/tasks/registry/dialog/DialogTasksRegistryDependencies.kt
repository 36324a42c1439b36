package ru.gardetra.sbis.tasks.registry.dialog

import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService

/**
 * Зависимости плагина [DialogTasksRegistryPlugin].
 */
internal class DialogTasksRegistryDependencies(
    val docOpener: DocOpener,
    val clipboardManager: ClipboardManager,
    val featureToggleService: UniversalFeatureToggleService
)
