/*
 * Lists the magnitudes that large numbers are shortened by, each with a short and a long label
 * taken from string resources. getAbbreviation returns the long label only for LONG; SHORT and
 * NONE both get the short one.
 */
package ru.gardetra.sbis.design.decorators.number

import ru.gardetra.sbis.design.decorators.R
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Порядки чисел, которые сокращаются, и их обозначения.
 *
 * @property number величина порядка.
 */
internal enum class AbbreviationNumbers(
    val number: Double,
    private val shortAbbreviation: SbisString,
    private val longAbbreviation: SbisString
) {
    /**
     * Entries run from largest (1e12) to smallest (1e3); each label is a resource reference
     * resolved later with a Context.
     */
    TRILLION(1e12, SbisString.Res(R.string.design_decorators_abbreviation_trillion_short), SbisString.Res(R.string.design_decorators_abbreviation_trillion_long)),
    BILLION(1e9, SbisString.Res(R.string.design_decorators_abbreviation_billion_short), SbisString.Res(R.string.design_decorators_abbreviation_billion_long)),
    MILLION(1e6, SbisString.Res(R.string.design_decorators_abbreviation_million_short), SbisString.Res(R.string.design_decorators_abbreviation_million_long)),
    THOUSAND(1e3, SbisString.Res(R.string.design_decorators_abbreviation_thousand_short), SbisString.Res(R.string.design_decorators_abbreviation_thousand_long));

    /** Обозначение порядка для сокращения [type]. */
    fun getAbbreviation(type: AbbreviationType): SbisString =
        if (type == AbbreviationType.LONG) longAbbreviation else shortAbbreviation
}
