/*
 * Registers the async-error service as a plugin: it exposes no API, requires DocOpener, and starts
 * EdoAsyncErrorsNotifier after initialization.
 */
package ru.gardetra.sbis.edo.async.errors

import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин сервиса уведомлений об асинхронных ошибках по документам.
 */
object EdoAsyncErrorsPlugin : BasePlugin<Unit>() {

    /**
     * Filled by the dependency callback below, and read by doAfterInitialize.
     */
    private lateinit var docOpenerProvider: FeatureProvider<DocOpener>

    override val customizationOptions: Unit = Unit

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    override val dependency: Dependency by lazy {
        Dependency.Builder()
            .require(DocOpener::class.java) { docOpenerProvider = it }
            .build()
    }

    /**
     * Passes the plugin's application and the resolved DocOpener provider to the notifier.
     */
    override fun doAfterInitialize() {
        // Инициализация сервиса.
        EdoAsyncErrorsNotifier.start(application, docOpenerProvider)
    }
}
