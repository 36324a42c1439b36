package ru.gardetra.sbis.socnet_common.router

/**
 * Роутер соцсети, работающий с подключаемым [RouterComponent].
 */
interface SocnetRouter {

    /**
     * Подключить [component], в рамках которого открываются экраны.
     */
    fun attachComponent(component: RouterComponent)

    /**
     * Отключить подключенный компонент.
     */
    fun detachComponent()

    /**
     * Зарегистрировать [listener] результата запуска активности с кодом [requestCode].
     */
    fun registerOnActivityResult(requestCode: Int, listener: ActivityResultListener)
}
