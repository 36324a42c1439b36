package ru.gardetra.sbis.socnet_comment.di

import android.content.Context

import dagger.Component

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.socnet_comment.SocnetCommentPlugin

/**
 * Компонент с синглтоном модуля.
 *
 * @property dependency зависимости модуля.
 * @property context контекст-приложения и НЕ активити.
 */
@Component(
    dependencies = [CommonSingletonComponent::class, SocnetCommentDependency::class]
)
@PerApp
interface SocnetCommentSingletonComponent {

    //region Related components
    val dependency: SocnetCommentDependency
    /**
     * Must be the application context. The component is PerApp scoped, so an activity context
     * would outlive its activity.
     */
    val context: Context
    val networkUtils: NetworkUtils
    //endregion

    /** Фабрика для создания компонента. */
    @Component.Factory
    interface Factory {

        /**
         * Both dependency components are required; their provisions become available through this
         * component.
         */
        fun create(
            commonComponent: CommonSingletonComponent,
            dependency: SocnetCommentDependency
        ): SocnetCommentSingletonComponent
    }

    /**
     * Each access to instance reads SocnetCommentPlugin.singletonComponent, so it works only after
     * the plugin has built the component.
     */
    companion object {

        /** Получить экземпляр компонента. */
        val instance: SocnetCommentSingletonComponent get() = SocnetCommentPlugin.singletonComponent
    }
}
