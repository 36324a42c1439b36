/*
 * Declares the Dagger component for the achievements feature, scoped with AchievementsScope. It
 * joins the bindings of AchievementsModule with whatever CommonSingletonComponent and
 * AchievementsDependency expose. Its getters let other code pull these objects out: the context,
 * clipboard, theme, scroll helper, network utilities, plugin options and the tablet flag. It is
 * built through Factory, which needs both parent objects at once.
 */
package ru.gardetra.sbis.achievements.di

import android.content.Context

import dagger.Component

import javax.inject.Named

import ru.gardetra.sbis.achievements.AchievementsPlugin
import ru.gardetra.sbis.achievements.contract.AchievementsDependency
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

@Component(
        modules = [AchievementsModule::class],
        dependencies = [
            CommonSingletonComponent::class,
            AchievementsDependency::class,
        ]
)
@AchievementsScope
internal interface AchievementsComponent {

    fun getContext(): Context
    fun getClipboardManager(): ClipboardManager
    fun getThemedContext(): SbisThemedContext
    fun getScrollHelper(): ScrollHelper
    @Named(IS_TABLET)
    fun isTablet(): Boolean
    fun getOptions(): AchievementsPlugin.CustomizationOptions

    val dependency: AchievementsDependency
    fun getNetworkUtils(): NetworkUtils

    @Component.Factory
    interface Factory {
        /**
         * Both arguments are component dependencies, so Dagger can use any provision method they
         * declare as a binding.
         */
        fun create(
            commonSingletonComponent: CommonSingletonComponent,
            dependency: AchievementsDependency
        ): AchievementsComponent
    }
}
