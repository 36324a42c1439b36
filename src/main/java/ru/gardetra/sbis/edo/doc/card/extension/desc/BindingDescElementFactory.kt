package ru.gardetra.sbis.edo.doc.card.extension.desc

import androidx.annotation.LayoutRes

/**
 * Базовая фабрика для создания элементов контента на базе Binding.
 */
abstract class BindingDescElementFactory<Doc> : DescElement.Factory<Doc> {

    /**
     * Null data means the document gets no element. Otherwise the layout and data are wrapped in a
     * ViewFactoryImpl and passed to the overridable overload.
     */
    override fun createDescElement(doc: Doc): DescElement? {
        val data = createElementData(doc) ?: return null
        return createDescElement(doc, ViewFactoryImpl(layoutResId, data))
    }

    /** Id layout'а шаблона элемента. */
    @get:LayoutRes
    abstract val layoutResId: Int

    /** Ширина элемента. */
    abstract val width: DescElement.Width

    /**
     * Создание данных для ViewBinding.
     */
    abstract fun createElementData(doc: Doc): Any?

    /**
     * Создание [DescElement].
     *
     * @param doc документ.
     * @param viewFactory фабрика для создания шаблона.
     *
     * @return [DescElement].
     */
    open fun createDescElement(doc: Doc, viewFactory: DescElement.ViewFactory): DescElement? {
        // The default uses the factory's width. An override may return null to skip the element.
        return DescElement(viewFactory, width)
    }
}
