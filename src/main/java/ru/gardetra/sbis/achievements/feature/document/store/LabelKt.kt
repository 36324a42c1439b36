@file:JvmName("LabelKt")

package ru.gardetra.sbis.achievements.feature.document.store

/**
 * Ключ контроллера результатов для выбора в пикере.
 */
internal const val PUBLICATION_REQUEST_KEY = "PUBLICATION_REQUEST_KEY"

/**
 * Ключ контроллера результатов для выбора в пикере.
 */
internal const val REWARD_REQUEST_KEY = "REWARD_REQUEST_KEY"

/**
 * Ключ результатов возвращаемых в контроллер результатов.
 */
internal const val DATA_KEY = "ACHIEVEMENT_DATA_KEY"
