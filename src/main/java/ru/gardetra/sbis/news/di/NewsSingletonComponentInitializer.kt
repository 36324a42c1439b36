/*
 * Collects optional news settings, then builds NewsSingletonComponent through the Dagger builder
 * once the common component is given. disableCommentList and setModuleConfiguration must be called
 * before createComponent, because their values are read only there.
 */
package ru.gardetra.sbis.news.di

import ru.gardetra.sbis.common.di.BaseSingletonComponentInitializer
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.info_decl.news.ui.config.NewsModuleConfiguration
import ru.gardetra.sbis.news.contract.NewsDependency

class NewsSingletonComponentInitializer(
    private val dependency: NewsDependency
) : BaseSingletonComponentInitializer<NewsSingletonComponent>() {

    /**
     * False by default; only disableCommentList sets it, and nothing here clears it again.
     */
    private var commentsDisabled = false
    private var moduleConfiguration: NewsModuleConfiguration? = null

    fun disableCommentList(): NewsSingletonComponentInitializer {
        commentsDisabled = true
        return this
    }

    fun setModuleConfiguration(newsModuleConfiguration: NewsModuleConfiguration?): NewsSingletonComponentInitializer {
        moduleConfiguration = newsModuleConfiguration
        return this
    }

    /**
     * A fresh NewsSingletonModule is made for every component built.
     */
    override fun createComponent(commonSingletonComponent: CommonSingletonComponent): NewsSingletonComponent =
        DaggerNewsSingletonComponent.builder()
            .commonSingletonComponent(
                commonSingletonComponent
            )
            .newsSingletonModule(NewsSingletonModule())
            .dependency(dependency)
            .disableCommentList(commentsDisabled)
            .newsModuleConfiguration(moduleConfiguration)
            .build()

    override fun initSingletons(singletonComponent: NewsSingletonComponent) {
        singletonComponent.eventHandler
    }
}
