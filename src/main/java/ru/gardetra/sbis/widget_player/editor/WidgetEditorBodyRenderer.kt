/*
 * Renders a widget body model into the editable text of `editorView`, with widgets placed under a
 * virtual root whose views live in `editorContainer`. Each new body first detaches every widget
 * from the previous pass into `widgetCache`, keyed by widget id. It then walks the element tree,
 * reusing cached widgets, taking pooled ones or inflating new ones, and collects editable blocks
 * from which a Spannable is built. Widgets still in the cache after the walk go back to their pool
 * or are destroyed. A SpanWatcher over the whole text removes a widget when its placeholder span
 * disappears, and the attached-widget map kept as a view tag serves lookups and update effects.
 */
package ru.gardetra.sbis.widget_player.editor

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.SpanWatcher
import android.text.Spannable
import android.text.Spanned
import android.view.View
import android.view.ViewGroup

import androidx.tracing.Trace

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer

import okhttp3.internal.toImmutableList

import ru.gardetra.sbis.design.utils.SbisComponentDelicateApi
import ru.gardetra.sbis.richtext.util.SpannableStreamBuilder
import ru.gardetra.sbis.toolbox_decl.widget.WidgetID
import ru.gardetra.sbis.widget_player.R
import ru.gardetra.sbis.widget_player.api.ScrollingMode
import ru.gardetra.sbis.widget_player.api.WidgetPlayerOffsetApi
import ru.gardetra.sbis.widget_player.config.WidgetStore
import ru.gardetra.sbis.widget_player.converter.ElementTree
import ru.gardetra.sbis.widget_player.converter.WidgetBody
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetMapAttributes
import ru.gardetra.sbis.widget_player.converter.cache.ElementCacheKey
import ru.gardetra.sbis.widget_player.converter.element.GroupWidgetElement
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement
import ru.gardetra.sbis.widget_player.layout.internal.WidgetHostAccessor
import ru.gardetra.sbis.widget_player.layout.internal.WidgetStateStore
import ru.gardetra.sbis.widget_player.layout.widget.GroupWidget
import ru.gardetra.sbis.widget_player.layout.widget.GroupWidgetRenderer
import ru.gardetra.sbis.widget_player.layout.widget.Widget
import ru.gardetra.sbis.widget_player.layout.widget.WidgetAnchor
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext
import ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPoolProvider
import ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPoolSettings
import ru.gardetra.sbis.widget_player.renderer.WidgetPlayerOffsetDecorator
import ru.gardetra.sbis.widget_player.renderer.WidgetViewBodyRenderer

/**
 * Базовая реализация для [ru.gardetra.sbis.widget_player.editor.WidgetEditor]
 *
 * @property editorContainer Контейнер редактора.
 * @property editorView Внутренний редактируемый `EditText`.
 * @property stateStore Хранилище плеера.
 * @property hostAccessor Доступ к хосту виджетов.
 * @property widgetPoolProvider Механизм [ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPool].
 * @property widgetChildrenOffset Смещение корневых виджетов в контейнере.
 */
