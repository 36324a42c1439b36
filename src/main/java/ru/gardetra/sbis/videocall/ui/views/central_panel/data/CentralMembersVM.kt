package ru.gardetra.sbis.videocall.ui.views.central_panel.data

import androidx.databinding.BaseObservable

/**
 * Модель, представляющая список участников видеозвонка на главном экране
 * @property members Список участников
 */
data class CentralMembersVM(
    /** Список участников видеозвонка */
    var members: List<Panel> = listOf()
) : BaseObservable() {

    /** Задан ли отступ от шторки справа */
    var hasMenuIndent: Boolean = true

    /**
     * Содержит ли модель данные о участнике с переданным [panelId]
     *
     * @param panelId Идентификатор искомого участника
     */
    fun hasMember(panelId: String) = members.any { it.panelId.equals(panelId, true) }

    /**
     * Установить локальное состояние.
     * Таким образом у модели вызывается не более одного notifyChange().
     */
    fun set(members: List<Panel>, hasMenuIndent: Boolean) {
        // Both changes are gathered first so that a change to both fields triggers a single
        // notifyChange.
        var modelChanged = false
        if (this.hasMenuIndent != hasMenuIndent) {
            this.hasMenuIndent = hasMenuIndent
            modelChanged = true
        }
        // List equality compares elements, so passing an equal list sends no notification.
        if (this.members != members) {
            this.members = members
            modelChanged = true
        }
        // Уведомление об изменении свойств.
        if (modelChanged) {
            notifyChange()
        }
    }

}
