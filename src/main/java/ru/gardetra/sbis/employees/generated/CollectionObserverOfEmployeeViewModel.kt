package ru.gardetra.sbis.employees.generated

import java.util.ArrayList

import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/** Интерфейс для получения событий об изменении данных в коллекции */
abstract class CollectionObserverOfEmployeeViewModel {

/** Событие об уведомлении начатии изменений в коллекции */
    abstract fun onBeginUpdate()

/** Событие об уведомлении конце изменений в коллекции */
    abstract fun onEndUpdate()

/** Событие об уведомлении об обновлении коллекции */
    abstract fun onReset(items: ArrayList<EmployeeViewModel>)

/** Событие об уведомлении об добавлении данных в коллекцию
 * @param items Коллекция пар идентификатор-значение */
    abstract fun onAdd(items: ArrayList<ItemWithIndexOfEmployeeViewModel>)

/** Событие об уведомлении об обновлении данных в коллекции
 * @param items Коллекция пар идентификатор-значение */
    abstract fun onReplace(items: ArrayList<ItemWithIndexOfEmployeeViewModel>)

/** Событие об уведомлении об перемещении данных в коллекции
 * @param items Коллекция пар индекс "откуда"-индекс "куда" */
    abstract fun onMove(items: ArrayList<IndexPair>)

/** Событие об уведомлении об удалении данных в коллекции
 * @param items Коллекция идентификаторов удаленных значений */
    abstract fun onRemove(items: ArrayList<Long>)

/** Событие об уведомлении об добавлении заглушки
 * @param stub Заглушка
 * @param position Позиция, на которой нужно отобразить заглушку */
    abstract fun onAddStub(stub: StubType, position: ViewPosition)

/** Событие об уведомлении об удалении заглушки */
    abstract fun onRemoveStub()

/** Событие об уведомлении об добавлении throbber
 * @param position Позиция, на которой нужно отобразить throbber */
    abstract fun onAddThrobber(position: ViewPosition)

/** Событие об уведомлении об удалении throbber */
    abstract fun onRemoveThrobber()

    /**
     * Empty companion lets callers declare extension members on
     * CollectionObserverOfEmployeeViewModel.Companion.
     */
    companion object
}
