/*
 * Holds one parsed group of rules: an optional title, null when absent, and its rule texts.
 */
package ru.gardetra.sbis.my_vacations.widgets.rules.data

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.theme.res.SbisString

@ExcludeFromCoverageGenerated
data class Rules(val title: SbisString?, val rules: List<SbisString>)
