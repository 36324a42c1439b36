package ru.gardetra.sbis.crypto_operation.features.confirmation.egov.mvi

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory

import javax.inject.Inject

import ru.gardetra.sbis.crypto_common.mvi_utils.StateSupplier
import ru.gardetra.sbis.crypto_common.package_utils.external_apps.InstallableApp

/**
 * Фабрика [EgovStore].
 *
 * @param storeFactory генерик фабрика сторов.
 * @param eGovMobileLink ссылка на переход в мобильное приложение ГосУслуг.
 * @param eGovBusinessLink ссылка на переход в бизнес-приложение ГосУслуг.
 * @param qrContent контент QR-кода.
 */
internal class EgovStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val eGovMobileLink: String?,
    private val eGovBusinessLink: String?,
    private val qrContent: String?
) {
    /**
     * Создать [EgovStore].
     *
     * @param stateKeeper хранилище состояний.
     */
    fun create(stateKeeper: StateKeeper): EgovStore {
        // The two apps are built from different subtypes so that the state check can pass.
        val egovApp1 = InstallableApp.EgovApp.Mobile(eGovMobileLink)
        val egovApp2 = InstallableApp.EgovApp.Business(eGovBusinessLink)
        val initialState = EgovState(
            primaryApp = egovApp1,
            secondaryApp = egovApp2,
            qrContent = qrContent,
            isSpoilerCollapsed = true
        )
        val stateSupplier = StateSupplier<EgovState>()
        return object : EgovStore, Store<EgovIntent, EgovState, EgovLabel> by storeFactory.create(
            name = "EgovStore",
            autoInit = true,
            initialState = stateKeeper.consume<EgovState>(EgovState::class.toString(), EgovState::class) ?: initialState,
            bootstrapper = SimpleBootstrapper(EgovAction.ScanApps),
            executorFactory = { EgovExecutor() },
            reducer = EgovReducer()
        ) {}.also { store ->
            // Сохраняем текущее состояние стора при сохранении состояния экрана
            stateKeeper.register(EgovState::class.toString()) {
                // Reads the store's state when the screen saves, not now, so the latest state is
                // kept.
                stateSupplier(store.state)
            }
        }
    }
}
