package ru.gardetra.sbis.clients_datasource.domain.folders

import androidx.annotation.AnyThread
import java.util.UUID
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.crm.generated.ClientFolderModelFull
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException

/**
 * Редактор пользовательский папок клиентов.
 */
interface FoldersEditor {

    /**
     * При помощи бизнес-логики создаёт папку/подпапку с заданным именем и родительской папкой
     * Затем записывает возможные действия [FolderAllowedActionsFlags] в модель,
     * сразу передаёт её на сохранение и возврачает обновлённую.
     *
     * @param name имя создаваемой папки
     * @param parentFolderId UUID родительской папки. Значение null обозначает корень иерархии папок
     * @return модель папки с обновлёнными данными
     */
    @AnyThread
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    suspend fun createFolder(name: String, parentFolderId: UUID?): ClientFolderModelFull

    /**
     * Удаляет папку по UUID.
     *
     * @param folderId универсальный идентификатор, по которому выполняется поиск папки.
     * @return true, если удаление успешно.
     */
    @AnyThread
    @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
    suspend fun deleteFolder(folderId: UUID): Boolean

    /**
     * Метод находит папку по UUID, выполняет лямбда-конфигурацию и заливает обвновлённые данные
     * в БЛ для обновления.
     * Возвращает результат обновления, полученный из БЛ, или null, если папка не найдена.
     *
     * @param folderId  универсальный идентификатор, по которому выполняется поиск папки.
     * @param configure лямбда-функция, в которой можно изменить найденную папку перед обновлением в базе данных
     *
     * @note Если данная операиця является частью цепочки асинхронных операций, рекомендуется предпочесть использование
     * [readFolderByUUID], т.к. такой подход практически универсальный.
     *
     * @see readFolderByUUID
     */
    @AnyThread
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    suspend fun readAndUpdateFolder(folderId: UUID, configure: (ClientFolderModelFull) -> Unit): ClientFolderModelFull?

    /**
     * Находит папку по UUID в БЛ и возвращает её в виде модели с возможностью изменения.
     *
     * @param folderId универсальный идентификатор, по которому выполняется поиск папки.
     * @return модель папки или null, если папка не найдена.
     */
    @AnyThread
    suspend fun readFolderByUUID(folderId: UUID): ClientFolderModelFull?
}
