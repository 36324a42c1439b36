package ru.gardetra.sbis.tasks.card.draft.details

import androidx.databinding.ObservableField
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.tasks.card.draft.TaskDraftInitialStateHolder

/**
 * Общая часть вкладки "Детали" в шторке черновика.
 *
 * @property description                     описание.
 * @property isDescriptionKeyboardOpenedOnStart нужно ли открыть клавиатуру по готовности поля [EditText] для описания.
 * @property isAttachButtonVisible              доступность кнопки прикрепления файлов в описании
 * @property mediaRecorder                      запись медиафайла.
 */
internal class DraftMain : ComparableItem<DraftMain> {

    val description = ObservableField<String>()
    val isDescriptionKeyboardOpenedOnStart = ObservableField(false)
    val isAttachButtonVisible = ObservableField(false)
    val mediaRecorder = DraftDescriptionMediaRecorder()

    /**
     * True when the description differs from the snapshot. Null vs null is unchanged, while an
     * empty string vs null counts as changed.
     */
    fun checkForChanges(initialState: TaskDraftInitialStateHolder.DescriptionSnapshot) =
        initialState.description != description.get()

    /**
     * Any two instances are treated as the same list item; only the content comparison can differ.
     */
    override fun areTheSame(otherItem: DraftMain) = true

    override fun hasTheSameContent(main: DraftMain) = super.hasTheSameContent(main)
}
