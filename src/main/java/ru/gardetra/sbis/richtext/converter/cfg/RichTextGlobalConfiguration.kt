package ru.gardetra.sbis.richtext.converter.cfg

/**
 * Глобальная настройка богатого текста приложения.
 */
object RichTextGlobalConfiguration {

    @Volatile
    private var decoratedLinkConfiguration: DecoratedLinkConfiguration? = null

    /** Установить настройку декорированных ссылок по умолчанию. */
    @JvmStatic
    fun setDecoratedLinkConfiguration(configuration: DecoratedLinkConfiguration) {
        decoratedLinkConfiguration = configuration
    }

    /** Настройка декорированных ссылок по умолчанию, null — не задана. */
    @JvmStatic
    fun getDecoratedLinkConfiguration(): DecoratedLinkConfiguration? = decoratedLinkConfiguration
}
