package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.two_lines.v2

/**
 * Ключ для фабрики создания элемента в две строки.
 *
 * @see DocTwoLinesVmAware
 *
 * @suppress [DocTwoLinesKey] не используется и будет удалён после миграции потребителей
 */
@Deprecated("DocTwoLinesKey не используется и будет удалён после миграции потребителей")
interface DocTwoLinesKey
