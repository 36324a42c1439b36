/*
 * Text given as a string resource id, resolved by the text binding adapter.
 */
package ru.gardetra.sbis.e_signatures.list.presentation.item_data

import androidx.annotation.StringRes

internal data class ResIdTextData(@StringRes val textId: Int) : TextData()
