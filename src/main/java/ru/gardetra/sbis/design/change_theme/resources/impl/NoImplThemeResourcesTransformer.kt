/*
 * Does nothing for every operation: contexts are left as they are, and transform never calls the
 * builder lambda, so nothing is built, applied or stored.
 */
package ru.gardetra.sbis.design.change_theme.resources.impl

import android.app.Activity
import android.content.Context
import ru.gardetra.sbis.design.change_theme.resources.ApplicationThemeResourcesTransformer
import ru.gardetra.sbis.design.change_theme.resources.ThemeResourcesTransformationBuilder

internal class NoImplThemeResourcesTransformer : ApplicationThemeResourcesTransformer {
    override fun patchActivityContext(activity: Activity) = Unit
    override fun patchApplicationContext(context: Context) = Unit
    override fun transform(transformation: (ThemeResourcesTransformationBuilder) -> Unit) = Unit
}
