/*
 * State of the Saby info dialog: two string resource IDs for its description text.
 */
package ru.gardetra.sbis.certificate_copying.ui.dialogs.saby_info.mvi

import androidx.annotation.StringRes

internal data class SabyInfoModel(
    @StringRes val descriptionRes1: Int,
    @StringRes val descriptionRes2: Int
)
