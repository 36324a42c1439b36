/*
 * Loads a Typeface from a font resource id, trying several sources in order and throwing
 * Resources.NotFoundException with the resource name when none of them works. On API 26 and up,
 * the platform Resources.getFont is tried first. Below that level, or when that call fails,
 * ResourcesCompat is asked with the given context and then with the application context.
 */
package ru.gardetra.sbis.sabyfonts

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build

import androidx.annotation.AnyThread
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

import kotlin.jvm.JvmStatic

/** Утилита для загрузки шрифтов из ресурсов. */
@Suppress("DEPRECATION")
object TypefaceLoader {

    /** Загружает шрифт по идентификатору ресурса. */
    @JvmStatic
    @AnyThread
    fun getTypeface(context: Context, @FontRes fontResource: Int): Typeface {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // Only Resources.NotFoundException leads to the fallback; any other exception from
                // getFont propagates to the caller unchanged.
                context.resources.getFont(fontResource)
            } catch (e: Resources.NotFoundException) {
                loadFromResourcesCompat(context, fontResource)
            }
        } else {
            loadFromResourcesCompat(context, fontResource)
        }
    }

    /**
     * Загружает шрифт через [ResourcesCompat]: сначала из переданного контекста,
     * затем из Application Context, иначе кидает исключение.
     */
    private fun loadFromResourcesCompat(context: Context, resource: Int): Typeface {
        // The trailing elvis applies to the whole try expression, so a null Typeface from either
        // ResourcesCompat attempt also ends in the not-found exception.
        return (
            try {
                ResourcesCompat.getFont(context, resource)
            } catch (e: Resources.NotFoundException) {
                try {
                    // Пробуем найти шрифт в Application context.
                    ResourcesCompat.getFont(context.applicationContext, resource)
                } catch (e: Resources.NotFoundException) {
                    // When both contexts fail, the exception thrown is the one built here, not the
                    // exception from the application-context attempt.
                    throw createNotFoundException(context, resource)
                }
            }
            ?: throw createNotFoundException(context, resource)
        )
    }

    private fun createNotFoundException(context: Context, resource: Int): Resources.NotFoundException {
        // The message holds the resource's full name, which getResourceName looks up through the
        // original context's resources.
        return Resources.NotFoundException("Не удалось загрузить шрифт ${context.resources.getResourceName(resource)}")
    }
}