@SbisComponentDelicateApi
internal class WidgetEditorBodyRenderer(
    private val editorContainer: WidgetEditor,
    private val editorView: WidgetEditText,
    private val stateStore: Lazy<WidgetStateStore>,
    private val hostAccessor: WidgetHostAccessor,
    private val widgetPoolProvider: WidgetPoolProvider,
    private val widgetChildrenOffset: Int
) : BaseMviView<WidgetViewBodyRenderer.Model, WidgetViewBodyRenderer.Event>(),
    WidgetViewBodyRenderer,
    WidgetPlayerOffsetApi
{
    // Receives the floating and navigation panel padding flags, which are forwarded to it
    // unchanged.
    private val delegate = WidgetPlayerOffsetDecorator(editorContainer)

    override var scrollingMode: ScrollingMode = ScrollingMode.NONE
        set(value) {
            // Only NONE is accepted; any other mode throws before the field is assigned, so the
            // stored value stays NONE.
            if (value != ScrollingMode.NONE) {
                throw NotImplementedError("Функционал скроллирования не реализован в редакторе")
            }
            field = value
        }

    /**
     * Кеш виджетов.
     *
     * Здесь хранятся закэшированные виджеты из прошлого состояния биндинга.
     */
    private val widgetCache = mutableMapOf<WidgetID, Widget<WidgetElement>>()

    /**
     * Виртуальный корневой виджет, относительно которого строится дерево виджетов редактора.
     * Вью дочерних виджетов удаляются из [editorContainer] с учетом [widgetChildrenOffset].
     */
    private val virtualRootWidget = GroupWidget(
        context = widgetContext,
        renderer = object : GroupWidgetRenderer<GroupWidgetElement> {
            // The editor container acts as the root view, so this renderer has nothing of its own
            // to draw.
            override val view: WidgetEditor = editorContainer

            override fun render(element: GroupWidgetElement) {}

            override fun removeChildAt(index: Int, child: View) {
                // The container holds other views before the widget views, so a child index is
                // shifted by the offset; with an offset of 1, child 0 is removed at container
                // index 1.
                editorContainer.removeViewAt(index + widgetChildrenOffset)
            }
        }
    )

    /**
     * Наблюдатель за [Spannable]
     *
     * При удалении [WidgetPlaceholderSpan] из текста редактора соответствующий виджет удаляется из
     * [virtualRootWidget].
     */
    private val spanWatcher = object : SpanWatcher {
        // Fires when a span leaves the text, for example when the user deletes the single
        // placeholder character of a widget block.
        override fun onSpanRemoved(text: Spannable, what: Any, start: Int, end: Int) {
            if (what is WidgetPlaceholderSpan) {
                virtualRootWidget.removeChild(what.widget)
            }
        }

        override fun onSpanAdded(text: Spannable, what: Any, start: Int, end: Int) {}

        override fun onSpanChanged(text: Spannable, what: Any, ostart: Int, oend: Int, nstart: Int, nend: Int) {}
    }

    // `diff` runs the setter only when the body differs from the previous model, so unrelated
    // model changes leave widgets untouched.
    override val renderer: ViewRenderer<WidgetViewBodyRenderer.Model> = diff {
        diff(
            get = { model -> model.body },
            set = { newValue ->
                val attachedWidgets = editorContainer.getAttachedWidgets()
                attachedWidgets.clear()

                /*
                Удаление связи редактора и ранее заинфлейченными виджетами. После удаления, они будут отданы в пулинг через
                 код ниже.
                 */
                removeAllWidgetsRecursive(widgetCache, virtualRootWidget)

                if (newValue != null) {
                    // Filled in tree order, so the order of the blocks sets the order of
                    // paragraphs in the text.
                    val editableBlocks = mutableListOf<EditableBlock>()
                    fillEditableBlocks(
                        blocks = editableBlocks,
                        cache = widgetCache,
                        store = newValue.store,
                        parentElement = null,
                        element = newValue.elements.root,
                        host = virtualRootWidget,
                        attachedWidgets = attachedWidgets
                    )
                    // Replaces the whole text; spans, including the watcher, come only from the
                    // newly built text.
                    editorView.setText(buildEditableText(editableBlocks))
                } else {
                    // A null body leaves an empty editor; every widget cached above is then
                    // released by the loop below.
                    editorView.setText(null)
                }

                widgetCache.values.forEach { widget ->
                    val widgetPool = widgetPoolProvider.provide(widget.cacheKey, widget.poolSettings)
                    // Widgets still in the cache were not reused by any element id of the new
                    // tree; a pool that accepts one gets it recycled, otherwise it is destroyed.
                    if (widgetPool?.put(widget) == true) {
                        widget.dispatchRecycle()
                    } else {
                        widget.dispatchDestroy()
                    }
                }
                widgetCache.clear()
            }
        )
    }

    /**
     * Создание нового редактируемого контента по списку редактируемых блоков.
     */
    private fun buildEditableText(blocks: List<EditableBlock>): Editable {
        // Builds one span-carrying stream that is returned directly as the new `Editable`.
        val spannableStream = SpannableStreamBuilder()
        blocks.forEach { block ->
            when (val type = block.type) {
                is EditableType.Text -> {
                    // Blocks are separated by a newline; no newline comes before the first block,
                    // so two blocks "a" and "b" give "a\nb".
                    if (spannableStream.isNotEmpty()) {
                        spannableStream.append("\n")
                    }
                    val start = spannableStream.length
                    // The span covers exactly the appended text, from `start` to the new length.
                    spannableStream.append(type.text)
                    spannableStream.setSpan(
                        TextPaintSpan(type.paint),
                        start,
                        spannableStream.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // Both container and view blocks are shown as one placeholder character that
                // carries the widget in its span.
                EditableType.NestedEditableContainer,
                EditableType.ViewWidget -> {
                    if (spannableStream.isNotEmpty()) {
                        spannableStream.append("\n")
                    }
                    val start = spannableStream.length
                    // The character is the first letter of the element tag, for example "i" for a
                    // tag "image".
                    spannableStream.append(block.element.tag.substring(0, 1))
                    spannableStream.setSpan(
                        WidgetPlaceholderSpan(block.widget),
                        start,
                        spannableStream.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // Virtual containers contribute no text and no span.
                EditableType.VirtualContainer -> {}
            }
        }
        // Inclusive at both ends and over the full length, so the watcher keeps covering text
        // typed at either edge and sees every removed placeholder.
        spannableStream.setSpan(spanWatcher, 0, spannableStream.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return spannableStream
    }

    /**
     * Производит обход дерева виджетов для создания списка редактируемых блоков виджетов.
     */
    private fun fillEditableBlocks(
        blocks: MutableList<EditableBlock>,
        cache: MutableMap<WidgetID, Widget<WidgetElement>>,
        store: WidgetStore,
        parentElement: GroupWidgetElement?,
        element: WidgetElement,
        host: GroupWidget<*>,
        attachedWidgets: MutableMap<WidgetID, Widget<WidgetElement>>,
        originBlocksHost: Boolean = true
    ) {
        // A nested editor element gets no widget of its own; its children go into the same host
        // with this element as parent, and the flag falls back to its default of true.
        if (element is NestedEditorElement) {
            for (child in element.children) {
                fillEditableBlocks(
                    blocks = blocks,
                    cache = cache,
                    store = store,
                    parentElement = element,
                    element = child,
                    host = host,
                    attachedWidgets = attachedWidgets
                )
            }
            return
        }

        // Хост, в который будут добавлены виджеты дочерних элементов
        var currentHost: GroupWidget<*> = host
        // A tag with no registered component makes the current host stand in as this element's
        // widget.
        val typeComponent = store[element.tag]
        val widget: Widget<WidgetElement>
        var skipCurrentElement = false
        var skipChildren = false
        if (typeComponent != null) {
            // Инфлейт виджета
            Trace.beginSection("WidgetEditor#inflateWidget_${element.tag}")
            widget = try {
                // Lookup order: a widget cached under the same element id, already initialized, is
                // reused as is; next a pooled widget, initialized and restored; last a fresh
                // inflate, initialized and created with the component's cache key and pool
                // settings.
                cache.remove(element.id) ?: widgetPoolProvider
                    .provide(typeComponent)
                    ?.take()
                    ?.also { widget ->
                        widget.dispatchInitialize(
                            lifecycle = editorContainer.lifecycle,
                            stateStore = stateStore,
                            hostAccessor = hostAccessor
                        )
                        // Restoring is done only for widgets taken from the pool, not for fresh or
                        // cached ones.
                        widget.dispatchRestore(originContext)
                    }
                    ?: typeComponent.inflater.inflate(widgetContext).also { widget ->
                        widget.dispatchInitialize(
                            lifecycle = editorContainer.lifecycle,
                            stateStore = stateStore,
                            hostAccessor = hostAccessor
                        )
                        widget.dispatchCreate(
                            cacheKey = typeComponent.cacheKey,
                            poolSettings = typeComponent.poolSettings
                        )
                    }
            } finally {
                Trace.endSection()
            }

            // A widget without an editable factory is treated as a plain view block.
            val blockType = widget
                .editableFactory
                ?.createType(element)
                ?: EditableType.ViewWidget

            // For a nested container the element's children are moved under a synthetic nested
            // editor element, rendered by a separate nested widget.
            if (blockType == EditableType.NestedEditableContainer) {
                // Дочерние элементы переносятся во вложенный элемент редактора
                val groupElement = element as GroupWidgetElement
                // The synthetic element reuses the group's resources and has no attributes.
                val nestedElement = NestedEditorElement(
                    tag = "NestedEditorWidget",
                    attrs = WidgetMapAttributes.EMPTY,
                    resources = groupElement.resources
                )

                // Created fresh each time and set to no pooling, so it is destroyed rather than
                // recycled when released.
                val nestedWidget = GroupWidget(widgetContext, NestedEditorWidgetRenderer(widgetContext))
                nestedWidget.dispatchInitialize(
                    lifecycle = editorContainer.lifecycle,
                    stateStore = stateStore,
                    hostAccessor = hostAccessor
                )
                nestedWidget.dispatchCreate(
                    cacheKey = ElementCacheKey(NestedEditorElement::class.java),
                    poolSettings = WidgetPoolSettings.NO_POOL
                )

                // Snapshot taken before removal, because removing children changes the live list.
                val originChildren = groupElement.children.toImmutableList()
                // Removes from the last index down, so the indices still to visit do not shift.
                for (inner in groupElement.children.lastIndex downTo 0) {
                    groupElement.removeChild(groupElement.children[inner])
                }
                groupElement.addChild(nestedElement)

                for (child in originChildren) {
                    nestedElement.addChild(child)
                }

                // Gives the nested element its own tree rooted at itself and the same store.
                nestedElement.body = WidgetBody(
                    ElementTree(nestedElement),
                    store
                )

                (widget as GroupWidget<*>).addChild(nestedWidget, null)
                host.addChild(widget, parentElement)
                // A block is added only while the element sits directly in the editor's text
                // rather than inside another widget.
                if (originBlocksHost) {
                    blocks.add(EditableBlock(widget, blockType, element))
                }
                nestedWidget.dispatchAttachedToPlayer()
                Trace.beginSection("WidgetEditor#bindWidget_${element.tag}")
                try {
                    nestedWidget.bind(nestedElement)
                } finally {
                    Trace.endSection()
                }
                // Children are already bound through the nested widget, so the walk below must not
                // visit them again.
                skipChildren = true
            } else if (blockType is EditableType.Text) {
                // At top level a text block becomes text in the editable, with no view; inside
                // another widget it is added as a child widget instead.
                if (originBlocksHost) {
                    blocks.add(EditableBlock(widget, blockType, element))
                } else {
                    host.addChild(widget, parentElement)
                }
            } else if (blockType == EditableType.ViewWidget) {
                host.addChild(widget, parentElement)
                if (originBlocksHost) {
                    blocks.add(EditableBlock(widget, blockType, element))
                }
                // A group view widget becomes the host of its children; a non-group widget leaves
                // the host unchanged.
                currentHost = widget as? GroupWidget<*> ?: currentHost
            } else {
                // Other block types are attached only when nested under a widget; at top level
                // they are skipped.
                if (!originBlocksHost) {
                    host.addChild(widget, parentElement)
                    currentHost = widget as? GroupWidget<*> ?: currentHost
                } else {
                    // A skipped element is neither recorded nor bound, but its children are still
                    // walked into the same host.
                    skipCurrentElement = true
                }
            }
            if (!skipCurrentElement) {
                // Registered by element id so that lookups and UpdateWidget effects can find it.
                attachedWidgets[element.id] = widget
                widget.dispatchAttachedToPlayer()
                Trace.beginSection("WidgetEditor#bindWidget_${element.tag}")
                try {
                    widget.bind(element)
                } finally {
                    Trace.endSection()
                }
            }
        } else {
            // The host is a GroupWidget, so the children walk below also runs for an element with
            // an unknown tag.
            @Suppress("UNCHECKED_CAST")
            widget = host as Widget<WidgetElement>
        }

        // The flag stays true only while the host is unchanged; once a view widget becomes the
        // host, all its descendants are attached as child widgets instead of text blocks.
        if (!skipChildren) {
            if (widget is GroupWidget<*>) {
                (element as? GroupWidgetElement)?.let {
                    for (child in it.children) {
                        fillEditableBlocks(
                            blocks = blocks,
                            cache = cache,
                            store = store,
                            parentElement = it,
                            element = child,
                            host = currentHost,
                            attachedWidgets = attachedWidgets,
                            originBlocksHost = originBlocksHost && currentHost === host
                        )
                    }
                }
            }
        }
    }

    // Creates the map on first use and stores it as a view tag, so every later call gets the same
    // map instance.
    private fun ViewGroup.getAttachedWidgets(): MutableMap<WidgetID, Widget<WidgetElement>> {
        @Suppress("UNCHECKED_CAST")
        return (getTag(R.id.widget_player_attached_widgets) as? MutableMap<WidgetID, Widget<WidgetElement>>)
            ?: mutableMapOf<WidgetID, Widget<WidgetElement>>().also { newMap ->
                setTag(R.id.widget_player_attached_widgets, newMap)
            }
    }

    // Empties the tree depth first, so children are detached and cached before their parent.
    private fun removeAllWidgetsRecursive(
        cache: MutableMap<WidgetID, Widget<WidgetElement>>,
        root: GroupWidget<*>
    ) {
        // Walks from the last index, so removing a child does not shift the indices still to
        // visit.
        for (widgetIndex in root.children.lastIndex downTo 0) {
            val widget = root.children[widgetIndex]
            if (widget is GroupWidget<*>) {
                removeAllWidgetsRecursive(cache, widget)
            }
            root.removeChildAt(widgetIndex).also {
                it.dispatchDetachedFromPlayer()
                val id = it.id
                // Widgets without an id cannot be matched to an element, so they are not cached.
                if (id != null) {
                    cache[id] = it
                }
            }
        }
    }

    // Builds a new WidgetContext on each access, wrapping the container's context.
    private val widgetContext: WidgetContext
        get() = WidgetContext(originContext)

    private val originContext: Context
        get() = editorContainer.context

    // Returns null for an id with no widget attached by the last render.
    override fun findViewByWidgetId(widgetId: WidgetID): View? =
        editorContainer.getAttachedWidgets()[widgetId]?.view

    override var floatingPanelPadding: Boolean
        get() = delegate.floatingPanelPadding
        set(value) {
            delegate.floatingPanelPadding = value
        }

    override var navigationPanelPadding: Boolean
        get() = delegate.navigationPanelPadding
        set(value) {
            delegate.navigationPanelPadding = value
        }

    override fun getVisibleWidgetRect(widget: View, rect: android.graphics.Rect) {
        // The drawing rect is in the widget's own coordinates; the next call maps it into the
        // container's coordinates.
        widget.getDrawingRect(rect)
        editorContainer.offsetDescendantRectToMyCoords(widget, rect)
    }

    // Null when no widget with this id is attached.
    override fun getVisibleWidgetRect(id: WidgetID): android.graphics.Rect? =
        findViewByWidgetId(id)?.let { widget ->
            return@let Rect().also { rect ->
                getVisibleWidgetRect(widget, rect)
            }
        }

    // Always reports that no scroll happened.
    override fun scrollToWidgetAnchor(anchor: WidgetAnchor, immediate: Boolean): Boolean {
        // Обработка якорей не реализовано
        return false
    }

    override fun effect(e: WidgetViewBodyRenderer.Effect) = when (e) {
        is WidgetViewBodyRenderer.Effect.UpdateWidget -> {
            val widgets = editorContainer.getAttachedWidgets()
            // Rebinds only a widget already attached under the element's id; unknown ids are
            // ignored.
            widgets[e.element.id]?.bind(e.element)
            Unit
        }
    }
}
