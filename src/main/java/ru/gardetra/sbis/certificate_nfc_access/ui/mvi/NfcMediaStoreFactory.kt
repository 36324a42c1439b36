/*
 * Builds the NFC media MVI store with state that survives recreation. It takes the previous state
 * from the state keeper under the state class's string key, or a default state if none is saved.
 * It creates a new executor holding the interactor and mapper, plus a reducer. It then registers a
 * saver under that same key. Consume and register must use one key, or the saved state is never
 * found.
 */
package ru.gardetra.sbis.certificate_nfc_access.ui.mvi

import android.os.Parcelable
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.certificate_nfc_access.data.CryptoMobileCertificateMapper
import ru.gardetra.sbis.certificate_nfc_access.domain.interactors.NfcMediaInteractor
import ru.gardetra.sbis.crypto_common.mvi_utils.StateSupplier

/**
 * Фабрика для создания [NfcMediaStore]
 *
 * @property storeFactory фабрика стора
 * @property interactor Интерактор nfc модуля
 * @property mapper маппер сертификатов
 */
internal class NfcMediaStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val interactor: NfcMediaInteractor,
    private val mapper: CryptoMobileCertificateMapper
) {

    /**
     * Создание [NfcMediaStore]
     */
    fun create(stateKeeper: StateKeeper): NfcMediaStore {
        // Преобразует состояние стора в сохраняемое через stateKeeper
        val saveStateSupplier = StateSupplier<NfcMediaState>()
        // The anonymous object passes every Store member to the factory-built store and only adds
        // the NfcMediaStore type. With autoInit the store starts at creation. The saver registered
        // afterwards reads the store's state when saving happens, not when it is registered.
        return object : NfcMediaStore,
            Store<NfcMediaIntent, NfcMediaState, NfcMediaLabel> by storeFactory.create(
                name = "NfcMediaStore",
                autoInit = true,
                initialState = stateKeeper.consume(NfcMediaState::class.toString(), NfcMediaState::class)
                    ?: NfcMediaState(),
                bootstrapper = SimpleBootstrapper(),
                executorFactory = { NfcMediaExecutor(interactor, mapper) },
                reducer = NfcMediaReducer()
            ) {}.also { store ->
                stateKeeper.register(NfcMediaState::class.toString()) { saveStateSupplier(store.state) }
            }
    }

}
