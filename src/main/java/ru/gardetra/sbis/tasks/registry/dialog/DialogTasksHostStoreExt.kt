/*
 * Gets or creates the `DialogTasksHostStore` in the fragment's own `ViewModelStore`. The key
 * includes the dialog id, so different dialogs get separate stores while repeated calls with the
 * same id return the same instance.
 */
package ru.gardetra.sbis.tasks.registry.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import java.util.UUID

/**
 * Получить сторе текущего фрагмента.
 *
 * @param dialogId uuid диалогового окна.
 *
 * @return сторе фрагмента.
 */
internal fun Fragment.findOnCreateHostStore(dialogId: UUID): DialogTasksHostStore =
    ViewModelProvider(
        store = viewModelStore,
        factory = object : ViewModelProvider.Factory {
            // The factory ignores `modelClass` and builds a `DialogTasksHostStore`, so the
            // unchecked cast matches the class passed to `get`.
            override fun <T : ViewModel> create(modelClass: Class<T>): T = DialogTasksHostStore(dialogId) as T
        }
    ).get(
        key = "DialogTasksHostStore $dialogId",
        modelClass = DialogTasksHostStore::class.java
    )
