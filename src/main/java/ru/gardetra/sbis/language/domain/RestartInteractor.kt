package ru.gardetra.sbis.language.domain

import androidx.fragment.app.FragmentManager
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.language.LanguagePlugin
import ru.gardetra.sbis.language.presentation.createRestartDialog

/**
 * Интерактор перезапуска приложения после смены языка.
 * Хранит запрос на перезапуск, пока его не обработает диалог подтверждения.
 */
@PerApp
class RestartInteractor @Inject constructor() {

    private val restartState = MutableStateFlow<RestartEvent?>(null)

    /** Запросы на перезапуск; запрос повторяется для новых подписчиков, пока не сброшен. */
    val languageChangeEvent: Flow<RestartEvent> = restartState.filterNotNull()

    /** Запросить перезапуск, если перезапуск после смены языка не отключён. */
    fun emit(event: RestartEvent) {
        if (LanguagePlugin.customizationOptions.forceRestart) restartState.value = event
    }

    /** Сбросить запрос на перезапуск. */
    fun clearRestartState() {
        restartState.value = null
    }

    /**
     * Показать диалог подтверждения перезапуска. Диалог показывается под тегом [tag]
     * ([ru.gardetra.sbis.language.presentation.RESTART_DIALOG_TAG]), по которому вызывающий проверяет, не открыт ли он.
     */
    @Suppress("UNUSED_PARAMETER")
    fun showRestartDialog(
        fragmentManager: FragmentManager,
        tag: String,
        callback: ConfirmationButtonCallback<ConfirmationButtonId>
    ) {
        createRestartDialog(LanguagePlugin.application, callback).show(fragmentManager)
    }

    /**
     * Запрос на перезапуск.
     *
     * @property type причина перезапуска
     * @property dialogCallback действия по кнопкам диалога
     */
    class RestartEvent(
        val type: Reason,
        val dialogCallback: DialogCallback = DialogCallback()
    ) {
        /** Причина перезапуска для [ru.gardetra.sbis.entrypoint_guard.EntryPointGuard.restartApp]. */
        val reason: String get() = type.restartReason
    }

    /** Причина перезапуска. */
    enum class Reason(val restartReason: String) {
        /** Пользователь сменил язык в приложении. */
        RESTART_ON_CHANGE_LANG(LanguagePlugin.RESTART_NEW_LOCALE),

        /** Язык пользователя сменился на сервере. */
        RESTART_ON_CHANGE_LANG_FROM_SERVER(LanguagePlugin.RESTART_NEW_LOCALE_FROM_SERVER)
    }

    /**
     * Действия по кнопкам диалога перезапуска.
     *
     * @property onYes выполняется перед перезапуском
     * @property onNo выполняется при отказе
     */
    class DialogCallback(
        val onYes: (() -> Unit)? = null,
        val onNo: (() -> Unit)? = null
    ) : Serializable
}
