/*
 * Holds the main extension's current mode flags; partial edit defaults to off.
 */
package ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.main

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

@ExcludeFromCoverageGenerated
internal data class MainExtensionState(
    val isEdit: Boolean,
    val isPartialEdit: Boolean = false
)
