package ru.gardetra.sbis.e_signatures.screens.blank.presentation.item

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.crypto_common.exception_utils.safeIse
import ru.gardetra.sbis.cryptography.generated.CertificateOrPetition
import ru.gardetra.sbis.e_signatures.R
import ru.gardetra.sbis.e_signatures.screens.base.presentation.item.FieldTypes
import ru.gardetra.sbis.e_signatures.screens.base.presentation.item.createItem
import ru.gardetra.sbis.e_signatures.screens.blank.presentation.BlankData
import ru.gardetra.sbis.list.view.item.Item

/** Маппер, преобразующий данные по бланкам в элементы списка. */
internal class BlankMapper {

    /**
     * Преобразует данные о заявлении на отзыв ЭП в элемент списка.
     * @param blankData бланк.
     * @param onInputChanged коллбэк изменения состояния поля ввода.
     * @param onReasonsClicked коллбэк нажатия на поле выбора причины отзыва сертификата.
     */
    private fun CertificateOrPetition.toQesRevocationBlankItem(
        blankData: BlankData.QesRevocation,
        onInputChanged: (FieldTypes.QesRevocation, String) -> Unit,
        onReasonsClicked: () -> Unit
    ): Item<out Any, out RecyclerView.ViewHolder>? {
        // A revocation blank is built only for a qualified entry that has a certificate. Otherwise
        // the mismatch goes to safeIse, and if that returns, no item is shown.
        return if (certificate != null && qualified) {
            createItem(
                itemData = BlankItemData.QesRevocation(
                    blankData,
                    this,
                    onInputChanged,
                    onReasonsClicked
                ),
                layoutResId = R.layout.esigns_blank_qes_revocation_item,
                hasDivider = true,
                isSticky = false
            )
        } else {
            safeIse("Unexpected CertificateOrPetition $certificate.")
            null
        }
    }

    /**
     * Преобразует данные по сертификату в элемент списка с бланком.
     * @param blankData бланк.
     * @param onInputChanged коллбэк изменения состояния.
     * @param onReasonsClicked коллбэк нажатия на поле причины отзыва.
     */
    fun CertificateOrPetition.toBlankItem(
        blankData: BlankData?,
        onInputChanged: (FieldTypes.QesRevocation, String) -> Unit,
        onReasonsClicked: () -> Unit
    ): Item<out Any, out RecyclerView.ViewHolder>? =
        when (blankData) {
            is BlankData.QesRevocation -> {
                // This when has no else branch, so a new BlankData variant needs its own branch
                // here before the code compiles.
                toQesRevocationBlankItem(
                    blankData,
                    onInputChanged,
                    onReasonsClicked
                )
            }
            // No blank data means there is no blank item in the list.
            null -> {
                null
            }
        }
}
