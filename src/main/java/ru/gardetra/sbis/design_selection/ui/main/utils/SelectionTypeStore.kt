package ru.gardetra.sbis.design_selection.ui.main.utils

import android.content.Context
import android.content.SharedPreferences
import ru.gardetra.sbis.communication_decl.selection.SelectionTypeId
import ru.gardetra.sbis.communication_decl.selection.SelectionTypesConfig

/**
 * Объект-носитель, позволяющий сохранить/получить выбранный пользователем тип настроек отображения списка выбираемых элементов.
 *
 * @constructor создать экземпляр хранилища типа [SelectionTypesConfig].
 *
 * @param context - контекст приложения, используется для построения [SharedPreferences].
 * @param selectionTypesConfig - параметры хранилища.
 *
 * @see SelectionTypesConfig
 */
class SelectionTypeStore(
    context: Context,
    private val selectionTypesConfig: SelectionTypesConfig?
) {

    /**
     * Opened lazily: when the config or its saveKey is null, neither method touches the
     * preferences file.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences("ru.gardetra.sbis.design_selection.prefs.TYPE", Context.MODE_PRIVATE)
    }

    /**
     * Получить id сохранённой в [SharedPreferences] стратегии отображения.
     */
    fun getSavedId(): SelectionTypeId? = selectionTypesConfig?.saveKey?.let { key ->
        sharedPreferences.getString(key, null)?.let { SelectionTypeId(it) }
    }

    /**
     * Записать в [SharedPreferences] id выбранной пользователем стратегии отображения списка.
     *
     * @see [SelectionTypesConfig].
     */
    fun saveSelectedTypeId(selectionTypeId: SelectionTypeId) {
        // Without a saveKey the choice is silently dropped, which matches getSavedId returning
        // null.
        val key = selectionTypesConfig?.saveKey ?: return
        // apply() writes to disk asynchronously, but getSavedId sees the new value at once.
        sharedPreferences.edit().putString(key, selectionTypeId.value).apply()
    }

}
