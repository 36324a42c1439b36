/*
 * Declares the app-wide Dagger component for the rating module. It is built from the common
 * singleton component and a host-supplied SocnetRatingDependency. Dependent components, such as
 * the action block component, can inject only what its provision properties expose.
 */
package ru.gardetra.sbis.socnet_rating.di.common

import android.content.Context

import dagger.Component

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.socnet_rating.SocnetRatingPlugin

/**
 * Зависимости типа "одноэкземплярный" в области одного приложения, которые модуль
 * получает из интерфейса [SocnetRatingDependency].
 *
 */
@Component(dependencies = [CommonSingletonComponent::class, SocnetRatingDependency::class])
@PerApp
interface SocnetRatingSingletonComponent {

    companion object {

        /**
         * This is a getter, so every read goes back to SocnetRatingPlugin.singletonComponent
         * instead of a stored copy.
         */
        @JvmStatic
        val instance: SocnetRatingSingletonComponent
            get() = SocnetRatingPlugin.singletonComponent
    }

    /**
     * Returns the dependency object that was given to the factory.
     */
    val dependency: SocnetRatingDependency

    val context: Context

    val networkUtils: NetworkUtils

    val scrollHelper: ScrollHelper

    @Component.Factory
    interface Factory {

        fun create(
            commonComponent: CommonSingletonComponent,
            dependency: SocnetRatingDependency
        ): SocnetRatingSingletonComponent
    }
}
