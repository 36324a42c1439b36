package ru.gardetra.sbis.design.folders.support

import io.reactivex.Observable
import io.reactivex.Single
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
 * [deprecated] Используйте [FoldersDataProvider]
 *
 */
@Deprecated(
    message = "Используйте FoldersDataProvider.",
    replaceWith = ReplaceWith("FoldersDataProvider", "ru.gardetra.sbis.design.folders.support.FoldersDataProvider")
)
/**
 * This is the Rx form of FoldersDataProvider. FlowToRxFoldersProviderAdapter implements it by
 * wrapping a FoldersDataProvider, so Rx consumers can be fed by a Flow-based provider.
 */
interface FoldersProvider {

    /**
     * Хот-Поток с папками (под текущей папкой), которые нужно отобразить в виджете.
     */
    val folders: Observable<List<Folder>>

    /**
     * Хот-Поток с дополнительной командой для действий в компоненте.
     */
    val additionalCommand: Observable<AdditionalCommand>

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
        // This is the same rule as FoldersDataProvider.getPanelVisibility: any folder, or any
        // command other than EMPTY (null included), shows the panel.
        // FlowToRxFoldersProviderAdapter overrides this and delegates, so this default applies
        // only to other implementations.
        return folders.isNotEmpty() || additionalCommand != AdditionalCommand.EMPTY
    }


    /**
     * Функция для отмены общего доступа к папке
     *
     * @param id идентификатор папки
     */
    fun unshare(id: String): Single<Result>

    /**
     * Функция для создания папки
     *
     * @param parentId родительский идентификатор папки
     * @param name имя папки
     */
    fun create(parentId: String, name: String): Single<Result>

    /**
     * Создание бизнес логики по сохранению изменений имени
     *
     * @param id идентификатор папки
     * @param newName новое имя папки
     */
    fun rename(id: String, newName: String): Single<Result>

    /**
     * Функция для удаления папки
     *
     * @param id идентификатор папки
     */
    fun delete(id: String): Single<Result>
}
