package ru.gardetra.sbis.e_signatures.screens.base.presentation.button

import ru.gardetra.sbis.cryptography.generated.CertificateOrPetition
import ru.gardetra.sbis.cryptography.generated.PetitionStatus
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.e_signatures.screens.base.utils.CertificateEntityDataHelper
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Модель кнопки, отображающейся для заявления. Текст кнопки меняется в зависимости от статуса заявления.
 *
 * @property isEnabled доступна ли кнопка для нажатия.
 * @property onClick действие, выполняемое при нажатии на кнопку.
 */
class PetitionButtonModel private constructor(
    override val isEnabled: Boolean,
    override val isClickable: Boolean = false,
    override val titleResId: Int?,
    override val onClick: (() -> Unit)?,
    val isPrimary: Boolean = false,
    val icon: SabyFontIcon? = null,
    val iconStyleColor: StyleColor? = null
) : ButtonModel() {

    /**
     * Always visible: a petition that should show no button gets no model at all, because create
     * returns null instead.
     */
    override val isVisible: Boolean = true

    companion object {
        /**
         * Создание модели [PetitionButtonModel].
         *
         * @param entity Сертификат/заявление.
         * @param onClick Действие, выполняемое при нажатии на кнопку.
         * @param isReadyOnly - доступен ли модуль в режиме "Только чтение".
         *
         * @return Модель кнопки.
         */
        fun create(
            entity: CertificateOrPetition,
            onClick: (() -> Unit)?,
            isClickable: Boolean,
            isReadyOnly: Boolean
        ): PetitionButtonModel? {
            // A missing petition gives a null status, which leads to no button in both the
            // read-only check and the when below.
            val status = entity.petition?.petitionMobileStatus
            // В режиме "Только чтение" кнопка показывается лишь для заявления, готового к продлению
            if (isReadyOnly && status != PetitionStatus.READY_TO_RENEW) {
                return null
            }
            return PetitionButtonModel(
                isEnabled = when (status) {
                    // Returning from inside the when skips building the model, so no petition
                    // means no button.
                    null,
                    PetitionStatus.NO_PETITION -> return null
                    // A finished petition keeps its button, shown but disabled. Every other status
                    // enables it, and in read-only mode only READY_TO_RENEW gets this far.
                    PetitionStatus.DONE -> false
                    PetitionStatus.READY_TO_RENEW,
                    PetitionStatus.WAITING,
                    PetitionStatus.REJECTED,
                    PetitionStatus.RECEPTION,
                    PetitionStatus.INSTALLATION,
                    PetitionStatus.CORRECTION,
                    PetitionStatus.WEB_VERSION,
                    PetitionStatus.GENERATION -> true
                },
                isClickable = isClickable,
                onClick = onClick,
                titleResId = CertificateEntityDataHelper.getPetitionStatusTextResId(entity)
            )
        }
    }
}
