package ru.gardetra.sbis.version_checker_decl

import android.app.Application
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Диспетчер обновлений для приложений осведомлённых о версии.
 * Нужно инициализировать в Application, перед создание активити.
 *
 *
 * 🍀 Основные методы, которые можно использовать в приложении. 🍀
 *
 * • Во время инициализации    =>
 *      [start]: Этот метод подготавливает библиотеку VCL и
 *               VDT к работе и обеспечивает их более быстрый запуск.
 *               Настоятельно рекомендуется вызывать этот метод
 *               **во время инициализации вашего приложения**.
 *
 * • Перед показом UI          =>
 *      [behaviour] -> [Strategy.REGULAR]: ⚫ Выбрать эту стратегию и вызвать этот метод можно **перед показом UI**.
 *                                         Стратегия используется для проверки наличия обновлений,
 *                                         при неуспешной проверке покажет диалог с корректным
 *                                         сообщением. Диалог закрыть нельзя.
 *
 * • При желании осведомить о версии поставки    =>
 *      [behaviour] -> [Strategy.BY_FRAGMENTS]: ⚫ Выбрать эту стратегию и вызвать этот метод можно **при желании осведомить о версии поставки**.
 *                                              Стратегия тихо проверит наличие обновления (неудачная проверка не покажет диалог).
 *                                              Покажет диалог с написанным кастомным ему сообщением, если обновление найдено.
 *                                              В зависимости от типа обновления скачает нужную ему версию приложения,
 *                                              пригоден для совместного использования с ver_checker_ui (в дополнение к этому,
 *                                              обеспечит доступ к функционалу обновления внутри библиотеки ver_checker_ui).
 *
 */
interface VersioningDispatcher : Feature {
    /** Получает провайдер [VersioningDispatcher]. */
    interface Provider : Feature {
        /** @SelfDocumented */
        val versioningDispatcher: VersioningDispatcher
    }

    /**
     * @param REGULAR наследует функциональность и стратегию VersionChecker.REGULAR.
     *  Диалог закрыть нельзя.
     *
     * @param BY_FRAGMENTS проверяет версию поставки и тихо пытается обновить приложение.
     *  Диалог закрывается без проверки версии поставки и подготавливает приложение в случае успешного скачивания.
     */
    enum class Strategy{
        /**
         * Blocking mode meant to run before UI is shown. A failed check leads to a dialog the user
         * cannot close.
         */
        REGULAR,
        /**
         * Silent mode: a failed check shows nothing, and a dialog appears only when an update is
         * found. Closing it skips the delivery version check, while a successful download prepares
         * the app. Choose the strategy via behaviour() before start(), since start runs the chosen
         * strategy.
         */
        BY_FRAGMENTS
    }

    /**
     * Отработает методы нужной стратегии, перед использованием не забудьте вызвать метод `versionChecker.behaviour()`.
     * @param application - Application.
     */
    fun start(application: Application)

    /**
     * Настройка диспетчера.
     * @param strategy - рабочая стратегия.
     * @return этот же диспетчер.
     */
    fun behaviour (strategy: Strategy) : VersioningDispatcher
}
