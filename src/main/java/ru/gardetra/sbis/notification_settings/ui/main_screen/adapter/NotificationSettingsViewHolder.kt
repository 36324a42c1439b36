package ru.gardetra.sbis.notification_settings.ui.main_screen.adapter

import androidx.databinding.ViewDataBinding
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder

/**
 * Холдер элемента настроек уведомлений с постоянной переменной разметки [variableId] = [variable]
 * (например, обработчиком нажатий).
 */
internal class NotificationSettingsViewHolder(
    binding: ViewDataBinding,
    variableId: Int,
    variable: Any?
) : UniversalViewHolder<UniversalBindingItem>(binding, variableId, variable)
