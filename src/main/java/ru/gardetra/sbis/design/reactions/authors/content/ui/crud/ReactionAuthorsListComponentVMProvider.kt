package ru.gardetra.sbis.design.reactions.authors.content.ui.crud

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.util.HashMap
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.crud4.createListComponentViewViewModel
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud4.view.StubFactory
import ru.gardetra.sbis.emotion.generated.EmotionAuthorsFilter
import ru.gardetra.sbis.emotion.generated.EmotionAuthorsViewModel
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.generated.Decorated
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Поставщик вьюмодели списка авторов реакций.
 *
 * @param itemMapper маппер элементов коллекции в элементы списка
 * @param stubFactory фабрика заглушек списка
 */
internal class ReactionAuthorsListComponentVMProvider(
    private val itemMapper: ItemInSectionMapper<Decorated<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>>, Item<out Any, out RecyclerView.ViewHolder>, ParcelableTuple2<UUID, String>>,
    private val stubFactory: StubFactory
) {

    /**
     * Получить вьюмодель списка, хранимую во [fragment].
     */
    fun getListComponentVM(fragment: Fragment): ListComponentViewViewModel<ItemWithSection<Item<Any, out RecyclerView.ViewHolder>>, EmotionAuthorsFilter, EmotionAuthorsViewModel, PathModel<ParcelableTuple2<UUID, String>, HashMap<String, String>>, ParcelableTuple2<UUID, String>> =
        createListComponentViewViewModel(fragment, lazy { itemMapper }, lazy { stubFactory })
}
