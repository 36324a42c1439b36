/*
 * Names a single-UUID ParcelableTuple1 as the identifier type for KpiViewItem rows.
 */
package ru.gardetra.sbis.motivation.generated

import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1

typealias IdOfKpiViewItem = ParcelableTuple1<UUID>
