/*
 * Holds two mutable Boolean flags that both default to false, and equality compares both.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

@Keep
public data class SingleMode(
        public var canSelectFolders: Boolean = false,
        public var autoSelectSingleRegulation: Boolean = false,
)
