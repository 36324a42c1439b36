/*
 * Obtains a document card extension from the UI host's ViewModel store and builds it through the
 * supplied factory only when the store has none. An already stored extension is given the facade's
 * config instead. A flag set by the factory tells which case happened, and it is read right after
 * the lookup. The call is timed and logged, at a higher level when slow. Two inline helpers take
 * the extension class from the reified type parameter, with or without a store key.
 */
package ru.gardetra.sbis.edo.doc.card.extension

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.system.measureTimeMillis

import ru.gardetra.sbis.edo.common.decl.debug
import ru.gardetra.sbis.edo.common.decl.edoLog
import ru.gardetra.sbis.edo.common.logDesc
import ru.gardetra.sbis.edo.doc.card.DocCardEnvironment

/**
 * Предоставляет интерфейс для создания расширений карточки документа.
 *
 * @param <Doc> Тип документа, для которого предназначено данное расширение (AppDoc, Task и др.).
 * @param <Config> Тип данных конфигурации для расширения.
 *
 * @property extensionClass Класс расширения.
 * @property extensionKey Ключ расширения в хранилище ViewModel, если задан.
 * @property extensionFactory Фабричный метод расширений, подходящим для обслуживания [Doc].
 */
class DocCardExtensionFacade<Doc, Config, Ext: DocCardExtension<Doc, Config>> constructor(
    private val config: Config,
    private val extensionClass: Class<Ext>,
    private val extensionKey: String?,
    private val extensionFactory: (environment: DocCardEnvironment, config: Config) -> Ext
) {

    /** Обеспечение экземпляра расширения. */
    fun provideExtension(environment: DocCardEnvironment): Ext {
        var extension: Ext
        debug(true) { "DOC_CARD" to "provideExtension ${config?.logDesc()} | START" }

        val time = measureTimeMillis {
            // Set only inside the factory's create, which the provider calls during get when no
            // stored instance exists.
            var isNew = false
            val provider = ViewModelProvider(
                environment.uiHost.viewModelStoreOwner,
                object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        isNew = true
                        // Unchecked cast: the factory returns Ext, and the provider only asks for
                        // extensionClass.
                        return extensionFactory(environment, config) as T
                    }
                }
            )
            val result = (
                if (extensionKey != null) {
                    // A key keeps separate instances of one class apart in the same store.
                    provider.get(extensionKey, extensionClass)
                } else {
                    provider[extensionClass]
                }
            ).let { ProvideResult(it, isNew) }

            // A new instance was built with this config already, so onNewConfig runs only for a
            // reused one and fires onConfigChanged with its previous config.
            if (!result.isNew) {
                result.extension.onNewConfig(config)
            }
            extension = result.extension
        }

        @Suppress("MagicNumber") // константа не нужна - используется только для логов
        val isLongCall = time > 3L
        edoLog(if (isLongCall) Log.INFO else Log.DEBUG) {
            "DOC_CARD" to "provideExtension ${extension.logDesc()} | END | $time ms ${if (isLongCall) "LONG RUNNING" else ""}"
        }

        return extension
    }

    class ProvideResult<Doc, Config, Ext: DocCardExtension<Doc, Config>>(
        val extension: Ext,
        val isNew: Boolean
    )
}

inline fun <Doc, Config, reified Ext: DocCardExtension<Doc, Config>> DocCardExtensionFacade(
    config: Config,
    extensionKey: String?,
    @MainThread noinline extensionFactory: (environment: DocCardEnvironment, config: Config) -> Ext
) = DocCardExtensionFacade(config, Ext::class.java, extensionKey, extensionFactory)

inline fun <Doc, Config, reified Ext: DocCardExtension<Doc, Config>> DocCardExtensionFacade(
    config: Config,
    @MainThread noinline extensionFactory: (environment: DocCardEnvironment, config: Config) -> Ext
) = DocCardExtensionFacade(config, Ext::class.java, null, extensionFactory)
