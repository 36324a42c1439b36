package ru.gardetra.sbis.design.folders.support

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.design.folders.data.model.AdditionalCommand
import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.toolbox_decl.Result

/**
 * Интерфейс для предоставления данных для [FoldersPanel].
 *
 * Позволяет получить папки и дополнительную команду.
 * Позволяет настроить видимость панели.
 * Также позволяет производить основные crud операции над папками.
 *
 */
interface FoldersDataProvider {

    /**
     * Хот-Поток с папками (под текущей папкой), которые нужно отобразить в виджете.
     */
    val folders: Flow<List<Folder>>

    /**
     * Хот-Поток с дополнительной командой для действий в компоненте.
     */
    val additionalCommand: Flow<AdditionalCommand>

    /**
     * Функция для установки видимости панели UI-компонента [FoldersPanel].
     * Сам компонент не имеет состояния. Поэтому он будет видимым, если в методе
     * будет возвращаться true.
     * Скрыть компонент можно задав видимость false.
     *
     * По умолчанию панель скрыта, когда нет папок и дополнительной команды
     *
     * Видимость следует связывать с обновлением списка папок.
     *
     * @param folders список папок.
     * @param additionalCommand текущая дополнительная команда.
     */
    fun getPanelVisibility(folders: List<Folder>, additionalCommand: AdditionalCommand?): Boolean {
        // A null additionalCommand is not equal to EMPTY, so null alone keeps the panel visible.
        // For example, an empty list with EMPTY gives false, an empty list with null gives true,
        // and one folder gives true whatever the command.
        return folders.isNotEmpty() || additionalCommand != AdditionalCommand.EMPTY
    }


    /**
     * Функция для отмены общего доступа к папке
     *
     * @param id идентификатор папки
     */
    suspend fun unshare(id: String): Result

    /**
     * Функция для создания папки
     *
     * @param parentId родительский идентификатор папки
     * @param name имя папки
     */
    suspend fun create(parentId: String, name: String): Result

    /**
     * Создание бизнес логики по сохранению изменений имени
     *
     * @param id идентификатор папки
     * @param newName новое имя папки
     */
    suspend fun rename(id: String, newName: String): Result

    /**
     * Функция для удаления папки
     *
     * @param id идентификатор папки
     */
    suspend fun delete(id: String): Result
}
