package ru.gardetra.sbis.communication_decl.selection.recipient

import androidx.annotation.StyleRes
import java.util.UUID
import ru.gardetra.sbis.communication_decl.selection.SelectionConfig
import ru.gardetra.sbis.communication_decl.selection.SelectionDoneButtonVisibilityMode
import ru.gardetra.sbis.communication_decl.selection.SelectionHeaderMode
import ru.gardetra.sbis.communication_decl.selection.SelectionMode
import ru.gardetra.sbis.communication_decl.selection.SelectionStringsConfig
import ru.gardetra.sbis.communication_decl.selection.filters.SelectionFiltersConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientId

/**
 * Конфигурация экрана выбора получателей.
 *
 * @property useCase сценарий выбора
 * @property requestKey ключ запроса, по которому придет результат
 * @property selectionMode режим выбора
 * @property filtersConfig фильтры
 * @property headerMode режим шапки
 * @property stringsConfig строки экрана
 * @property selectedRecipients получатели, выбранные заранее
 * @property excludeRecipientIds получатели, которых не показывать
 * @property doneButtonVisibility видимость кнопки завершения
 * @property hasSingleRecipientSelectionMode можно выбрать одного получателя быстрым нажатием
 * @property isSwipeBackEnabled закрытие экрана свайпом
 * @property isFullScreen экран на всю высоту
 * @property showJointFragmentInFilterCatalog показывать общий экран в каталоге фильтров
 * @property themeRes тема экрана
 * @property closeOnComplete закрыть экран после выбора
 * @property closeOnCancel закрыть экран при отмене
 * @property unfoldDepartments развернуть выбранные подразделения в сотрудников
 * @property departmentsSelectable подразделения можно выбирать целиком
 *
 * [doneButtonVisibility] ничего не меняет: кнопка завершения и так видна, пока выбран хоть один (его единственный режим).
 * [hasSingleRecipientSelectionMode] ничего не меняет: быстрый выбор одного получателя не включает ни один вызов.
 * [showJointFragmentInFilterCatalog] ничего не меняет: каталог фильтров показывает тот же экран выбора, другого нет.
 */
data class RecipientSelectionConfig(
    override val useCase: RecipientSelectionUseCase,
    override val requestKey: String = "",
    override val selectionMode: SelectionMode = SelectionMode.ALWAYS_ADD,
    override val filtersConfig: SelectionFiltersConfig? = null,
    val headerMode: SelectionHeaderMode? = null,
    override val stringsConfig: SelectionStringsConfig? = null,
    val selectedRecipients: List<RecipientId> = emptyList(),
    val excludeRecipientIds: List<UUID> = emptyList(),
    val doneButtonVisibility: SelectionDoneButtonVisibilityMode? = null,
    val hasSingleRecipientSelectionMode: Boolean = false,
    val isSwipeBackEnabled: Boolean = false,
    val isFullScreen: Boolean = false,
    val showJointFragmentInFilterCatalog: Boolean = false,
    @StyleRes val themeRes: Int? = null,
    val closeOnComplete: Boolean = true,
    val closeOnCancel: Boolean = true,
    val unfoldDepartments: Boolean = false,
    val departmentsSelectable: Boolean = true
) : SelectionConfig
