/*
 * Names the FolderViewItem fields that search highlights can mark.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

@Keep
enum class FolderViewItemSearchFields {
	NAME
}
