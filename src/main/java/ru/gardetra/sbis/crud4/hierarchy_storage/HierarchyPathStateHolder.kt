/*
 * Stores the last step of a hierarchy path in a SavedStateHandle and rebuilds it later. save packs
 * only the ident and title of the list's last element into a Bundle under one key, or clears that
 * key when nothing storable remains; restore turns that Bundle back into a PathModel whose third
 * argument is null.
 */
package ru.gardetra.sbis.crud4.hierarchy_storage

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import java.io.Serializable
import ru.gardetra.sbis.android_ext_decl.throwIfDebug
import ru.gardetra.sbis.service.generated.PathModel

internal class HierarchyPathStateHolder<IDENT: Any, PATH_MODEL: PathModel<IDENT, HashMap<String, String>>>(
    private val savedStateHandle: SavedStateHandle
) {

    /**
     * Сохранить последний элемент [path] как последнее состояние пути хранилища
     *
     * @param path текущее состояние пути хранилища
     */
    fun save(path: List<PathModel<IDENT, HashMap<String, String>>>?) {
        // A null list leaves any saved state untouched, unlike an empty list, which clears it.
        if (path == null) {
            return
        }
        val bundle = path.lastOrNull()?.let(::toBundle)
        // Null here covers an empty list, a null ident or an ident type that is neither Parcelable
        // nor Serializable; clearing keeps an older path from being restored.
        if (bundle == null) {
            clear()
        } else {
            savedStateHandle[KEY_SAVED_PATH_STATE] = bundle
        }
    }

    /**
     * Восстановить [PathModel] последнее состояние пути из состояний
     */
    fun restore(): PATH_MODEL? {
        // The elvis return exits restore with null when no Bundle was saved; a missing title
        // becomes an empty string.
        return (savedStateHandle.get<Bundle>(KEY_SAVED_PATH_STATE) ?: return null).let { bundle ->
            @Suppress("UNCHECKED_CAST")
            PathModel<IDENT, HashMap<String, String>>(
                bundle[KEY_PATH_IDENT] as IDENT,
                bundle.getString(KEY_PATH_TITLE) ?: "",
                null) as PATH_MODEL
        }
    }

    /**
     * Очистить сохраненное состояние пути
     */
    fun clear() {
        savedStateHandle.remove<Any>(KEY_SAVED_PATH_STATE)
    }

    private fun toBundle(pathModel: PathModel<IDENT, HashMap<String, String>>): Bundle? {
        val ident = pathModel.ident ?: return null
        return Bundle().apply {
            // Parcelable is tested first, so an ident that is both Parcelable and Serializable is
            // stored as Parcelable.
            when (ident) {
                is Parcelable -> putParcelable(KEY_PATH_IDENT, ident)
                is Serializable -> putSerializable(KEY_PATH_IDENT, ident)
                else -> {
                    IllegalStateException("crud4: несериализуемый идентификатор пути [$ident]")
                            .throwIfDebug()
                    // This returns from toBundle itself through the inline apply, so no partial
                    // Bundle reaches save.
                    return null
                }
            }
            putString(KEY_PATH_TITLE, pathModel.title)
        }
    }
}

private const val KEY_SAVED_PATH_STATE = "KEY_SAVED_PATH_STATE"
private const val KEY_PATH_IDENT = "KEY_PATH_IDENT"
private const val KEY_PATH_TITLE = "KEY_PATH_TITLE"
