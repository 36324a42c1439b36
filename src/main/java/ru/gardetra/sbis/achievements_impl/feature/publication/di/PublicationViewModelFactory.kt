/*
 * Builds PublicationViewModel for ViewModelProvider from the publication graph's bindings. The
 * interactor, screen-state contract and holder arrive as Providers and are resolved only inside
 * create, while the bound screen inputs are passed through unchanged.
 */
package ru.gardetra.sbis.achievements_impl.feature.publication.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import ru.gardetra.sbis.achievements_impl.feature.publication.domain.PublicationInteractor
import ru.gardetra.sbis.achievements_impl.feature.publication.domain.entity.DocumentDetails
import ru.gardetra.sbis.achievements_impl.feature.publication.domain.entity.PublishSettings
import ru.gardetra.sbis.achievements_impl.feature.publication.presentation.PublicationViewModel
import ru.gardetra.sbis.achievements_impl.feature.publication.presentation.data_holder.PublicationHolder
import ru.gardetra.sbis.achievements_impl.feature.publication.presentation.screen_state.PublicationOpenType
import ru.gardetra.sbis.achievements_impl.feature.publication.presentation.screen_state.PublicationScreenStateContract
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.NetworkUtils

/**
 * Scoped, so provideViewModel gets the same factory within one component. Each Provider field
 * resolves to a binding that is itself PublicationScope, so get() returns the component's single
 * instance rather than a new one.
 */
@PublicationScope
internal class PublicationViewModelFactory @Inject constructor(
    private val interactor: Provider<PublicationInteractor>,
    private val screenStateContract: Provider<PublicationScreenStateContract>,

    private val documentDetails: DocumentDetails,
    private val publishSettings: PublishSettings,

    private val publicationHolder: Provider<PublicationHolder>,
    private val rxBus: RxBus,

    private val publicationOpenType: PublicationOpenType,
    @Named(PUBLICATION_UNIQUE_KEY)
    private val uniqueKey: String,
    private val networkUtils: NetworkUtils
) : ViewModelProvider.Factory {

    /**
     * modelClass is never read. Whatever class is requested, a PublicationViewModel is built and
     * cast to T without a check, and provideViewModel always asks for
     * PublicationViewModel::class.java.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        PublicationViewModel(
            interactor = interactor.get(),
            documentDetails = documentDetails,
            publishSettings = publishSettings,
            rxBus = rxBus,
            screenStateContract = screenStateContract.get(),
            publicationHolder = publicationHolder.get(),
            openType = publicationOpenType,
            uniqueKey = uniqueKey,
            networkUtils = networkUtils
        ) as T
}
