/*
 * Returns a pixel dimension and reuses it until the context's theme hash code changes. The cached
 * value and the hash live in Ref holders passed in from outside. Whoever creates the provider
 * decides who shares that cache state.
 */
package ru.gardetra.sbis.widget_player.res.dimen

import android.content.Context

import kotlin.jvm.internal.Ref

import ru.gardetra.sbis.widget_player.res.ThemeResProvider

/**
 * Возвращает закэшированное значение в px, пока не сменилась тема контекста.
 */
internal class CachedDimenPxProvider<T>(
    private val value: Ref.ObjectRef<Any?>,
    private val oldThemeHashCode: Ref.ObjectRef<Int?>,
    private val cachedDimenRes: CachedDimenRes
) : ThemeResProvider<T> {

    override fun invoke(context: Context): T {
        val themeHashCode = context.theme.hashCode()
        var result = value.element
        // The value is recomputed when nothing is cached yet or the theme hash differs. For
        // example, a stored hash of 17 and a current hash of 42 call inflateValuePx and overwrite
        // both refs.
        if (result == null || oldThemeHashCode.element != themeHashCode) {
            result = cachedDimenRes.inflateValuePx(context)
            value.element = result
            oldThemeHashCode.element = themeHashCode
        }
        // The cast is unchecked, so T must match the Int that inflateValuePx produces.
        @Suppress("UNCHECKED_CAST")
        return result as T
    }
}
