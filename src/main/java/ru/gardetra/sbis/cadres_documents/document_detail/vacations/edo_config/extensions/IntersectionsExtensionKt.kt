@file:JvmName("IntersectionsExtensionKt")

package ru.gardetra.sbis.cadres_documents.document_detail.vacations.edo_config.extensions

/**
 * Порядок отображения пересечений
 */
const val INTERSECTIONS_EXTENSION_ORDER = 52
