package ru.gardetra.sbis.edo.doc.card.extension.desc

import android.view.View

import androidx.annotation.AttrRes

/**
 * Элемент строки описания.
 *
 * @param config         Конфигурация на отрисовку.
 */
class DescDividerElement(
    val config: Config
) : DescElement(
    viewFactory = { _, _, layout -> View(layout.context) },
    width = Width.Attr(config.widthAttrResId)
) {

    /**
     * Конфигурация элемента.
     *
     * @param widthAttrResId Атрибут стиля, по которому тема определит ширину разделителя.
     * @param drawOnEdges    Признак того, что разделитель будет виден и захватывать полную ширину даже на краях.
     *                       По умолчанию [false]. По умолчанию разделитель не виден на краях.
     */
    class Config(
        @AttrRes val widthAttrResId: Int,
        val drawOnEdges: Boolean = false
    )

    /**
     * Фабрика по получению элемента строки описания на текущий момент времени.
     */
    class Factory<Doc : Any>(
        private val config: Config
    ) : DescElement.Factory<Doc> {

        /**
         * Each call returns a new element that shares the same Config instance. The document is
         * ignored, so the divider never depends on the document.
         */
        override fun createDescElement(doc: Doc): DescElement = DescDividerElement(config)
    }
}
