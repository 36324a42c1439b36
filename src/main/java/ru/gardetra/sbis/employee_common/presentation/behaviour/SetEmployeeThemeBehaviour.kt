/*
 * Applies the employee card theme to an activity in onPreCreate and makes the window's navigation
 * bar colour match the resulting theme.
 */
package ru.gardetra.sbis.employee_common.presentation.behaviour

import androidx.appcompat.app.AppCompatActivity
import okhttp3.internal.toHexString
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.employee_common.R
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityBehaviour
import timber.log.Timber

@ExcludeFromCoverageGenerated
class SetEmployeeThemeBehaviour : ActivityBehaviour<AppCompatActivity> {
    override fun onPreCreate(activity: AppCompatActivity) {
        // The builder receives the employeeCardTheme attribute and the FeatureDefaultLightTheme
        // style, and buildThemeRes turns them into a single style resource id.
        val builder = ThemeContextBuilder(
            activity,
            R.attr.employeeCardTheme,
            ru.gardetra.sbis.design.R.style.FeatureDefaultLightTheme
        )
        val themeId = builder.buildThemeRes()
        Timber.d("NavigationBarColor before - ${activity.window.navigationBarColor.toHexString()}")
        // With force set to true, the style's values replace attributes already defined in the
        // activity theme.
        activity.theme.applyStyle(themeId, true)
        // The colour is read from the theme after the style has been applied and then assigned to
        // the window, so the bar follows the new theme; the debug logs around it show the value
        // before and after.
        activity.window.navigationBarColor =
            ThemeUtil.getThemeColorInt(activity, android.R.attr.navigationBarColor)
        Timber.d("NavigationBarColor after - ${activity.window.navigationBarColor.toHexString()}")
    }
}
