/*
 * Holds the starting placeholder, title and validation for the flat, entrance and floor fields of
 * the applied view.
 */
package ru.gardetra.sbis.address_chooser.impl.applied_view.data

import ru.gardetra.sbis.address_chooser.R
import ru.gardetra.sbis.address_chooser.api.model.AddressValidation
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Набор дефолтных значений для [AppliedViewState]
 */
internal object AppliedViewDefaultValues {
    val FLAT_PLACEHOLDER: SbisString = PlatformSbisString.Res(R.string.address_chooser_applied_view_flat_placeholder)
    /**
     * Each title reuses the same string resource as its placeholder, so until a caller supplies
     * its own title, both slots show identical text. All three validations start at
     * AddressValidation.Default.
     */
    val FLAT_TITLE: SbisString = FLAT_PLACEHOLDER
    val FLAT_VALIDATION = AddressValidation.Default
    val ENTRANCE_PLACEHOLDER: SbisString = PlatformSbisString.Res(R.string.address_chooser_applied_view_entrance_placeholder)
    val ENTRANCE_TITLE: SbisString = ENTRANCE_PLACEHOLDER
    val ENTRANCE_VALIDATION = AddressValidation.Default
    val FLOOR_PLACEHOLDER: SbisString = PlatformSbisString.Res(R.string.address_chooser_applied_view_floor_placeholder)
    val FLOOR_TITLE: SbisString = FLOOR_PLACEHOLDER
    val FLOOR_VALIDATION = AddressValidation.Default
}
