package ru.gardetra.sbis.tasks.feature

import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.android_ext_decl.FragmentTransactionArgs
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Компонентное API создания задач.
 */
interface TasksCreateFeature : Feature {

    /**
     * Доступно ли пользователю создание задач.
     */
    suspend fun isCreationAvailable(): Boolean

    /**
     * Создать транзакцию добавления мастера создания задачи.
     *
     * @param args аргументы мастера.
     * @param fragmentManager менеджер, в котором открывается мастер.
     * @param fragmentTransactionArgs контейнер, тег и имя записи стека.
     * @param listener получатель результата выхода из мастера.
     */
    fun createTasksCreateMasterFragmentTransaction(
        args: CreateMasterArgs,
        fragmentManager: FragmentManager,
        fragmentTransactionArgs: FragmentTransactionArgs,
        listener: ((ExitResult) -> Unit)?,
    ): FragmentTransaction

    /**
     * Аргументы мастера создания задачи.
     *
     * @property presets начальные данные задачи.
     * @property baseDocIds документ-основание, если задача создаётся как подзадача.
     * @property dialogData переписка, к которой привязывается задача.
     * @property isCreateImmediately создать задачу сразу, без показа черновика.
     */
    @Parcelize
    data class CreateMasterArgs(
        val presets: CreateMasterPreset = CreateMasterPreset(),
        val baseDocIds: DocumentIds? = null,
        val dialogData: DialogData? = null,
        val isCreateImmediately: Boolean = false,
    ) : Parcelable

    /**
     * Начальные данные создаваемой задачи.
     *
     * @property executorsUuids исполнители.
     * @property attachmentsFromUris вложения по ссылкам на содержимое.
     * @property attachmentsFromDisk вложения с диска.
     * @property description текст задачи.
     */
    @Parcelize
    data class CreateMasterPreset(
        val executorsUuids: List<UUID> = emptyList(),
        val attachmentsFromUris: List<String> = emptyList(),
        val attachmentsFromDisk: List<DiskDocumentParams> = emptyList(),
        val description: String? = null,
    ) : Parcelable

    /**
     * Переписка, к которой привязывается созданная задача.
     *
     * @property dialogUuid идентификатор переписки.
     * @property linking способ привязки.
     */
    @Parcelize
    data class DialogData(
        val dialogUuid: UUID,
        val linking: Linking,
    ) : Parcelable {

        /**
         * Способ привязки задачи к переписке.
         */
        enum class Linking {
            /** Привязать задачу к переписке. */
            LINK,

            /** Добавить задачу в переписку. */
            APPEND,

            /** Спросить пользователя. */
            ASK,
        }
    }

    /**
     * Результат выхода из мастера создания задачи.
     */
    sealed interface ExitResult {

        /** Задача создана: [ids] её идентификаторы. */
        class Success(val ids: DocumentIds) : ExitResult

        /** Мастер закрыт без создания задачи. */
        object Cancelled : ExitResult

        /** Создание завершилось ошибкой. */
        object Error : ExitResult
    }
}
