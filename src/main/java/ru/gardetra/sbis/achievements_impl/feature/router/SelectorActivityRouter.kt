package ru.gardetra.sbis.achievements_impl.feature.router

import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsCreateArgs

/**
 * Роутер навигации для активити выбора заслуг.
 */
interface SelectorActivityRouter {

    /**
     * Показать экран фондов.
     *
     * @param kindId идентификатор раздела журнала заслуг.
     * @param callbackId идентификатор подписки на обратные вызовы.
     */
    fun showFundsSelectorScreen(kindId: Long, callbackId: String)

    /**
     * Показать экран создания публикации заслуг.
     */
    fun showCreatePivScreen(args: AchievementsCreateArgs)

    /**
     * Выполнить возврат назад.
     */
    fun navigateBack()
}
