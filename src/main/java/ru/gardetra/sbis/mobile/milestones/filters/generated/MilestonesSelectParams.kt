/*
 * Shorter name for a flag set of MilestonesSelectParamsFlags.
 */
package ru.gardetra.sbis.mobile.milestones.filters.generated

import ru.gardetra.sbis.CXX.EnumFlags

public typealias MilestonesSelectParams = EnumFlags<MilestonesSelectParamsFlags>
