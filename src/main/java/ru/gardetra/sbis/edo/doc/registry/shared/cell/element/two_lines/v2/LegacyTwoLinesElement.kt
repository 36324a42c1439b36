package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.two_lines.v2

/**
 * Устаревшее имя элемента с текстом на двух линиях реестра эдо.
 */
@Deprecated(
    message = "Используйте DocRegistryTwoPartTextElement",
    replaceWith = ReplaceWith("DocRegistryTwoPartTextElement<Model>")
)
/**
 * A type alias creates no new class, so the old and new names are interchangeable.
 */
typealias DocRegistryTwoLinesElement<Model> = DocRegistryTwoPartTextElement<Model>

/**
 * Устаревшее имя параметров отображения элемента с текстом на двух линиях.
 */
@Deprecated(
    message = "Используйте DocRegistryTwoPartTextElementConfig",
    replaceWith = ReplaceWith("DocRegistryTwoPartTextElementConfig")
)
/**
 * Existing constructor calls through the old name keep working.
 */
typealias DocRegistryTwoLinesElementConfig = DocRegistryTwoPartTextElementConfig
