/*
 * Builds the content fragment of a dialog for picking a reason to revoke a certificate or
 * petition, choosing the options fragment that matches the screen the revoke came from. The class
 * is parcelized, so its screen type, entity and reasons are packed with it, and each branch passes
 * the same entity and reasons on inside OptionsFragmentConfig.Revoke.
 */
package ru.gardetra.sbis.e_signatures.screens.base.presentation.content_creators

import androidx.fragment.app.Fragment

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.cryptography.generated.CertificateOrPetition
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.e_signatures.screens.base.domain.models.Reason
import ru.gardetra.sbis.e_signatures.screens.base.presentation.ScreenType
import ru.gardetra.sbis.e_signatures.screens.base.presentation.options.OptionsFragmentConfig
import ru.gardetra.sbis.e_signatures.screens.blank.presentation.options.BlankOptionsContentFragment
import ru.gardetra.sbis.e_signatures.screens.card.presentation.options.CardOptionsContentFragment
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.options.RegistryOptionsContentFragment

/**
 * Создатель фрагмента содержимого выбора причины отзыва заявления на сертификация.
 */
@Parcelize
internal class RevokeCertificateContentFragmentCreator(
    private val screenType: ScreenType,
    private val entity: CertificateOrPetition,
    private val reasons: List<Reason>,
) : ContentCreatorParcelable {

    override fun createFragment(): Fragment {
        // The when has no else branch, so a new ScreenType value will not compile until it gets a
        // matching branch here.
        return when (screenType) {
            ScreenType.CARD -> {
                // For example, a revoke started on the card screen gets
                // CardOptionsContentFragment.
                CardOptionsContentFragment.create(OptionsFragmentConfig.Revoke(entity, reasons))
            }
            ScreenType.REGISTRY -> {
                RegistryOptionsContentFragment.create(OptionsFragmentConfig.Revoke(entity, reasons))
            }
            ScreenType.BLANK -> {
                BlankOptionsContentFragment.create(OptionsFragmentConfig.Revoke(entity, reasons))
            }
        }
    }
}
