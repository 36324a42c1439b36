/*
 * Builds the component on the first get and caches it; later calls return that same component and
 * ignore their list context.
 */
package ru.gardetra.sbis.add_fields.impl.ui._base

class AddFieldComponentProvider<Component : AddFieldComponent<*, *>>(
    private val createComponent: (listContext: AddFieldListContext) -> Component
) {
    private var component: Component? = null

    fun get(listContext: AddFieldListContext): Component {
        return component ?: createComponent(listContext).also { component = it }
    }
}
