@file:JvmName("AndroidComponentKt")

package ru.gardetra.sbis.android_ext_decl

import android.content.Context

/**
 * Получить контекст.
 * [fragment] имеет приоритет над [activity].
 * @throws IllegalArgumentException когда контекст не может быть получен
 */
val AndroidComponent.context: Context
    get() {
        // A fragment whose context is null, for example when detached, falls back to activity.
        return fragment?.context
            ?: activity
            ?: throw IllegalArgumentException("Context is null, fragment or activity not found")
    }
