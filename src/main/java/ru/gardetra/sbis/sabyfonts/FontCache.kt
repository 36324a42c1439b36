/*
 * Caches one font resource's Typeface, loading it through TypefaceLoader on the first request and
 * returning that same instance afterwards, from any thread.
 */
package ru.gardetra.sbis.sabyfonts

import android.content.Context
import android.graphics.Typeface

import androidx.annotation.AnyThread
import androidx.annotation.FontRes

/** Класс для кэширования шрифта. */
internal class FontCache(@FontRes val fontResource: Int) {

    @Volatile
    private var typeface: Typeface? = null

    /** Возвращает шрифт и при необходимости загружает его. */
    @AnyThread
    fun getTypeface(context: Context): Typeface {
        // The unlocked volatile read skips locking once the font is loaded, and the second read
        // inside the lock keeps two threads that both saw null from loading it twice.
        return typeface ?: synchronized(this) {
            typeface ?: TypefaceLoader.getTypeface(context, fontResource).also { typeface = it }
        }
    }
}
