package ru.gardetra.sbis.certificate_nfc_access_decl

import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.flow.SharedFlow
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Компонент работы с nfc носителем
 *
 * @see NfcMediaComponent.Factory.getNfcMediaComponent
 */
interface NfcMediaComponent {

    /**
     * Поток событий компонента
     */
    val events: SharedFlow<NfcMediaSyncEvent>

    /**
     * Запускает чтение сертификатов с носителя, если носитель найден
     * иначе ожидает носитель и после обнаружения запускает чтение сертификатов
     */
    fun read(nfcProviderType: NfcProviderType, thumbprint: String)

    /**
     * Запускает чтение сертификатов с носителя, если носитель найден
     * или ожидает носитель и после обнаружения запускает чтение сертификатов
     */
    @Deprecated(message = "Переход на read с отпечатком")
    fun read(
        nfcProviderType: NfcProviderType,
        thumbprint: String,
        isHideOnSuccessRequired: Boolean = true
    )

    /**
     * Запускает ожидание носителя
     */
    fun waitForMedia(nfcProviderType: NfcProviderType)

    /**
     * Отменяет все действия в компоненте
     */
    fun cancel()

    /**
     * Проверка на наличие nfc адаптера и на то, включена ли nfc в настройках устройства.
     * @return true - если nfc присутствует и включена
     */
    fun checkIfNfcEnabled(): Boolean

    /**
     * Фабрика для получения [NfcMediaComponent]
     */
    interface Factory : Feature {

        /**
         * Получение nfc media component'а через viewModel
         */
        fun getNfcMediaComponent(
            storeOwner: ViewModelStoreOwner
        ): NfcMediaComponent

    }

}
