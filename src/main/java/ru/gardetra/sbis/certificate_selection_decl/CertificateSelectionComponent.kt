package ru.gardetra.sbis.certificate_selection_decl

import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesByAvailability
import ru.gardetra.sbis.certificate_selection_decl.domain.SelectedItemData
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.list.view.item.Item

/**
 * Компонент [CertificateSelectionComponentFactory], позволяющий работать с реализацией выбора сертификата на устройстве.
 */
interface CertificateSelectionComponent {

    /**
     * Контейнер для выбранного сертификата.
     */
    val selectedCertificate: StateFlow<Certificate?>

    /**
     * Контейнер для последнего сертификата, который подвергся клику.
     */
    val lastClickedCertificate: SharedFlow<Certificate?>

    /**
     * Контейнер для item certificate.
     */
    val selectedItem: StateFlow<Item<SelectedItemData, out RecyclerView.ViewHolder>?>


    /**
     * Показывает список сертификатов.
     *
     * @param certificates - список сертификатов
     */
    fun showList(certificates: CertificatesByAvailability? = null)

    /**
     * Запрос экрана списка сертификатов.
     *
     * @param certificates - список сертификатов
     */
    @Deprecated("Удалить после внедрения компонента криптооперации")
    fun onListScreenRequested(certificates: CertificatesByAvailability? = null)
}
