package ru.gardetra.sbis.clients_suggestion.store

import android.os.Parcelable

import com.arkivanov.mvikotlin.core.store.Store

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.clients_suggestion.store.ClientsContractorStore.Intent
import ru.gardetra.sbis.clients_suggestion.store.ClientsContractorStore.Label
import ru.gardetra.sbis.clients_suggestion.store.ClientsContractorStore.State
import ru.gardetra.sbis.crm.generated.ClientsContractorsCollectionFilter
import ru.gardetra.sbis.crm.generated.ClientsContractorsViewModel

/**
 * Описание стора, хранящего состояние разметки окна и коллекции поиска.
 */
internal interface ClientsContractorStore : Store<Intent, State, Label> {

    /**Свойства состояния MVI.*/
    @Parcelize
    data class State(
        // Строка поиска.
        val search: String = ""
    ) : Parcelable

    /**
     * Действия, которые  можно выполнить.
     */
    sealed interface Intent {
        /**
         * Выполняется при нажатии на кнопку назад.
         *
         * @property isCloseButtonClicked признак нажатия кнопки назад.
         */
        data class NavigateBack(val isCloseButtonClicked: Boolean) : Intent

        /**
         * Выполняется при выборе контрагента из списка.
         */
        data class ContractorSelected(val contractor: ClientsContractorsViewModel) : Intent

        /**
         * Выполняется при изменении текста поиска.
         *
         * @property text новый текст поиска.
         */
        data class UpdateSearchText(val text: String) : Intent
    }

    /**
     * События, специфичные для работы контрола.
     */
    sealed interface Label {
        /**
         * Закрытие окна при нажатии кнопки назад.
         *
         * @property isCloseButtonClicked признак нажатия кнопки назад.
         */
        data class CloseScreen(val isCloseButtonClicked: Boolean) : Label

        /**
         * Отправка данных по контрагенту.
         *
         * @property contractor выбранный контрагент.
         */
        data class SendSelectedContractor(val contractor: ClientsContractorsViewModel) : Label

        /**
         * Сбрасывает коллекцию с новым фильтром.
         *
         * @property filter новый параметр фильтрации коллекции.
         */
        data class ResetCollection(val filter: ClientsContractorsCollectionFilter) : Label
    }
}
