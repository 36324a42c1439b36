/*
 * Wraps one mutable title string, defaulted so the class can be built without arguments.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep

@Keep
data class ShowFullButtonModel(
    var title: String = ""
)
