package ru.gardetra.sbis.certificate_selection.component

import ru.gardetra.sbis.cryptography.generated.Certificate

/**
 * Интерфейс, предоставляющий методы обработки нажатий: назад, по ссылке, обновления списка и выбора сертификата.
 */
interface CertificateSelectionClickListener {
    /**
     * Нажатие на кнопку «Назад».
     */
    fun onBackClicked()

    /**
     * Переход по ссылке.
     * @param link ссылка на переход.
     */
    fun onLinkClicked(link: String)

    /**
     * Обновление списка сертификатов.
     */
    fun onReloadCertificatesClicked()

    /**
     * Клик по выбранному сертификату.
     */
    fun onSelectedCertificateClicked()

    /**
     * Клик по определенному сертификату [certificate].
     */
    fun onCertificateSelected(certificate: Certificate)
}
