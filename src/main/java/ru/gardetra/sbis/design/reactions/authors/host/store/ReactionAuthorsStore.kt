package ru.gardetra.sbis.design.reactions.authors.host.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.reactions.authors.host.data.ReactionAuthorsHeaderData
import ru.gardetra.sbis.emotion.generated.EmotionAuthorsViewModel

/**
 * Контракт Store экрана авторов реакций.
 *
 * @see [Store]
 */
internal interface ReactionAuthorsStore :
    Store<ReactionAuthorsStore.Intent, ReactionAuthorsStore.State, ReactionAuthorsStore.Label> {

    /** Действия пользователя и экрана. */
    sealed interface Intent {

        /** Выбор реакции [reaction], поставленной [counter] раз. */
        data class HandleReactionSelection(val reaction: String, val counter: Int) : Intent

        /** Нажатие кнопки "назад". */
        data object HandleBackButtonClick : Intent

        /** Изменение списка [dataList] на экране. */
        data class HandleContentListChanges(val dataList: List<EmotionAuthorsViewModel>) : Intent
    }

    /** Одноразовые события экрана. */
    sealed interface Label {

        /** Разместить фрагмент списка. */
        data object PlaceHierarchyFragment : Label

        /** Показать содержимое. */
        data object ShowContent : Label

        /** Закрыть экран. */
        data object CloseScreen : Label

        /** Вернуться из папки реакции к списку всех реакций. */
        data object BackReactionFolder : Label
    }

    /**
     * Состояние экрана.
     *
     * @property headerData данные шапки
     * @property isShown показано ли содержимое
     */
    @Parcelize
    data class State(
        val headerData: ReactionAuthorsHeaderData = ReactionAuthorsHeaderData(),
        val isShown: Boolean = false
    ) : Parcelable
}
