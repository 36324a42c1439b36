package ru.gardetra.sbis.certificate_copying_decl

import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.certificate_copying_decl.domain.CertificateCopyingEvent
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingInfo
import ru.gardetra.sbis.certificate_copying_decl.domain.RequestItemData
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Интерфейс компонента копирования сертификата.
 */
interface CertificateCopyingComponent {

    /**
     * Current copying operation request item.
     */
    val copyingRequestItem: StateFlow<Item<RequestItemData, out RecyclerView.ViewHolder>?>

    /**
     * События компонента.
     */
    val copyingEvent: SharedFlow<CertificateCopyingEvent>

    /**
     * События удалённого перемещения сертификата: импорт, запрос сканирования QR-кода, запрос экспорта.
     */
    val remoteExportEvent: SharedFlow<Unit>

    /**
     * Интерфейс фабрики для получения компонента.
     */
    interface Factory : Feature {
        // copyingInfo is nullable, so a component can be requested before any copying data exists.
        // execute takes a non-null CopyingInfo, so a scenario can only be run once that data is
        // known. The caller supplies the ViewModelStoreOwner the component is obtained for.
        fun getCertificateCopyingComponent(
            viewModelStoreOwner: ViewModelStoreOwner,
            copyingInfo: CopyingInfo?
        ): CertificateCopyingComponent
    }

    /**
     * Выполнение нового сценария переноса сертификата по абоненту.
     *
     * @param info - информация о сертификате по абоненту.
     *
     * @param isForced - флаг для обязательного вызова нового экрана - потребуется при выполнении отмены операции переноса.
     * По умолчанию true, однако другие сценарии могу выполнятся параллельно.
     */
    fun execute(info: CopyingInfo, isForced: Boolean = true)

    /**
     * Выполнение сценария переноса по информации, переданной при получении компонента.
     */
    fun execute()

    /**
     * Обновить признак наличия сертификата на текущем устройстве.
     */
    fun updateCertificateStatus(isOnCurrentDevice: Boolean)
}
