package ru.gardetra.sbis.login.common.utils

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Дополнительные настройки внешнего вида экранов авторизации и регистрации.
 *
 * @property isGradientEnabled Указатель на то, использовать ли декоративный градиент на экране авторизации.
 */
data class GeneralAuthUiConfig(
    val isGradientEnabled: Boolean = true
) : Feature
