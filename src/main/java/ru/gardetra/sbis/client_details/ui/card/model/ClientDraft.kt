package ru.gardetra.sbis.client_details.ui.card.model

import ru.gardetra.sbis.clients_decl.data.Client

/**
 * Модель для редактирования с поддержкой отмены изменений.
 * @property patch Список изменений.
 * @property base Исходные данные в момент начала редактирования.
 * Base и patch можно обновлять.
 * Готовые данные - текущие значения после всех изменений - доступны через [current].
 */
data class ClientDraft(
        val base: ClientBase,
        val patch: ClientPatch = ClientPatch()
) {

    /** Назначить значение поля; если оно совпадает с исходным из [base], изменение поля убирается из [patch]. */
    fun <T> edit(field: ClientField<T>, value: T): ClientDraft {
        // Comparing with the base value lets a field edited back to its original drop out of the
        // patch, so hasChanges turns false again. The comparison uses ==, so it follows each value
        // type's equals.
        return copy(
                patch = if (value == field.read(base)) patch.without(field) else patch.with(field, value)
        )
    }

    /** Получить текущее значение поля по его "идентификатору" [field], где бы в каком месте модели оно не находилось. */
    operator fun <T> get(field: ClientField<T>): T = patch.getOrElse(field) { field.read(base) }

    /** Готовые данные - текущие значения после всех изменений */
    val current: Client
        get() = patch.applyTo(base.client)

    /** Есть ли изменения относительно [base] */
    val hasChanges: Boolean
        get() = !patch.isEmpty()

    /** Заменить base, сохранив изменения [patch] */
    fun rebase(newBase: ClientBase): ClientDraft = copy(base = newBase)

    /** Отменить все изменения */
    fun rollback(): ClientDraft = copy(patch = ClientPatch())

}
