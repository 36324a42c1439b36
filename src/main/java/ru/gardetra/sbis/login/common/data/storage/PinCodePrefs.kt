package ru.gardetra.sbis.login.common.data.storage

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.extentions.prop

/**
 * Сохраненные данные ввода пин-кода.
 * @param context контекст.
 */
@FragmentScope
class PinCodePrefs @Inject constructor(context: Context) {

    /**
     * This file is separate from the one Prefs.clearAllData empties, so the recipient stays stored
     * after that call. Each fragment-scoped instance opens the file by name and reads the same
     * value.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences(REQUEST_CODE_PREFS, Context.MODE_PRIVATE)

    /**
     * Идентификатор аккаунта для входа по пин-коду.
     */
    var currentRecipient by prefs.prop(
        CURRENT_RECIPIENT, DEFAULT_RECIPIENT
    )

    companion object {

        /**
         * Название хранилища данных ввода пин-кода.
         */
        private const val REQUEST_CODE_PREFS = "REQUEST_CODE_PREFS"

        /**
         * Идентификатор аккаунта для входа по пин-коду.
         */
        private const val CURRENT_RECIPIENT = "CURRENT_RECIPIENT"

        /**
         * id аккаунта по умолчанию
         */
        private const val DEFAULT_RECIPIENT = ""
    }
}
