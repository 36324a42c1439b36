/*
 * Checks three things about the motivation module under Robolectric. First, registering and
 * initializing it through a PluginManager makes its MotivationFeature provider build a salary list
 * screen of the feature host fragment class. Second, two generated view bindings inflate with
 * their child views present. Third, three rating timeline view holder helpers create rows whose
 * width is MATCH_PARENT. The two UI tests theme the application context by looking up the AppTheme
 * style identifier at run time. The plugin test keeps the order register, initialize, then read
 * the feature.
 */
package ru.gardetra.sbis.motivation_screens

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.frescoutils.FrescoPlugin
import ru.gardetra.sbis.plugin_manager.FeatureStandIns
import ru.gardetra.sbis.motivation_decl.MotivationFeature
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_screens.databinding.MotivationAchievementListFragmentBinding
import ru.gardetra.sbis.motivation_screens.databinding.SalaryListItemTotalBinding
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.list.timeline.finish.FinishViewHolderHelper
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.list.timeline.participant_list.TimelineParticipantListVHHelper
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.list.timeline.single_participant.TimelineSingleParticipantVHHelper
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.Tracer
import ru.gardetra.sbis.plugin_manager.fake
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Мотивация: зарегистрированный [MotivationPlugin] инициализируется и отдаёт экран списка зарплаты; строки ленты
 * рейтинга создаются по ширине списка.
 */
@RunWith(RobolectricTestRunner::class)
class MotivationPluginTest {

    /**
     * The Robolectric application is shared by every test in the class as the base context for
     * managers, themes and inflaters.
     */
    private val application: Application = RuntimeEnvironment.getApplication()

    @Test
    fun `registered plugin provides the salary list screen`() {
        // The plugin must be registered and the manager initialized before its api providers are
        // read below; the feature is only looked up after initialize returns.
        val manager = PluginManager(SimpleFeatureResolver(), Tracer.fake())
        manager.registerPlugins(MotivationPlugin, FeatureStandIns(MotivationPlugin))
        manager.initialize(application, SbisThemedContext(application))

        // The api entry is picked by exact class match with MotivationFeature; if none matches,
        // first throws NoSuchElementException and the test fails before the cast.
        val feature = MotivationPlugin.api
            .first { it.type == MotivationFeature::class.java }
            .provider.get() as MotivationFeature
        // Every flag is false except paintBackground, with a random person UUID and default open
        // args; the check only cares which fragment class comes back.
        val screen = feature.createSalaryListScreen(
            personUUID = UUID.randomUUID(),
            toolbarData = null,
            showPaymentBanner = false,
            showPayoutsButton = false,
            openArgs = FragmentOpenArgs(),
            isTablet = false,
            animateOpen = false,
            hideBottomNavigationIntoHierarchy = false,
            paintBackground = true
        )

        // The class is compared by its name string, so moving or renaming the host fragment breaks
        // this assertion even if the screen still works.
        assertEquals(
            "ru.gardetra.sbis.motivation_screens.features.common.feature_host.MotivationFeatureHostFragment",
            screen.javaClass.name
        )
    }

    @Test
    fun `achievement list screen and salary total row bind their views`() {
        // getIdentifier returns 0 when the app package has no AppTheme style, so the theme here
        // depends on that resource existing.
        val themed = ContextThemeWrapper(
            application,
            application.resources.getIdentifier("AppTheme", "style", application.packageName)
        )

        // Only the achievement list is inflated through the themed inflater; the total row is
        // inflated from the bare application context.
        val list = MotivationAchievementListFragmentBinding.inflate(LayoutInflater.from(themed))
        val total = SalaryListItemTotalBinding.inflate(LayoutInflater.from(application))

        // These fields come from view ids in the two layouts, so each assertion fails if its id is
        // removed from the layout.
        assertNotNull(list.motivationFragmentAchievementList)
        assertNotNull(list.motivationFragmentAchievementListTopNavigationView)
        assertNotNull(total.sumTextGuideline)
    }

    @Test
    fun `rating timeline rows are created to the list's full width`() {
        // the finalists' row shows pictures: Fresco, which the app's plugin starts
        val manager = PluginManager(SimpleFeatureResolver(), Tracer.fake())
        // Only FrescoPlugin is registered here; creating the timeline holders needs no motivation
        // plugin.
        manager.registerPlugins(FrescoPlugin)
        manager.initialize(application, SbisThemedContext(application))
        val themed = ContextThemeWrapper(
            application,
            application.resources.getIdentifier("AppTheme", "style", application.packageName)
        )
        // The list is the parent passed to each helper, so inflation can give every row its layout
        // params; a row inflated without a parent would have none, and its width would read as
        // null here.
        val list = RecyclerView(themed).apply { layoutManager = LinearLayoutManager(themed) }

        // Keying by row name makes a failed assertion show which helper produced which width; the
        // safe call turns missing layout params into null, not a crash.
        val widths = mapOf(
            "single participant" to TimelineSingleParticipantVHHelper().createViewHolder(list),
            "participant list" to TimelineParticipantListVHHelper().createViewHolder(list),
            "finish" to FinishViewHolderHelper().createViewHolder(list)
        ).mapValues { it.value.itemView.layoutParams?.width }

        val full = ViewGroup.LayoutParams.MATCH_PARENT
        // Comparing whole maps reports all three widths in one failure instead of stopping at the
        // first mismatch.
        assertEquals(mapOf("single participant" to full, "participant list" to full, "finish" to full), widths)
    }
}
