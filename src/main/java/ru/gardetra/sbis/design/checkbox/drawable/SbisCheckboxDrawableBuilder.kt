/*
 * Builds a checkbox drawable in one call by applying the given layer configuration to a new
 * CheckboxImageBuilder.
 */
package ru.gardetra.sbis.design.checkbox.drawable

import android.content.Context
import android.graphics.drawable.Drawable

internal fun createCheckboxDrawable(
    context: Context,
    storage: SbisCheckboxDrawableStorage,
    config: CheckboxImageBuilder.() -> Unit
): Drawable = CheckboxImageBuilder(context, storage).apply(config).build()
