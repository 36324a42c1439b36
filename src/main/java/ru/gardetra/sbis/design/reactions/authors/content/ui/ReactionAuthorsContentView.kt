package ru.gardetra.sbis.design.reactions.authors.content.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.view.MviView
import java.util.HashMap
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.emotion.generated.EmotionAuthorsFilter
import ru.gardetra.sbis.emotion.generated.EmotionAuthorsViewModel
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.generated.PathModel

/**
 * MVI вью списка авторов реакций.
 */
internal interface ReactionAuthorsContentView :
    MviView<ReactionAuthorsContentView.Model, ReactionAuthorsContentView.Event> {

    /** Привязать список к вьюмодели [component] на время [lifecycleScope]. */
    fun bind(
        lifecycleScope: CoroutineScope,
        component: ListComponentViewViewModel<ItemWithSection<Item<Any, out RecyclerView.ViewHolder>>, EmotionAuthorsFilter, EmotionAuthorsViewModel, PathModel<ParcelableTuple2<UUID, String>, HashMap<String, String>>, ParcelableTuple2<UUID, String>>
    )

    /** Модель вью: данных не несёт. */
    data object Model

    /** События вью. */
    sealed interface Event {

        /**
         * Нажатие на реакцию [reaction] записи [id], поставленную [counter] раз.
         */
        data class ReactionItemClicked(
            val id: ParcelableTuple2<UUID, String>,
            val reaction: String,
            val counter: Long
        ) : Event

        /** Нажатие на автора [uuid]. */
        data class PersonItemClicked(val uuid: UUID) : Event
    }

    /** Фабрика вью по корневой view экрана. */
    fun interface Factory : (View) -> ReactionAuthorsContentView
}
