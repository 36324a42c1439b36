/*
 * Keeps the chosen virtual background as a JSON string in a private SharedPreferences file, under
 * a key built from the current person's id. read turns a missing, null or unparsable value into
 * null, and save writes JSON or removes the key when given null.
 */
package ru.gardetra.sbis.videocall.virtual_background.domain.interactor

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson

import javax.inject.Inject

import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackground

/**
 * Read/save selected virtual background from SharedPreferences, per user.
 */
class SelectedBackgroundPrefs @Inject constructor(
    private val context: Context,
    private val loginInterface: LoginInterface
) {

    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(PREFS_TITLE, Context.MODE_PRIVATE)
    }

    /**
     * Built once on first use, so the key keeps the person id seen at that moment even if the
     * logged-in person later changes.
     */
    private val currentPersonKey: String by lazy {
        String.format(KEY_SELECTED_BACKGROUND_FOR_PERSON, loginInterface.getCurrentPersonId())
    }

    fun read(): VirtualBackground? {
        try {
            if (prefs.contains(currentPersonKey)) {
                return prefs.getString(currentPersonKey, null)?.let {
                    Gson().fromJson(it, VirtualBackground::class.java)
                }
            }
        } catch (e: Exception) {
            // an unreadable stored value counts as no selection
        }
        return null
    }

    fun save(virtualBackground: VirtualBackground?) {
        // apply() updates the in-memory preferences at once and writes to disk asynchronously, so
        // the write may not be on disk when save returns.
        prefs.edit().apply {
            if (virtualBackground == null) {
                remove(currentPersonKey)
            } else {
                putString(currentPersonKey, Gson().toJson(virtualBackground))
            }
        }.apply()
    }

    companion object {
        private const val PREFS_TITLE = "videocall_selected_virtual_background"
        private const val KEY_SELECTED_BACKGROUND_FOR_PERSON = "videocall_selected_background_%s"
    }
}
