package ru.gardetra.sbis.e_signatures.list.presentation

import ru.gardetra.sbis.e_signatures.list.presentation.state.ESignsUIState
import ru.gardetra.sbis.e_signatures_decl.details.CertificateDetailsScreenConfig

/**
 * Интерфейс вью экрана меню сертификатов эп.
 */
internal interface ESignsView {

    /**
     * Отрисовать экран сертификатов.
     *
     * @param state состояние вью.
     */
    fun renderState(state: ESignsUIState)

    /**
     * Начать процедуру перевыпуска сертификата.
     *
     * @param thumbprint отпечаток сертификата
     */
    fun startRenew(thumbprint: String)

    /**
     * Отобразить экран деталей по сертификату.
     *
     * @param config содержит данные для перехода на экран деталей.
     */
    fun showCertificateDetailsScreen(config: CertificateDetailsScreenConfig)

    /**
     * Отобразить экран списка полномочий для сертификата.
     *
     * @param faceId идентификатор лица.
     * @param title заголовок экрана
     */
    fun showContractorAuthoritiesScreen(faceId: Long, title: String)
}
