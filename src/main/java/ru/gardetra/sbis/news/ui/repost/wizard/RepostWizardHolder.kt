package ru.gardetra.sbis.news.ui.repost.wizard

/**
 * Экран, ведущий визард создания репоста: его шаги вызывают экраны визарда.
 */
interface RepostWizardHolder {

    /** Начать создание репоста с параметрами [wizardParams]. */
    fun initRepostCreationProcess(wizardParams: RepostWizardParams)

    /** Репост создан: завершить визард. */
    fun finishRepostCreationProcess()

    /** Вернуться к выбору получателей репоста. */
    fun showReSelectionRecipientsFragment()
}
