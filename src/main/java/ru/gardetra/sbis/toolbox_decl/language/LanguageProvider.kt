package ru.gardetra.sbis.toolbox_decl.language

import android.content.Context

/**
 * Точка доступа к [LanguageFeature] до инициализации плагинов.
 */
object LanguageProvider {

    @Volatile
    private var finder: ((Context) -> LanguageFeature?)? = null

    /** Задаёт способ получения [LanguageFeature] по контексту. */
    fun setFinder(finder: (Context) -> LanguageFeature?) {
        this.finder = finder
    }

    /** [LanguageFeature] для [context], null если способ получения не задан. */
    fun get(context: Context): LanguageFeature? = finder?.invoke(context)
}
