package ru.gardetra.sbis.clients_registry

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Базовый интерфейс кейсов реестра
 */
interface RegistryItemCase : Parcelable {

    /**
     * Данные для конфигурации БЛ ячейки в реестре.
     */
    val legalItemConfig: LegalItemConfiguration

    /**
     * Данные для конфигурации ФЛ ячейки в реестре
     */
    val personItemConfig: PersonItemConfiguration

    /**
     * Множественный выбор клиента
     */
    @Parcelize
    data object MultiSelection : RegistryItemCase {

        /**
         * All four flags are off, so multi-selection cells show no INN, KPP, address or phone. A
         * new instance is built on every read; being a data class, it still compares equal.
         */
        override val legalItemConfig: LegalItemConfiguration
            get() = LegalItemConfiguration(
                showInn = false,
                showKpp = false,
                showAddress = false,
                showPhoneNumber = false
            )

        /**
         * KPP is not passed because persons always have it off.
         */
        override val personItemConfig: PersonItemConfiguration
            get() = PersonItemConfiguration(
                showInn = false,
                showAddress = false,
                showPhoneNumber = false
            )
    }

    /**
     * Интерфейс для кейсов работы с выбором одного клиента
     */
    sealed interface SingleSelection : RegistryItemCase {

        /**
         * Выбор клиента по умолчанию
         */
        @Parcelize
        class Default : SingleSelection {
            override val legalItemConfig: LegalItemConfiguration
                get() = LegalItemConfiguration()

            override val personItemConfig: PersonItemConfiguration
                get() = PersonItemConfiguration()
        }

        /**
         * Выбор клиента из Саби (для ФЛ отображается телефон)
         */
        @Parcelize
        data object SabyClients : SingleSelection {

            override val legalItemConfig: LegalItemConfiguration
                get() = LegalItemConfiguration()

            /**
             * For a person only the phone number is shown here; INN and address are turned off,
             * the reverse of the person defaults.
             */
            override val personItemConfig: PersonItemConfiguration
                get() = PersonItemConfiguration(showInn = false, showAddress = false, showPhoneNumber = true)
        }
    }
}
