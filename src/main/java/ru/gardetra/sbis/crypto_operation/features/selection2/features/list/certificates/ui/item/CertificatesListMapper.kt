/*
 * Turns certificates into list rows for the certificate layout. Each row gets a new swipe model
 * keyed by the certificate thumbprint and a placeholder flag decided by the injected factory. It
 * also gets the caller's option handler, which receives the details action fired from the swipe
 * menu as well.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.ui.item

import ru.gardetra.sbis.crypto_operation.R
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.base.ui.item.EntityListOption
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.ui.CertificatePlaceholderFactory
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.ui.item.ListMapper
import ru.gardetra.sbis.cryptography.generated.CertKeyType
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.IconWithLabelItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeItemStyle
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm

/**
 * Класс создания вью-элементов списка с сертификатами.
 *
 * @param placeholderFactory Фабрика проверки возможности подстановки заглушек вместо сертификатов.
 *
 * @see CertificatePlaceholderFactory
 * @see ListMapper
 */
internal class CertificatesListMapper(private val placeholderFactory: CertificatePlaceholderFactory) : ListMapper<Certificate, CertificateItemData>() {

    /**
     * Layout inflated for every row this mapper produces.
     */
    override fun getItemLayoutId(): Int = R.layout.cryop_selection2_certificate_item

    override fun Certificate.toItemData(
        isSelectable: Boolean,
        optionHandler: (EntityListOption<Certificate>) -> Unit,
    ): CertificateItemData {
        // The same optionHandler goes both to the row and to its swipe menu, so every option from
        // this row reaches one callback.
        return CertificateItemData(
            certificate = this,
            isSelectable = isSelectable,
            swipeableVm = toSwipeableVm(this, isSelectable, optionHandler),
            optionHandler = optionHandler,
            isPlaceholder = placeholderFactory.checkIfPlaceholder(this)
        )
    }

    /**
     * Builds the swipe model. The details menu is added only when rows are selectable and the
     * certificate passes checkIfHasDetails; otherwise the menu is left as SwipeableVm sets it.
     */
    private fun toSwipeableVm(
        certificate: Certificate,
        isSelectable: Boolean,
        optionHandler: (EntityListOption<Certificate>) -> Unit,
    ): SwipeableVm {
        return SwipeableVm(certificate.certificateThumbprint).apply {
            if (isSelectable && certificate.checkIfHasDetails()) {
                // A single blue info item; tapping it sends ShowDetails with this certificate to
                // optionHandler.
                menu = listOf(
                    IconWithLabelItem(
                        icon = SwipeIcon(SabyIcon.Icon.infoFill),
                        labelRes = R.string.cryop_selection_option_details,
                        style = SwipeItemStyle.BLUE,
                        clickAction = { optionHandler(EntityListOption.ShowDetails(certificate)) }
                    )
                )
            }
        }
    }

    // Отпечаток, состоящий только из символов 'X', означает отсутствие подробностей.
    private fun Certificate.checkIfHasDetails(): Boolean {
        // Details also need a certificate that is mine, registered and not of SIMPLE key type. The
        // isNotEmpty guard matters because all() returns true for an empty string. For example,
        // 'XXXX' gives false, while 'XX1X' passes this part of the check.
        return !(certificateThumbprint.isNotEmpty() && certificateThumbprint.all { it == 'X' }) && this.isMine && this.registered
                && keyType != CertKeyType.SIMPLE
    }
}
