package ru.gardetra.sbis.richtext.converter.cfg

/**
 * Настройка преобразования богатого текста.
 *
 * @property renderOptions параметры отрисовки.
 * @property decoratedLinkConfiguration настройка декорированных ссылок, по умолчанию глобальная.
 * @property blockQuoteConfiguration оформление цитат, null — по умолчанию.
 * @property brConfiguration настройка переносов строк, null — переносы без ограничений.
 */
class Configuration private constructor(
    val renderOptions: RenderOptions,
    val decoratedLinkConfiguration: DecoratedLinkConfiguration?,
    val blockQuoteConfiguration: BlockQuoteSpanConfiguration?,
    val brConfiguration: BrConfiguration?
) {

    /**
     * Построитель настройки с параметрами отрисовки [renderOptions].
     */
    class Builder(private val renderOptions: RenderOptions = RenderOptions()) {

        private var decoratedLinkConfiguration: DecoratedLinkConfiguration? = null
        private var blockQuoteConfiguration: BlockQuoteSpanConfiguration? = null
        private var brConfiguration: BrConfiguration? = null

        /** Настройка декорированных ссылок, null — глобальная. */
        fun decoratedLinkConfiguration(configuration: DecoratedLinkConfiguration?) =
            apply { decoratedLinkConfiguration = configuration }

        /** Оформление цитат. */
        fun blockQuoteConfiguration(configuration: BlockQuoteSpanConfiguration?) =
            apply { blockQuoteConfiguration = configuration }

        /** Настройка переносов строк. */
        fun brConfiguration(configuration: BrConfiguration?) =
            apply { brConfiguration = configuration }

        /** Построить настройку. */
        fun build() = Configuration(
            renderOptions,
            decoratedLinkConfiguration ?: RichTextGlobalConfiguration.getDecoratedLinkConfiguration(),
            blockQuoteConfiguration,
            brConfiguration
        )
    }

    companion object {

        /** Настройка по умолчанию с параметрами отрисовки [renderOptions]. */
        @JvmStatic
        fun fromRenderOptions(renderOptions: RenderOptions): Configuration = Builder(renderOptions).build()
    }
}
