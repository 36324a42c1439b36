package ru.gardetra.sbis.launch.coordinator.decl

import android.content.Context

/**
 * Интерфейс запроса информации о том, как анимировать логотип при замене фрагмента в цепочке.
 * Реализация данного интерфейса может решить, что не нужно анимировать логотип.
 <! NO COVERAGE >
 */
fun interface LogoTransitionVariantProvider {

    /**
     * Вариант анимации логотипа, если нужно анимировать, иначе - null.
     */
    fun getVariant(ctx: Context): LogoTransitionVariant?
}
