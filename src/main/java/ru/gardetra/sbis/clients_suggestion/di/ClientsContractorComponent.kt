package ru.gardetra.sbis.clients_suggestion.di

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory

import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.clients_suggestion.ClientsSuggestionFragment
import ru.gardetra.sbis.clients_suggestion.ui.ClientsContractorController
import ru.gardetra.sbis.clients_suggestion.ui.ClientsContractorsView
import ru.gardetra.sbis.crm.generated.ClientsContractorsCollectionFilter
import ru.gardetra.sbis.crm.generated.ClientsContractorsViewModel
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Компонент для внедрения зависимостей фичи подсказки контрагентов.
 *
 */
@Component(modules = [ClientsContractorModule::class])
@ClientsContractorScope
internal interface ClientsContractorComponent {

    /**
     * Поставщик зависимостей.
     */
    fun injector(): Injector

    /**
     * Вспомогательный класс для создания компонента внедрения зависимостей.
     */
    @Component.Factory
    interface Factory {

        /**
         * Создает компонент внедрения зависимостей.
         *
         * @param fragment - фрагмент, управляющий компонентом.
         * @param viewFactory - функция создания view для работы с шаблоном.
         *
         * @return - компонент внедрения зависимостей.
         */
        fun create(
            @BindsInstance fragment: ClientsSuggestionFragment,
            @BindsInstance viewFactory: (View) -> ClientsContractorsView
        ): ClientsContractorComponent
    }

    /**
     * Внедритель зависимостей.
     */
    @AssistedFactory
    interface Injector {

        /**
         * Метод внедрения зависимостей.
         *
         * @param fragment - фрагмент, управляющий компонентом.
         * @param viewModel - модель данных, участвующая в реализации бизнес-логики.
         *
         * @return - контроллер реализации бизнес-логики.
         */
        fun inject(
            fragment: ClientsSuggestionFragment,
            viewModel: ListComponentViewViewModel<
                    ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>,
                    ClientsContractorsCollectionFilter,
                    ClientsContractorsViewModel,
                    PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>,
                    ParcelableTuple2<UUID, UUID>
                    >
        ): ClientsContractorController
    }
}
