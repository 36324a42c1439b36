package ru.gardetra.sbis.notification_api.action

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Реализация действий по открытию страниц
 */
interface ActionDelegate {
    /**
     * Открыть Activity
     *
     * @param getIntent Создание [Intent]
     */
    fun startActivity(getIntent: (Context) -> Intent)

    /**
     * Открыть Fragment или страничку с ошибкой, если Fragment не найден
     *
     * @param openArgs      Настройки открытия дефолтной странички
     * @param getFragment   Получение Fragment для открытия по контексту
     */
    fun showFragment(openArgs: FragmentOpenArgs, getFragment: (Context) -> Fragment?)

    /**
     * Открыть Fragment или дефолтную страничку, если Fragment не найден
     * Используется для открытия Fragment с учетом стэка открытых экранов
     *
     * @param notification  Хранимое уведомление
     * @param openArgs      Настройки открытия дефолтной странички
     * @param getFragment   Получение Fragment для открытия по контексту
     */
    fun showFragmentOrDefault(
        notification: TransferModel,
        openArgs: FragmentOpenArgs,
        getFragment: (Context) -> Fragment?
    )

    /**
     * Выполнение действия в привязке к контекстному фрагменту. Если контекста нет, действие не выполняется
     *
     * @param runAction    Действие, выполняемое с Fragment и FragmentManager
     */
    fun runActionWithHostFragment(runAction: (Fragment, FragmentManager) -> Unit)

    /**
     * Выполнение действия в привязке к контекстному фрагменту или активити. Если контекста нет, действие
     * выполняется с контекстом приложения
     *
     * @param runAction    Действие, выполняемое с Context
     */
    fun runActionWithContext(runAction: (Context) -> Unit)

}
