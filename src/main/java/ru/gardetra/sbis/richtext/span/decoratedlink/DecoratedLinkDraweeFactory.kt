package ru.gardetra.sbis.richtext.span.decoratedlink

import android.content.Context

import ru.gardetra.sbis.richtext.converter.cfg.style.DecoratedImageStyle

/**
 * Паттерн фабрика для создания DecoratedLinkDraweeHolder в зависимости от размера изображения.
 */
internal interface DecoratedLinkDraweeFactory {

    /**
     * Фабрика для создания [DecoratedLinkDraweeHolder] среднего размера.
     */
    class Medium(private val style: DecoratedImageStyle) : DecoratedLinkDraweeFactory {
        /**
         * The named arguments match the file-level create, not this one-argument member, so this
         * call does not recurse.
         */
        override fun create(context: Context): DecoratedLinkDraweeHolder =
            create(
                context = context,
                cornerRadius = style.medium.cornerRadius,
                imageSize = style.medium.size,
                style = style
            )
    }

    /**
     * Фабрика для создания [DecoratedLinkDraweeHolder] маленького размера.
     */
    class Small(private val style: DecoratedImageStyle) : DecoratedLinkDraweeFactory {
        /**
         * Differs from Medium only in reading style.small, so both sizes share the same
         * placeholder colors and icon.
         */
        override fun create(context: Context): DecoratedLinkDraweeHolder =
            create(
                context = context,
                cornerRadius = style.small.cornerRadius,
                imageSize = style.small.size,
                style = style
            )
    }

    /**
     * Создает и возвращает инстанс [DecoratedLinkDraweeHolder] в рамках заданной конфигурации.
     */
    fun create(context: Context): DecoratedLinkDraweeHolder
}
