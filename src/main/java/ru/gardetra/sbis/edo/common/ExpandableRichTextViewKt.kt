/*
 * Keeps ToggleStyle available under the old package as an alias of the ui.expandable_view type;
 * JvmName sets the facade class name Java callers see.
 */
@file:JvmName("ExpandableRichTextViewKt")

package ru.gardetra.sbis.edo.common

@Deprecated(
    "Используйте ToggleStyle из пакета ui.expandable_view",
    replaceWith = ReplaceWith("ToggleStyle", "ru.gardetra.sbis.edo.common.ui.expandable_view.ToggleStyle")
)
typealias ToggleStyle = ru.gardetra.sbis.edo.common.ui.expandable_view.ToggleStyle
