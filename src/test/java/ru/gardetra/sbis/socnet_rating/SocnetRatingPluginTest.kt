package ru.gardetra.sbis.socnet_rating

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.plugin_manager.FeatureStandIns
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.Tracer
import ru.gardetra.sbis.plugin_manager.fake
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.socnet_rating.contract.SocnetRatingFeature
import ru.gardetra.sbis.socnet_rating.data.model.RatingCounter
import ru.gardetra.sbis.socnet_rating.data.model.RatingDiffItemViewPool
import ru.gardetra.sbis.socnet_rating.data.model.RatingItemViewManager
import ru.gardetra.sbis.socnet_rating.data.model.RatingItemViewPool
import ru.gardetra.sbis.socnet_rating.data.model.RatingType
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.RatingDetailsHostFragment
import ru.gardetra.sbis.socnet_rating.view.DefaultRatingStyleFactory
import ru.gardetra.sbis.socnet_rating.view.SocnetDynamicRatingPanel

/**
 * Рейтинги соцсети: зарегистрированный [SocnetRatingPlugin] отдаёт экран детального рейтинга, который
 * читает переданные тип, рейтинг и заголовок; кнопка оценки панели рейтинга передаёт нажатие самой панели.
 */
@RunWith(RobolectricTestRunner::class)
class SocnetRatingPluginTest {

    private val application: Application = RuntimeEnvironment.getApplication()

    @Test
    fun `registered plugin opens the rating details of the asked type`() {
        val manager = PluginManager(SimpleFeatureResolver(), Tracer.fake())
        // Only initialize runs here, without doAfterInitialize, and the feature can still be taken
        // from the api.
        manager.registerPlugins(SocnetRatingPlugin, FeatureStandIns(SocnetRatingPlugin))
        manager.initialize(application, SbisThemedContext(application))
        val feature = SocnetRatingPlugin.api
            .first { it.type == SocnetRatingFeature::class.java }
            .provider.get() as SocnetRatingFeature

        // VIEW is given no title; the DISLIKE fragment gets "Title".
        val views = feature.getRatingDetailsFragment(RatingType.VIEW, "rating-1", DefaultRatingStyleFactory(), null)
        val dislikes = feature.getRatingDetailsFragment(RatingType.DISLIKE, "rating-2", DefaultRatingStyleFactory(), "Title")

        // Both types are asserted before the casts, so a wrong type fails as an assertion rather
        // than as a ClassCastException.
        assertTrue(views is RatingDetailsHostFragment && dislikes is RatingDetailsHostFragment)
        views as RatingDetailsHostFragment
        dislikes as RatingDetailsHostFragment
        assertEquals(RatingType.VIEW, views.provideRatingType())
        assertEquals("rating-1", views.provideRatingUuid())
        // By these expectations the counter is shown for VIEW and hidden for DISLIKE.
        assertTrue(views.isNeedToShowRatingCounter())
        assertEquals(RatingType.DISLIKE, dislikes.provideRatingType())
        assertEquals("Title", dislikes.provideRatingTitle())
        assertEquals(false, dislikes.isNeedToShowRatingCounter())
    }

    @Test
    fun `tapping the estimation button clicks the rating panel once`() {
        // The panel is built under BaseAppTheme rather than the bare application context.
        val context = ContextThemeWrapper(application, ru.gardetra.saby.my.R.style.BaseAppTheme)
        val panel = SocnetDynamicRatingPanel(context)
        var clicks = 0
        // Counts clicks delivered to the panel itself, which is what the button must trigger.
        panel.setOnClickListener { clicks++ }
        panel.setShowEstimationButton(true)
        // рейтинг без эмоций: вместо них панель показывает кнопку оценки
        val noEmotions = RatingCounter(RatingItemViewManager(RatingItemViewPool(context, 1), RatingDiffItemViewPool(context)))
        panel.setRating(null, noEmotions)
        // Exact width of 720 px and unbounded height, followed by layout, so the button has real
        // bounds before it is clicked.
        panel.measure(
            View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        panel.layout(0, 0, panel.measuredWidth, panel.measuredHeight)

        // The non-null assertion makes a missing button fail the test at this point.
        val button = panel.findViewById<View>(R.id.socnet_rating_dynamic_rating_panel_estimation_button)!!
        button.performClick()

        // One tap gives one panel click: the button passes the tap on, neither swallowing it nor
        // delivering it twice.
        assertEquals(1, clicks)
    }
}
