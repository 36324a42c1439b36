package ru.gardetra.sbis.login.host.vms

/**
 * Статус инициализации стартового экрана
 */
internal sealed interface InitScreenStatus {

    /**
     * Инициализация не начата.
     */
    data object NotPlacedYet : InitScreenStatus

    /**
     * Ожидается заполнение bindInterractor компонента для дальнейшей иниц-ии.
     */
    data object WaitInteractor: InitScreenStatus

    /**
     * Отсутствуют настройки прокси, рекомендуется настройка.
     */
    data object ProxyNotSet: InitScreenStatus

    /**
     * Другой пользователь использует этот источник ядра. Рекомендуется авторизация.
     */
    data object SharedUser: InitScreenStatus

    /**
     [LoginScreen] размещен на экране.
     */
    data object MainScreen: InitScreenStatus
}
