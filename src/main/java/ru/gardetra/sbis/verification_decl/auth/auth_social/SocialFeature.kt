package ru.gardetra.sbis.verification_decl.auth.auth_social

import android.view.Gravity
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича социальной авторизации.
 */
interface SocialFeature : Feature {

    /** Экран авторизации через Госуслуги. */
    val esiaFragment: Fragment?

    /** Экран авторизации через Apple ID. */
    val appleFragment: Fragment?

    /**
     * Создать менеджер панели социальных сетей для [fragment].
     *
     * @param takeOnly сколько кнопок показывать
     * @param gravity выравнивание кнопок
     */
    fun createManager(
        fragment: Fragment,
        takeOnly: Int = Int.MAX_VALUE,
        gravity: Int = Gravity.CENTER,
        callbacks: SocnetManager.Callbacks
    ): SocnetManager
}
