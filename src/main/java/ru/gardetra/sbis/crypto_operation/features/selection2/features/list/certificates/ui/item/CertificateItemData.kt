/*
 * Represents one certificate row in a selectable list. The base class receives the swipe model and
 * the option callback. A placeholder flag changes how two rows are judged to be the same entry.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.ui.item

import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.base.ui.item.EntityListOption
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.base.ui.item.ListItemData
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.base.ui.item.PlaceholderItemData
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.ui.item.SwipeableEntityItemData
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm

/**
 * Класс реализации элемента списка.
 *
 * @param certificate Данные сертификата.
 * @param isSelectable Выбираем ли мы элементы или нет.
 * @param swipeableVm Вью-модель для данных, для которых можно вызвать меню свайпа.
 * @param optionHandler Обработчик разных опций для сертификата.
 */
internal class CertificateItemData(certificate: Certificate,
                                   isSelectable: Boolean,
                                   swipeableVm: SwipeableVm = SwipeableVm(certificate.certificateThumbprint),
                                   optionHandler: (EntityListOption<Certificate>) -> Unit,
                                   override val isPlaceholder: Boolean)
    : SwipeableEntityItemData<Certificate>(certificate, isSelectable, swipeableVm, optionHandler),
    PlaceholderItemData {

    /**
     * Real certificates match by thumbprint and placeholders match by entity id. A placeholder
     * never matches a real certificate.
     */
    override fun areTheSame(otherItem: ListItemData): Boolean {
        return when {
            otherItem !is CertificateItemData -> false
            // For example, two real rows that both have thumbprint 'AB12' are the same entry even
            // if other certificate fields differ; hasTheSameContent catches those differences.
            !isPlaceholder && !otherItem.isPlaceholder -> entity.certificateThumbprint == otherItem.entity.certificateThumbprint
            // Placeholders are matched by id, not by thumbprint. One placeholder paired with one
            // real row falls through to else.
            isPlaceholder && otherItem.isPlaceholder && entity.id == otherItem.entity.id -> true
            else -> false
        }
    }

    /**
     * Content equality compares only the certificate and the selectable flag, not the placeholder
     * flag or the swipe model.
     */
    override fun hasTheSameContent(otherItem: ListItemData): Boolean {
        return otherItem is CertificateItemData && entity == otherItem.entity && isSelectable == otherItem.isSelectable
    }
}
