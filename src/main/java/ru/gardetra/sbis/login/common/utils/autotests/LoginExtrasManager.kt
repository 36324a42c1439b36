package ru.gardetra.sbis.login.common.utils.autotests

import android.content.Intent
import io.reactivex.Completable
import io.reactivex.Notification
import io.reactivex.Observable
import ru.gardetra.sbis.logging.data.LogLevelOption
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Менеджер [Intent] для автотестов.
 */
interface LoginExtrasManager {

    /**
     * Почитать из интента.
     *
     * @param intent - данные должного интента.
     */
    fun fromIntent(intent: Intent)

    /**
     * Подписка на получение новых [Intent].
     *
     * @return - подписка.
     */
    fun observe(): Observable<Notification<LoginExtras>>

    /** Поменять уровень логирования */
    fun changeLogLevel(logOption: LogLevelOption): Completable

    /**
     * Фича, предоставляющая LoginExtrasManager.
     */
    interface Provider : Feature {

        /**
         * Реализация LoginExtrasManager.
         * Наследники должны возвращать одну инстанцию.
         */
        val loginExtrasManager: LoginExtrasManager
    }

    /**
     * NO_LOG_MESSAGE lists the numbers accepted in SBIS_AUTOTEST_LOG_LEVEL, which are read as
     * LogLevelOption ordinals. The list must follow the enum order, or the message names the wrong
     * levels.
     */
    companion object {

        /** Текст ошибки для случая, когда невалидный уровень логирования */
        const val NO_LOG_MESSAGE =
            "Некорректное название уровня отладки, доступные параметры: " +
                    "0 - disabled (не используется) 1  - minimal, 2 - standard, 3 - extended, 4 - debug"
    }
}
