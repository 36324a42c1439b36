@file:JvmName("CreationInteractorKt")

package ru.gardetra.sbis.achievements.feature.document.domain.create

/**
 * Именованный идентификатор Flow для обмена событиями по изменению данных публикации
 */
internal const val PUBLICATION_CHANGED_FLOW = "PUBLICATION_CHANGED_FLOW"
