package ru.gardetra.sbis.edo.doc.card.extension

import androidx.annotation.MainThread
import androidx.lifecycle.ViewModel

import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHostConsumer
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHostProp

/**
 * Расширение карточки документа.
 *
 * @param <Doc> Тип данных документа (AppDoc, Task etc.).
 * @param <Config> Тип данных конфигурации для расширения карточки документа.
 * @param initialConfig Исходная конфигурация расширения.
 * @param initialState Исходное состояние расширения.
 * @param initialDoc Исходный документ.
 * @property state Состояние расширения.
 * @property config Конфигурация расширения.
 * @property document Документ.
 * @property uiHost Доступ к UI-контейнеру.
 */
abstract class DocCardExtension<Doc, Config>(
    initialConfig: Config,
    initialState: DocCardExtensionState<Doc> = DocCardExtensionState.Inactive(),
    initialDoc: Doc? = null
) : ViewModel(), UIHostConsumer {

    /**
     * Признак прозрачности заднего фона.
     *
     *  @property isTransparentBackground
     *  - при значении true, видно събакграунд
     *  - при значении false фон непрозрачный
     */
    open var isTransparentBackground: Boolean = false

    /**
     * Final, so every extension gets bindUIHost wired into UIHostProp and subclasses cannot
     * replace it.
     */
    final override val uiHostProp: UIHostProp = UIHostProp(::bindUIHost)

    override val uiHost: UIHost?
        get() = super.uiHost

    /**
     * Setters are private. State, config and document change only through the onNew* methods,
     * which always call the matching callback.
     */
    var state: DocCardExtensionState<Doc> = initialState
        private set

    var config: Config = initialConfig
        private set

    var document: Doc? = initialDoc
        private set

    open fun onNewConfig(config: Config) {
        // The old value is captured before assignment so the callback receives both. The property
        // already holds the new value when the callback runs.
        val prev = this.config
        this.config = config
        onConfigChanged(prev, config)
    }

    open fun onNewDoc(doc: Doc) {
        // oldDoc is null for the first document when no initialDoc was given.
        val prev = this.document
        this.document = doc
        onDocChanged(prev, doc)
    }

    open fun onNewState(state: DocCardExtensionState<Doc>) {
        // The same order applies here: store first, then notify with the previous state.
        val prev = this.state
        this.state = state
        onStateChanged(prev, state)
    }

    /** Необходимо переопределить для подключения расширения к [UIHost]. */
    abstract fun bindUIHost(uiHost: UIHost)

    /** Необходимо переопределить для реагирования на изменение конфигурации. */
    abstract fun onConfigChanged(oldConfig: Config, newConfig: Config)

    /** Необходимо переопределить для реагирования на изменение состояния. */
    abstract fun onStateChanged(oldState: DocCardExtensionState<Doc>, newState: DocCardExtensionState<Doc>)

    /** Необходимо переопределить для реагирования на получение нового документа. */
    abstract fun onDocChanged(oldDoc: Doc?, newDoc: Doc)

    /** Необходимо переопределить для реагирования на получение команды обновления. */
    @MainThread
    open fun onRefresh() = Unit
}
