/*
 * Applies the ratings theme to RatingDetailsActivity before the activity is created. The other
 * lifecycle overrides only call the default implementations.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail

import android.os.Bundle
import android.widget.FrameLayout
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityBehaviour
import ru.gardetra.sbis.motivation_screens.R

internal class SetRatingThemeBehaviour : ActivityBehaviour<RatingDetailsActivity> {
    override fun onReady(activity: RatingDetailsActivity, layout: FrameLayout, bundle: Bundle?) {
        super.onReady(activity, layout, bundle)
    }

    override fun onCreate(activity: RatingDetailsActivity) {
        super.onCreate(activity)
    }

    override fun onPreCreate(activity: RatingDetailsActivity) {
        val themeRes = ThemeContextBuilder(
            context = activity,
            attrForTheme = R.attr.motivation_screens_ratingsTheme,
            defaultStyleRes = ru.gardetra.sbis.design.R.style.FeatureDefaultLightTheme
        ).buildThemeRes()
        // With force set to true, the style's attributes overwrite values already set in the
        // activity theme. The style comes from the motivation_screens_ratingsTheme attribute and
        // falls back to FeatureDefaultLightTheme.
        activity.theme.applyStyle(themeRes, true)
    }

    override fun onFinish(activity: RatingDetailsActivity) {
        super.onFinish(activity)
    }
}
