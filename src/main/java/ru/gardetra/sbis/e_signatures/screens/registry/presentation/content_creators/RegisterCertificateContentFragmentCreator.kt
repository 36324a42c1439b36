/*
 * Builds the content of a certificate-registration dialog. This parcelable creator stores only
 * whether an NFC option is offered. When the dialog asks for its fragment, the creator assembles a
 * titled list of options and hands it to RegistryOptionsContentFragment.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.presentation.content_creators

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.e_signatures.R
import ru.gardetra.sbis.e_signatures.screens.base.presentation.options.CertificateEntityOptionItemData
import ru.gardetra.sbis.e_signatures.screens.base.presentation.options.OptionsFragmentConfig
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.options.RegistryOption
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.options.RegistryOptionsContentFragment

/**
 * Parcelize lets the dialog keep this creator when it is recreated. hasNfcOption is the only saved
 * state, so the option list is rebuilt from it each time.
 */
@Parcelize
internal class RegisterCertificateContentFragmentCreator(
    private val hasNfcOption: Boolean
) : ContentCreatorParcelable {

    /**
     * A new config is built on every call; nothing is cached between calls.
     */
    override fun createFragment(): Fragment {
        // Options appear in the order media, NFC, file, QR. listOfNotNull drops the NFC entry when
        // hasNfcOption is false, which leaves three options instead of four.
        val config = OptionsFragmentConfig.Custom(
            R.string.esigns_certreg_title,
            listOfNotNull(
                CertificateEntityOptionItemData(
                    option = RegistryOption.RegisterCertificate.Media,
                    titleResId = R.string.esigns_certadd_option_media_title,
                    descriptionResId = R.string.esigns_certadd_option_media_description
                ),
                if (hasNfcOption) CertificateEntityOptionItemData(
                    option = RegistryOption.RegisterCertificate.Nfc,
                    titleResId = R.string.esigns_certadd_option_nfc_title,
                    descriptionResId = R.string.esigns_certadd_option_nfc_description
                ) else null,
                CertificateEntityOptionItemData(
                    option = RegistryOption.RegisterCertificate.File,
                    titleResId = R.string.esigns_certadd_option_local_title,
                    descriptionResId = R.string.esigns_certadd_option_local_description
                ),
                CertificateEntityOptionItemData(
                    option = RegistryOption.RegisterCertificate.Qr,
                    titleResId = R.string.esigns_certadd_option_qr_code_title,
                    descriptionResId = R.string.esigns_certadd_option_qr_code_description
                )
            )
        )
        // Each entry pairs a RegistryOption.RegisterCertificate value with its title and
        // description strings, so the options fragment receives both the text and the option
        // identity.
        return RegistryOptionsContentFragment.create(config)
    }
}
