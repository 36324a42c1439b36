package ru.gardetra.sbis.e_signatures.list.presentation.item_data

import ru.gardetra.sbis.e_signatures.base.RenewalButtonModel
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Модель данных сертификата.
 *
 * @param id идентификатор сертификата.
 * @param contractorFaceId идентификатор лица контрагента.
 * @param thumbprint отпечаток сертификата
 * @param icon иконка действия.
 * @param title наименование сертификата.
 * @param hasCloudOperation признак наличия облачной операции
 * @param isOnCurrentDevice признак наличия сертификата на текущем устройстве
 * @param description краткое описание сертификата.
 * @param renewalButtonModel модель кнопки действия
 */
internal class CertificateItemData(
    val id: Int,
    val contractorFaceId: Long,
    val thumbprint: String,
    val icon: CharSequence,
    val title: CharSequence,
    val hasCloudOperation: Boolean,
    val isOnCurrentDevice: Boolean,
    val description: String,
    val renewalButtonModel: RenewalButtonModel?
) : ComparableItem<CertificateItemData> {

    /**
     * Items count as the same entry when only their ids match, even if every other field differs.
     */
    override fun areTheSame(data: CertificateItemData): Boolean {
        return id == data.id
    }

    /**
     * id, contractorFaceId and thumbprint are not compared, so a change in contractorFaceId or
     * thumbprint alone is not treated as a content change.
     */
    override fun hasTheSameContent(data: CertificateItemData): Boolean {
        return icon == data.icon && title == data.title &&
                hasCloudOperation == data.hasCloudOperation &&
                isOnCurrentDevice == data.isOnCurrentDevice &&
                description == data.description &&
                renewalButtonModel == data.renewalButtonModel
    }
}
