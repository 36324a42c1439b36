/*
 * Builds the list of protection options for signing with a certificate and wraps it in a card
 * options fragment. createFragment always puts the "none" entry first, then adds the PIN and SMS
 * entries only when their access types are in allowedTypes, in that fixed order. An entry is
 * marked when selectedType equals its access type, so at most one entry is marked, and none is
 * marked when selectedType is null.
 */
package ru.gardetra.sbis.e_signatures.screens.card.presentation.content_creators

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.cryptography.generated.AccessTypeToSign
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.e_signatures.R
import ru.gardetra.sbis.e_signatures.screens.base.presentation.options.CertificateEntityOptionItemData
import ru.gardetra.sbis.e_signatures.screens.base.presentation.options.OptionsFragmentConfig
import ru.gardetra.sbis.e_signatures.screens.card.presentation.options.CardOption
import ru.gardetra.sbis.e_signatures.screens.card.presentation.options.CardOptionsContentFragment

/**
 * Создатель фрагментов выбора способа защиты.
 *
 * @property allowedTypes доступные типы защиты.
 * @property selectedType выбранный тип защиты.
 */
@Parcelize
internal class ProtectionContentFragmentCreator(
    private val allowedTypes: Set<AccessTypeToSign>,
    private val selectedType: AccessTypeToSign?
) : ContentCreatorParcelable {

    /**
     * Example: allowedTypes = {TEMPORARY_PASSWORD} and selectedType = null give [None with the
     * "not set" title, Sms], with neither entry marked.
     */
    override fun createFragment(): Fragment {
        val none = getNoneItem()
        val pin = getPinItem()
        val sms = getSmsItem()
        val items = buildList {
            add(none)
            pin?.let(::add)
            sms?.let(::add)
        }
        val config = OptionsFragmentConfig.Custom(options = items)
        return CardOptionsContentFragment.create(config)
    }

    private fun getNoneItem() = CertificateEntityOptionItemData(
        option = CardOption.Protection.None,
        titleResId = if (allowedTypes.contains(AccessTypeToSign.WITHOUT_PASSWORD)) {
            R.string.esigns_protection_type_option_none
        } else {
            R.string.esigns_protection_type_option_not_set
        },
        areMarkersEnabled = true,
        isMarked = selectedType == AccessTypeToSign.WITHOUT_PASSWORD
    )

    /**
     * takeIf gives null when STATIC_PASSWORD is not in allowedTypes, so the let block is skipped
     * and createFragment leaves the PIN entry out.
     */
    private fun getPinItem() = AccessTypeToSign.STATIC_PASSWORD.takeIf(allowedTypes::contains)?.let {
        CertificateEntityOptionItemData(
            option = CardOption.Protection.Pin,
            titleResId = R.string.esigns_protection_type_option_pin,
            areMarkersEnabled = true,
            isMarked = selectedType == AccessTypeToSign.STATIC_PASSWORD
        )
    }

    /**
     * The SMS entry follows the same rule as the PIN entry, keyed on TEMPORARY_PASSWORD.
     */
    private fun getSmsItem() = AccessTypeToSign.TEMPORARY_PASSWORD.takeIf(allowedTypes::contains)?.let {
        CertificateEntityOptionItemData(
            option = CardOption.Protection.Sms,
            titleResId = R.string.esigns_protection_type_option_sms,
            areMarkersEnabled = true,
            isMarked = selectedType == AccessTypeToSign.TEMPORARY_PASSWORD
        )
    }
}
