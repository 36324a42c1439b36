package ru.gardetra.sbis.edo.doc.registry.shared.settings

import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.edo.common.falseFlow

/**
 * Настройки для стабов экрана реестра.
 *
 * @property suppressStubsFlow поток с bool-значением для отключения показа стабов.
 *
 * Пока значение true - стабы не показываются нигде.
 */
class DocRegistryComponentViewStubsSettings(
    val suppressStubsFlow: StateFlow<Boolean> = falseFlow()
)
