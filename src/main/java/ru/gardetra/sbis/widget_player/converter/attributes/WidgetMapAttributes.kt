/*
 * Wraps an attribute store as widget attributes. Style, empty-hiding, indent and alignment are
 * read from the store once, when the object is built, and kept as fixed values. Other store
 * lookups go to the wrapped store. The secondary constructors only turn a map, one pair or several
 * pairs into a MapAttributesStore before calling the primary one.
 */
package ru.gardetra.sbis.widget_player.converter.attributes

import ru.gardetra.sbis.widget_player.converter.attributes.resource.WidgetResource
import ru.gardetra.sbis.widget_player.converter.attributes.store.AttributesStore
import ru.gardetra.sbis.widget_player.converter.attributes.store.MapAttributesStore
import ru.gardetra.sbis.widget_player.converter.attributes.store.getAsBoolean
import ru.gardetra.sbis.widget_player.converter.attributes.store.getAsInt
import ru.gardetra.sbis.widget_player.converter.attributes.store.getAsJsonAttributes
import ru.gardetra.sbis.widget_player.converter.attributes.style.WidgetStyleAttributes
import ru.gardetra.sbis.widget_player.converter.attributes.style.WidgetStyleAttributesImpl
import ru.gardetra.sbis.widget_player.converter.style.TextAlignment

/**
 * Обёртка над [store], предоставляющая данные о стиле и других атрибутах узла.
 *
 * @property store хранилище атрибутов.
 *
 * @see MapAttributesStore
 */
class WidgetMapAttributes(
    private val store: AttributesStore,
    override val resource: WidgetResource? = null,
    emptyHiddenByDefault: Boolean = false
) : WidgetAttributes, AttributesStore by store {

    /**
     * A style entry that yields an empty attribute set maps to the shared EMPTY_STYLE instead of a
     * new wrapper.
     */
    override val style: WidgetStyleAttributes = getAsJsonAttributes(WidgetAttributes.STYLE)
        .takeIf { !it.isEmpty() }
        ?.let { WidgetStyleAttributesImpl(it) } ?: EMPTY_STYLE

    /**
     * An explicit emptyHidden value, false included, wins over the constructor default.
     */
    override val isEmptyHidden: Boolean = getAsBoolean(WidgetAttributes.EMPTY_HIDDEN) ?: emptyHiddenByDefault

    override val indent: Int = getAsInt(WidgetAttributes.INDENT) ?: 0

    override val alignment: TextAlignment? = TextAlignment.fromValue(get(WidgetAttributes.ALIGN))

    constructor(
        map: Map<String, String>,
        resource: WidgetResource? = null,
        emptyHiddenByDefault: Boolean = false
    ) : this(MapAttributesStore(map), resource, emptyHiddenByDefault)

    constructor(pair: Pair<String, String>)
            : this(map = mapOf(pair))

    /**
     * If keys repeat, mapOf keeps the value of the last pair.
     */
    constructor(vararg pairs: Pair<String, String>)
            : this(mapOf(*pairs))

    companion object {
        // This is declared before EMPTY, so it is already set when EMPTY is built and falls back
        // to it for its empty style.
        private val EMPTY_STYLE = WidgetStyleAttributesImpl(MapAttributesStore.EMPTY)

        @JvmStatic
        val EMPTY = WidgetMapAttributes(MapAttributesStore.EMPTY)
    }
}
