package ru.gardetra.sbis.socnet_rating.ui.actionblock.model

/**
 * Конфигурация для [ActionBlockVM]
 *
 * @property personFitCount количество аватарок помещающихся в строку
 */
data class ActionBlockConfiguration(
    val personFitCount: Int
)
