/*
 * Lists the kinds of folder a FolderModel can carry in its type field.
 */
package ru.gardetra.sbis.mobile.tasks.folders.generated

import androidx.annotation.Keep

@Keep
enum class FolderType {
    DEFAULT,
    EDITABLE,
    WITH_SETTINGS,
    SHARED,
    ON_ACCEPTANCE
}
