/*
 * Returns a Float dimension and reuses it until the context's theme hash code changes. The cached
 * value and the hash live in Ref holders passed in from outside. Whoever creates the provider
 * decides who shares that cache state.
 */
package ru.gardetra.sbis.widget_player.res.dimen

import android.content.Context

import kotlin.jvm.internal.Ref

import ru.gardetra.sbis.widget_player.res.ThemeResProvider

/**
 * Возвращает закэшированное значение, пока не сменилась тема контекста.
 */
internal class CachedDimenValueProvider<T>(
    private val value: Ref.ObjectRef<Any?>,
    private val oldThemeHashCode: Ref.ObjectRef<Int?>,
    private val cachedDimenRes: CachedDimenRes
) : ThemeResProvider<T> {

    override fun invoke(context: Context): T {
        val themeHashCode = context.theme.hashCode()
        var result = value.element
        // Null means nothing is cached yet. A hash mismatch, for example stored 17 versus current
        // 42, calls inflateValue and replaces both refs.
        if (result == null || oldThemeHashCode.element != themeHashCode) {
            result = cachedDimenRes.inflateValue(context)
            value.element = result
            oldThemeHashCode.element = themeHashCode
        }
        // The cast is unchecked, so T must match the Float that inflateValue produces.
        @Suppress("UNCHECKED_CAST")
        return result as T
    }
}
