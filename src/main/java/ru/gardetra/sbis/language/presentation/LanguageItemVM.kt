/*
 * Row model for one selectable language; clickAction is mutable and defaults to a no-op.
 */
package ru.gardetra.sbis.language.presentation

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class LanguageItemVM(
    val language: String,
    val code: String,
    val shortCode: String,
    val isCurrent: Boolean,
    val isEnabled: Boolean,
    var clickAction: (LanguageItemVM) -> Unit = {}
)
