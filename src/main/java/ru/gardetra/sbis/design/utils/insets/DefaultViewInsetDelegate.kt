package ru.gardetra.sbis.design.utils.insets

/**
 * Делегат, добавляющий инсеты системных панелей к отступам view.
 */
interface DefaultViewInsetDelegate {

    /**
     * Установить слушатели инсетов по конфигурации [params].
     */
    fun initInsetListener(params: DefaultViewInsetDelegateParams)
}
