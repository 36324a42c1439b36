package ru.gardetra.sbis.socnet_common.util

import android.content.Context

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.common.util.scroll.ScrollHelperImpl
import ru.gardetra.sbis.socnet_common.R

/**
 * Фабрика для создания экземпляров [ScrollHelper] в соцсетевых фрагментах.
 */
class SocnetScrollHelperFactory {

    companion object {

        /**
         * Создает экземпляр [ScrollHelper] с порогом слайда, настроенным для нужд соцсети.
         *
         * @param context контекст приложения
         *
         * @return экземпляр [ScrollHelper] с настроенным порогом слайда для соцсети
         */
        @JvmStatic
        fun create(context: Context): ScrollHelper {
            // getDimension returns a float already converted to pixels for the current density, so
            // the threshold scales with density; it is truncated to whole pixels.
            val scrollMinimalTreshold =
                context.resources.getDimension(R.dimen.socnet_common_scroll_helper_threshold)
            return ScrollHelperImpl(scrollMinimalTreshold.toInt())
        }
    }

}
