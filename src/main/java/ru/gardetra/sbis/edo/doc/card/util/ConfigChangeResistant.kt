package ru.gardetra.sbis.edo.doc.card.util

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Аннотация, помечающая поле или свойство, которые нужно сохранить при изменении конфигурации
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class ConfigChangeResistant
