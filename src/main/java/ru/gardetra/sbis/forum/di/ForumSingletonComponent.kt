/*
 * Dagger component for the forum module at application scope. It is built through its Factory from
 * CommonSingletonComponent plus the module's dependency and feature objects. It exposes the
 * context, a provider of the forums service and a string provider to forum code. getInstance hands
 * back the component held by ForumPlugin and never builds a new one.
 */
package ru.gardetra.sbis.forum.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.StringProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.forum.ForumPlugin
import ru.gardetra.sbis.forum.contract.ForumDependency
import ru.gardetra.sbis.forum.contract.ForumFeature
import ru.gardetra.sbis.forums.generated.ForumsService

/**
 * Singleton dagger зависимости.
 */
@PerApp
@Component(
    modules = [
        ForumSingletonModule::class
    ],
    dependencies = [
        CommonSingletonComponent::class
    ]
)
interface ForumSingletonComponent {
    /**
     * Возвращает контекст приложения.
     */
    val context: Context

    /**
     * Возвращает реализацию зависимостей модуля.
     */
    val dependency: ForumDependency

    /**
     * Возвращает реализацию фича-зависимостей модуля.
     */
    val feature: ForumFeature

    /**
     * Возвращает провайдер получения сервиса "ForumService"
     */
    val forumService: DependencyProvider<ForumsService>

    /**
     * Возвращает [StringProvider] для доступа к строковым ресурсам.
     */
    val stringProvider: StringProvider

    /**
     * Dagger generates the implementation of this factory, and that generated code is the way to
     * construct the component.
     */
    @Component.Factory
    interface Factory {
        fun create(
            commonSingletonComponent: CommonSingletonComponent,
            @BindsInstance forumDependency: ForumDependency,
            @BindsInstance forumFeature: ForumFeature
        ): ForumSingletonComponent
    }

    companion object {
        @JvmStatic
        fun getInstance(): ForumSingletonComponent =
            ForumPlugin.singletonComponent
    }
}
