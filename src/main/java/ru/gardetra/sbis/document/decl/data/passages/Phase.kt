package ru.gardetra.sbis.document.decl.data.passages

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.document.decl.data.TasksColor
import ru.gardetra.sbis.document.decl.data.faces.Face

/**
 * Data class, описывающий фазу.
 *
 * @property id            идентификатор фазы
 * @property uuid          глобально уникальный идентификатор фазы
 * @property title         заголовок фазы
 * @property color         цвет фазы
 * @property icon          путь к иконке фазы
 * @param executorsUuids UUID исполнителей
 * @property executors     фейсы исполнителей
 * @property type          тип фазы
 * @property order         номер фазы для сортировки
 * @property multiExecutor признак многоисполнительности фазы
 * @property multiReassignment признак перепасовки задачи с несколькими исполнителями
 * @property reglId        ссылка на фазу-шаблон
 * @property inMemory признак фазы, которая находится в процессе создания на сервере
 * @property isRemoved признак фазы, которая удалена на сервере
 * @property isHidden признак фазы, которая скрыта для отрисовки на клиенте
 * @property procGuid guid бизнес-процесса, который использует данная фаза (может быть NULL)
 * @property phaseDocs     связанные с фазой документы
 * @property extensionJson дополнительные поля фазы
 * @property commentQuery  опция комментирования
 * @property docEditing    опция редактирования документов
 * @param configParams параметры конфигурации фазы в виде JSON
 * @property phaseExecutors        Associated with this phase phase executors.
 */
@Parcelize
data class Phase(
    val id: Int,
    val uuid: UUID?,
    val title: String,
    val color: TasksColor,
    val icon: String?,
    val executorsUuids: List<UUID>,
    val phaseExecutors: List<PhaseExecutor>,
    val type: PhaseType,
    val order: Long,
    val multiExecutor: Boolean,
    val multiReassignment: Boolean,
    val reglId: UUID?,
    val inMemory: Boolean,
    val isRemoved: Boolean,
    val isHidden: Boolean,
    val procGuid: String?,
    val configParams: String?,
    val executors: List<Face>,
    val passages: List<UUID>,
    val phaseDocs: List<PhaseDoc>,
    val extensionJson: String?,
    val commentQuery: CommentMode,
    val docEditing: PhaseDocEditing
) : Parcelable
