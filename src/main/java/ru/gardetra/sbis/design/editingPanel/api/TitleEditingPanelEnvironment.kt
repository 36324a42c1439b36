package ru.gardetra.sbis.design.editingPanel.api

import android.content.Context

/**
 * Окружение панели редактирования заголовка для обработчика действий.
 *
 * @property context контекст приложения.
 */
class TitleEditingPanelEnvironment(val context: Context)
