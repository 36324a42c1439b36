package ru.gardetra.sbis.webviewer.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.webviewer.contract.WebViewerDependency

/**
 * DI-компонент модуля просмотра веб-страниц.
 */
@Component
interface WebViewerSingletonComponent {

    /**
     * Зависимости модуля.
     */
    val dependency: WebViewerDependency

    /**
     * Фабрика для [WebViewerSingletonComponent].
     */
    @Component.Factory
    interface Factory {
        /**
         * Создать [WebViewerSingletonComponent] с зависимостями [dependency].
         */
        fun create(@BindsInstance dependency: WebViewerDependency): WebViewerSingletonComponent
    }
}
