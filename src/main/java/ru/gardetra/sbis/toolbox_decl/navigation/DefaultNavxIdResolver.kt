package ru.gardetra.sbis.toolbox_decl.navigation

import timber.log.Timber

/**
 * Резолвер для получения NavxId по строковому идентификатору.
 *
 */
object DefaultNavxIdResolver {

    /** Фабрика для создания NavxId по идентификатору */
    var resolver: ((String) -> NavxIdDecl)? = null
        set(value) {
            // Warns only when replacing an already set resolver; the first assignment stays
            // silent.
            if (field != null) Timber.w("Default NavxId resolver is replaced by $value")
            field = value
        }

    fun navxIdOf(identifier: String): NavxIdDecl? =
        resolver?.invoke(identifier)

}
