/*
 * Names the CustomViewItem fields that can carry search highlights, TITLE being the only one.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

@Keep
enum class CustomViewItemSearchFields {
    TITLE,
}
