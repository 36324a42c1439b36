package ru.gardetra.sbis.design.hello_screen.domain

/**
 * Интерактор для работы с теле-экраном.
 *
 * @see HelloScreenFeatureInteractorDefault Базовая реализация.
 *
 */
interface HelloScreenFeatureInteractor {

    /** Может ли быть отображен теле-экран. */
    suspend fun canShow(): Boolean

    /** Флаг, указывающий необходимость показывать "шторку" с настройками теле-экрана. */
    suspend fun getSettingsItemAvailable(): Boolean

    /** Флаг, указывающий необходимость показывать ли теле-экран при старте приложения. */
    suspend fun isEnableStateHelloScreen(): Boolean

    /** Задание, показывать ли теле-экран при старте приложения. */
    suspend fun setEnableStateHelloScreen(isEnable: Boolean)

}
