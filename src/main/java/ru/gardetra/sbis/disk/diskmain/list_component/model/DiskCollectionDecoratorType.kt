package ru.gardetra.sbis.disk.diskmain.list_component.model

import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Класс, объединяющий все возможные типы данных отображения декораторов элементов коллекции.
 *
 * Возможные декораторы: заголовок, разделитель, контрол (с возможностью клика), стаб
 */
sealed interface DiskCollectionDecoratorType : android.os.Parcelable {

    /**
     * Разделитель между секциями.
     */
    @Parcelize
    data object Separator : DiskCollectionDecoratorType

    /**
     * Секция, разделяющая элементы по смыслу.
     *
     * @property title - заголовок секции.
     */
    @Parcelize
    data class Header(val title: String) : DiskCollectionDecoratorType

    /**
     * Декоратор для стабов ошибки, не находится, пустой папки и появления скелетонов до отображения данных.
     *
     * @property catalogId - идентификатор раздела
     */
    @Parcelize
    data class StubAttachment(val catalogId: UUID?): DiskCollectionDecoratorType

    /**
     * Декоратор для заголовков-контролов, находящихся между элементов коллекций.
     *
     * @property title текст контрола.
     * @property action действие, которое будет выполнено в месте с нажатием на контрол.
     */
    @Parcelize
    data class Control(val title: String, val action: DiskCollectionDecoratorControlAction): DiskCollectionDecoratorType
}
