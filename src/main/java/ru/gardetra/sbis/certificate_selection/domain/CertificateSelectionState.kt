package ru.gardetra.sbis.certificate_selection.domain

import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesByAvailability
import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesLoadingError

/**
 * Варианты состояний выбора сертификата
 */
internal sealed class CertificateSelectionState{

    /**
     * Сертификаты загружаются. Отображается спиннер.
     */
    object Loading : CertificateSelectionState()

    /**
     * Данные успешно загружены. Есть ли подходящие сертификаты вместе с сертификатами
     * @param certificates сертификаты по которым будет рендериться интерфейс
     */
    class Loaded(val certificates: CertificatesByAvailability) : CertificateSelectionState()

    /**
     * Произошла ошибка при загрузке сертификатов
     * @param error ошибка
     */
    class Error(val error: CertificatesLoadingError) : CertificateSelectionState()
}
