/*
 * Builds the size row of the NFC warning dialog: each invoke inflates a new binding, puts the NFC
 * icon beside the title and sets the title to sizeText, the only state this serializable function
 * keeps.
 */
package ru.gardetra.sbis.business_card.presentation.view.nfc_writer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import java.io.Serializable
import ru.gardetra.sbis.business_card.databinding.BusinessCardNfcWriterSizeTitleBinding
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Строка с размером записываемых в NFC-метку данных [sizeText] под текстом диалога-предупреждения.
 */
internal class NfcSizeTitleContentCreator(
    private val sizeText: String
) : (Context, SbisContainerImpl) -> View, Serializable {

    /**
     * The container argument is unused, and the binding is inflated without a parent view.
     */
    override fun invoke(context: Context, container: SbisContainerImpl): View =
        BusinessCardNfcWriterSizeTitleBinding.inflate(LayoutInflater.from(context)).apply {
            businessCardNfcSizeIcon.setSabyIcon(SabyIcon.Icon.nFC)
            businessCardNfcSizeTitle.text = sizeText
        }.root
}
