package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.add_info.v2

/**
 * Дополнительная конфигурация для блока с доп информацией об элементе реестра (дополнительные поля, комментарий или что-то еще)
 * @property shouldShortenNumbers Следует ли сокращать длинные номера в строках
 */
class DocRegistryAddInfoElementConfig(
    val shouldShortenNumbers: Boolean = true
)
