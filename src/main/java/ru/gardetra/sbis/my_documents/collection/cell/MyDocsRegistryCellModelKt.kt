@file:JvmName("MyDocsRegistryCellModelKt")

package ru.gardetra.sbis.my_documents.collection.cell

import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.image.DocRegistryCellIconView
import ru.gardetra.sbis.my_documents.collection.cell.model.DocIcon

/**
 * Возвращает [DocRegistryCellIconView.IconModel] на основе [DocIcon].
 */
internal fun DocIcon.toIconModel() = DocRegistryCellIconView.IconModel(icon, iconColor, backgroundColor)
