package ru.gardetra.sbis.client_details.ui.card.ui

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.client_details.R
import ru.gardetra.sbis.clients_suggestion.feature.ClientsContractorOpener

/**
 * Экран контрагента.
 *
 * @param isFullScreen Флаг полноэкранного режима
 * @param router Роутер для назначения отступов экрана контрагента в полноэкранном и неполноэкранном режимах
 *
 * @see ClientsContractorOpener
 */
internal class ContractorScreenAction(
    private val isFullScreen: Boolean,
    private val router: ClientCardRouter
) : (Fragment) -> Unit {

    override fun invoke(receiver: Fragment) {
        val fragment = if (isFullScreen) {
            ClientsContractorOpener.openInFullScreen()
        } else {
            ClientsContractorOpener.openInContainer()
        }
        // Tags differ by mode, so each variant can be found by its tag. Both use one back-stack
        // name, so popping by that name removes either one.
        receiver.childFragmentManager.beginTransaction()
            .add(
                R.id.client_details_suggestion_container,
                fragment,
                if (isFullScreen) "CONTRACTOR_FULL_SCREEN" else "CONTRACTOR_IN_CONTAINER"
            )
            .addToBackStack("CONTRACTOR_SCREEN")
            .commit()

        // Назначаем отступы контейнера экрана контрагента в зависимости от режима.
        if (isFullScreen) {
            // commit is asynchronous, so these offsets are applied before the fragment is actually
            // added.
            router.resetContractorContainerTop(receiver)
        } else {
            router.bindContractorContainerTo(receiver)
        }
    }
}
