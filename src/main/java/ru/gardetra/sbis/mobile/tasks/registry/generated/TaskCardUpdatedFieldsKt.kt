@file:JvmName("TaskCardUpdatedFieldsKt")

package ru.gardetra.sbis.mobile.tasks.registry.generated

/**
 * Набор флагов изменений.
 *
 */
typealias TaskCardUpdatedFields = Long
