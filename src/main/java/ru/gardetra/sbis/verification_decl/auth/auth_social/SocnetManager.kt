package ru.gardetra.sbis.verification_decl.auth.auth_social

import android.view.ViewGroup
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * Менеджер панели кнопок социальных сетей.
 */
interface SocnetManager {

    /** Создать панель в контейнере [container]. */
    fun create(container: ViewGroup)

    /** Сменить режим и перестроить панель. */
    fun setModeAndRebuild(newMode: Mode)

    /**
     * Режим панели.
     */
    enum class Mode {
        /** Вход. */
        ENTER,

        /** Регистрация. */
        REG
    }

    /**
     * Обратные вызовы панели.
     */
    interface Callbacks {

        /** Получены данные авторизации. */
        fun onSocialResult(data: SocialAuthData)

        /** Нажата кнопка "Еще". */
        fun onMoreClicked() = Unit

        /** Нет доступных социальных сетей. */
        fun onNoContent() = Unit
    }
}
