package ru.gardetra.sbis.crypto_operation.features.selection2.ui.navigation

import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionResult
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.screen.SelectionScreen
import ru.gardetra.sbis.e_signatures_decl.card.CertificateEntityCardConfig

/**
 * Общий контроллер навигации в UI-компонентах контекста "выбор сертификата".
 */
interface SelectionNavigationController {

    /**
     * Навигация на произвольный экран.
     */
    fun openScreen(screen: SelectionScreen)

    /**
     * Перейти на экран с карточкой сертификата.
     */
    fun showCardScreen(config: CertificateEntityCardConfig, returnPolicy: CardReturnPolicy? = null)

    /**
     * Перейти на страницу с полномочиями представителя.
     *
     * @param url адрес страницы.
     * @param title заголовок страницы.
     */
    fun openPoaDetails(url: String, title: String)

    /**
     * Завершить контекст с результатом.
     */
    fun setResult(result: SelectionResult)
}
