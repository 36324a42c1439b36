package ru.gardetra.sbis.design.reactions.authors.content.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.CXX.ParcelableTuple2
import java.util.UUID

/**
 * Контракт Store экрана авторов реакций.
 *
 * @see [Store]
 */
internal interface ReactionAuthorsContentStore :
    Store<ReactionAuthorsContentStore.Intent, ReactionAuthorsContentStore.State, ReactionAuthorsContentStore.Label> {

    /**
     * User actions sent to the store. HandleReactionSelection carries the list id, which
     * SelectReaction does not.
     */
    sealed interface Intent {

        /**
         * Нажатие на реакцию из списка
         * @property id идентификатор записи или папки, по которой загружаются авторы
         * @property reaction Реакция, выбранная пользователем
         * @property counter Количество реакций пользователей
         */
        data class HandleReactionSelection(
            val id: ParcelableTuple2<UUID, String>,
            val reaction: String,
            val counter: Int
        ) : Intent

        /**
         * Нажатие на заглушку с инициалами автора
         */
        data class OpenPersonCard(val uuid: UUID) : Intent
    }

    /**
     * One-off events from the store. OpenFolder has no matching Intent.
     */
    sealed interface Label {

        /**
         * Нажатие на реакцию из списка
         * @property reaction Реакция, выбранная пользователем
         * @property counter Количество реакций пользователей
         */
        data class SelectReaction(val reaction: String, val counter: Int) : Label

        /**
         * Нажатие на заглушку с инициалами автора
         */
        data class OpenPersonCard(val uuid: UUID) : Label

        /**
         * Нажатие на папку из списка
         */
        data class OpenFolder(val id: ParcelableTuple2<UUID, String>) : Label
    }

    /**
     * The state holds no data. Every instance is equal, and nothing is restored from the parcel.
     */
    @Parcelize
    data object State : Parcelable
}
