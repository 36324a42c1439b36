/*
 * Declares the Dagger component for the achievements feature, cached per AchievementsScope, which
 * takes bindings from CommonSingletonComponent, an AchievementsDependency and AchievementsModule.
 * It is built only through its factory from both dependencies, and its getters hand the context,
 * tablet flag, helpers and plugin options to code and components built from it.
 */
package ru.gardetra.sbis.achievements_impl.di

import android.content.Context

import dagger.Component

import javax.inject.Named

import ru.gardetra.sbis.achievements_impl.AchievementsPlugin
import ru.gardetra.sbis.achievements_impl.contract.AchievementsDependency
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper

@AchievementsScope
@Component(
    dependencies = [CommonSingletonComponent::class, AchievementsDependency::class],
    modules = [AchievementsModule::class]
)
interface AchievementsComponent {

    /**
     * Фабрика компонента.
     */
    @Component.Factory
    interface Factory {
        fun create(
            commonSingletonComponent: CommonSingletonComponent,
            dependency: AchievementsDependency
        ): AchievementsComponent
    }

    val context: Context

    /**
     * The qualifier must match the one on AchievementsModule.provideIsTablet, or Dagger cannot
     * resolve this Boolean.
     */
    @Named("IS_TABLET")
    fun isTablet(): Boolean

    val rxBus: RxBus

    val scrollHelper: ScrollHelper

    val networkUtils: NetworkUtils

    val clipboardManager: ClipboardManager

    val options: AchievementsPlugin.CustomizationOptions

    val dependency: AchievementsDependency
}
