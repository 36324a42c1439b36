/*
 * Holds the fallback values that AddressChooserFieldState.default() copies into a new field state.
 * These are no address and no formatter, default validation, one visible line and an editable
 * field. The placeholder and title come from string resources.
 */
package ru.gardetra.sbis.address_chooser.impl.field.data

import android.content.Context

import ru.gardetra.sbis.address_chooser.R
import ru.gardetra.sbis.address_chooser.api.model.AddressModel
import ru.gardetra.sbis.address_chooser.api.model.AddressValidation
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Набор дефолтных значений для [AddressChooserFieldState]
 */
internal object AddressChooserDefaultValues {
    /**
     * These two are plain vals because const may only hold primitives and String, and here null
     * means no preset address and no custom formatter.
     */
    val ADDRESS_MODEL: AddressModel? = null
    val ADDRESS_FIELD_FORMATTER: ((Context, AddressModel) -> String)? = null
    val VALIDATION_STATUS = AddressValidation.Default
    const val MAX_LINES = 1
    const val READ_ONLY = false
    val PLACEHOLDER: SbisString = PlatformSbisString.Res(R.string.address_chooser_default_placeholder)
    val TITLE: SbisString = PlatformSbisString.Res(R.string.address_chooser_default_title)
    const val USE_PLACEHOLDER_AS_TITLE = true
    const val HAS_GEO_TAG = false
    const val IS_CLEAR_VISIBLE = false
    const val IS_STUB_IMAGES_VISIBLE = true
    const val IS_CUSTOM_TITLE = false
    const val IS_ACCENT = true
}
