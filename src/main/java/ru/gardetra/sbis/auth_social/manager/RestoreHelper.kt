package ru.gardetra.sbis.auth_social.manager

import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthEvent

/**
 * Хранит результат авторизации, пришедший, пока фрагмент панели не был добавлен.
 */
internal object RestoreHelper {

    /** Последний отложенный результат авторизации. */
    val restoredResult = MutableLiveData<SocialAuthEvent>()
}
