/*
 * Returns one of three widget converters, chosen by a nullable dark-theme flag. The converters
 * differ only in the text colour of their configuration. Each converter is built once, on its
 * first request, and then reused. LazyThreadSafetyMode.NONE means that first build takes no lock.
 */
package ru.gardetra.sbis.news.data.mapper

import androidx.annotation.ColorRes
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.widget_player.WidgetConverter
import ru.gardetra.sbis.widget_player.config.WidgetConfiguration

internal class NewsListWidgetConverterProviderImpl : NewsListWidgetConverterProvider {

    /**
     * A dark theme is paired with the light text colour resource, and the light theme below is
     * paired with the dark one.
     */
    private val darkConverter by lazy(LazyThreadSafetyMode.NONE) {
        WidgetConverter.jsonFrame(widgetConfiguration(R.color.news_zen_text_color_light))
    }

    private val lightConverter by lazy(LazyThreadSafetyMode.NONE) {
        WidgetConverter.jsonFrame(widgetConfiguration(R.color.news_zen_text_color_dark))
    }

    private val defaultConverter by lazy(LazyThreadSafetyMode.NONE) {
        WidgetConverter.jsonFrame(widgetConfiguration(null))
    }

    // Конфигурация виджетов с цветом текста из темы (null - цвет по умолчанию)
    private fun widgetConfiguration(@ColorRes configTextColor: Int?): WidgetConfiguration {
        return WidgetConfiguration.create {
            options {
                text {
                    textColor = configTextColor
                }
            }
        }
    }

    /**
     * The when covers true, false and null, so it needs no else branch; for example, provide(null)
     * returns defaultConverter.
     */
    override fun provide(isDarkTheme: Boolean?): WidgetConverter {
        return when (isDarkTheme) {
            true -> darkConverter
            false -> lightConverter
            null -> defaultConverter
        }
    }
}
