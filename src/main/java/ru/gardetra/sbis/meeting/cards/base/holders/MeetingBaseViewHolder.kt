package ru.gardetra.sbis.meeting.cards.base.holders

import androidx.databinding.ViewDataBinding

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.meeting.BR

/**
 * Базовый холдер. Нужен, чтобы можно было задавать нужный обработчик действий.
 * По дефолту стоит null
 * @param binding Обязательная реализация биндинга.
 * @param actionsHandler Обработчик действий пользователя.
 */
internal open class MeetingBaseViewHolder<MODEL : UniversalBindingItem>(
    binding: ViewDataBinding,
    open val actionsHandler: Any? = null,
) : UniversalViewHolder<MODEL>(binding, BR.ActionsHandler, actionsHandler)
