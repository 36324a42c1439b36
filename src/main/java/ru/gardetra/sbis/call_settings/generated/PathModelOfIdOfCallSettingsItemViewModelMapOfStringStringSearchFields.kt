/*
 * Search-field enum with the single constant TITLE, kept through code shrinking.
 */
package ru.gardetra.sbis.call_settings.generated

import androidx.annotation.Keep

@Keep
enum class PathModelOfIdOfCallSettingsItemViewModelMapOfStringStringSearchFields {
    TITLE;
}
