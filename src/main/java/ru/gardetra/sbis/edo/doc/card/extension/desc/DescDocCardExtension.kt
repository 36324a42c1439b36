/*
 * Publishes a list with one section that holds one description item, built for the current
 * document by the configured content factory, into a sections flow that starts with a placeholder.
 * A rebuild runs when the document changes, when a config change brings a different factory
 * instance, and on every importance-changed local event collected in the view model scope. Each
 * rebuild cancels the previous job, creates row elements on the default dispatcher, and publishes
 * only if it is still active. When the bound host's view lifecycle is destroyed, cacheable view
 * factories of the items then published are cleared.
 */
package ru.gardetra.sbis.edo.doc.card.extension.desc

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState
import ru.gardetra.sbis.edo.doc.card.extension.EdoExtensionsLocalEvents
import ru.gardetra.sbis.edo.doc.card.extension.R
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListExtension
import ru.gardetra.sbis.edo.doc.card.extension.list.createMutableSectionsFlow
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.Options as SectionOptions

/**
 * Расширение для карточки, предоставляющее Container с короткой информацией о множестве, отображаемых непосредственно
 * на карточке документа.
 *
 * @param initialConfig Начальная конфигурация расширения.
 * @param Doc           Модель документа
 */
class DescDocCardExtension<Doc : Any>(
     initialConfig: Config<Doc>
) : DocCardExtension<Doc, DescDocCardExtension.Config<Doc>>(
    initialConfig
), DocCardListExtension {

    /**
     * Конфигурация.
     *
     * @param descContentFactory Фабрика строк содержимого
     * @param hasTopPadding Возвращает true, если между заголовком и последующим контентом должен отображаться отступ.
     */
    class Config<Doc>(
        val descContentFactory: DescContent.Factory<Doc>,
        val hasTopPadding: (Doc) -> Boolean = { true }
    )

    override val orderInList: Int = 100

    /**
     * Keeps the placeholder until the first rebuild finishes; a null document replaces it with an
     * empty list.
     */
    override val sections: MutableStateFlow<List<Section>> = createMutableSectionsFlow(
        DocCardListExtension.requiredSectionsPlaceholder
    )

    /**
     * Holds the latest rebuild so the next call can cancel it before launching its own.
     */
    private var updateJob: Job? = null

    init {
        // Runs for the whole view model scope; every OnImportanceChanged event triggers a full
        // rebuild, and the filter drops all other event types.
        viewModelScope.launch {
            EdoExtensionsLocalEvents.events
                .filterIsInstance<EdoExtensionsLocalEvents.OnImportanceChanged>()
                .collect {
                    currentCoroutineContext().ensureActive()
                    updateListItems()
                }
        }
    }

    /**
     * Rebuilds on every document change, including the first one where oldDoc is null.
     */
    override fun onDocChanged(oldDoc: Doc?, newDoc: Doc) = updateListItems()

    override fun onConfigChanged(oldConfig: Config<Doc>, newConfig: Config<Doc>) {
        // Compares by identity, so only a different factory instance triggers a rebuild; a new
        // hasTopPadding alone is picked up at the next rebuild.
        if (oldConfig.descContentFactory !== newConfig.descContentFactory) {
            updateListItems()
        }
    }

    /**
     * The list does not depend on extension state, so state changes are ignored.
     */
    override fun onStateChanged(
        oldState: DocCardExtensionState<Doc>,
        newState: DocCardExtensionState<Doc>
    ) = Unit

    override fun bindUIHost(uiHost: UIHost) {
        // Each bindUIHost call adds another observer, and it fires when that host's view is
        // destroyed rather than the extension.
        uiHost.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                clearCacheableViewFactories()
            }
        })
    }

    /**
     * Reaches only the items in the sections currently published, skips items with null content,
     * and calls onClear only on Cacheable view factories.
     */
    private fun clearCacheableViewFactories() {
        sections.value.asSequence().flatMap { it.items }
            .mapNotNull { it.data as? DescContentItem }
            .mapNotNull { it.content?.rows }
            .flatten()
            .flatMap { it.elements.asSequence() }
            .mapNotNull {
                when (val viewFactory = it.viewFactory) {
                    is DescElement.ViewFactory.Cacheable -> viewFactory
                    else -> null
                }
            }
            .forEach { it.onClear() }
    }

    /**
     * Асинхронно обновляет список с данными.
     */
    private fun updateListItems() {
        // The document is read before launching, so each rebuild uses the document current at call
        // time, and every call launches its own rebuild after cancelling the previous one.
        val doc = document
        updateJob?.cancel()
        updateJob = viewModelScope.launch {
            // A null document publishes an empty list, which drops the placeholder.
            if (doc == null) {
                sections.value = listOf()
                return@launch
            }
            val listBuilder = mutableListOf<BindingItem<*>>()

            val rowFactories = config.descContentFactory.createRowFactories(doc)
            val rows = rowFactories.map { factory ->
                val elementFactories = factory.createElementFactories(doc)
                // Elements are created one after another, each on Dispatchers.Default, so a
                // cancellation can stop the rebuild between them.
                val elements = elementFactories.mapNotNull { getOrCreateElement(it, doc) }
                DescRow(elements, factory.alignment, factory.verticalAlignment)
            }
            val content = DescContent(rows)
            // Read from the config current at rebuild time, not from the config captured at
            // construction.
            val hasTopPadding = config.hasTopPadding(doc)
            val descItem = DescContentItem(
                content,
                hasTopPadding
            )
            listBuilder.add(
                BindingItem(
                    descItem,
                    R.layout.edodoccardext_desc_item,
                    descItem,
                    Options(isHighlightable = false, isTransparentBackground = isTransparentBackground)
                )
            )

            // If a newer call cancelled this job during building, it stops here and does not
            // overwrite the newer result.
            currentCoroutineContext().ensureActive()
            // The section always holds exactly this one item, with dividers turned off.
            sections.value = listOf(Section(listBuilder.toList(), SectionOptions(hasDividers = false)))
        }
    }

    /**
     * Создаёт элемент строки описания фабрикой в фоновом потоке.
     *
     * @param doc документ.
     */
    private suspend fun getOrCreateElement(
        factory: DescElement.Factory<Doc>,
        doc: Doc
    ): DescElement? = withContext(Dispatchers.Default) { factory.createDescElement(doc) }
}
