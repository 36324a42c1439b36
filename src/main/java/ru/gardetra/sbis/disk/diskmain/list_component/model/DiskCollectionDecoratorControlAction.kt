package ru.gardetra.sbis.disk.diskmain.list_component.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Возможные интерактивные действия пользователя с декоратором списка коллекции документов.
 */
sealed interface DiskCollectionDecoratorControlAction : Parcelable {


    /**
     * Запрос открытия корневой папки.
     *
     * @property rootCloudId идентификатор папки, открываемой в качестве корневой.
     */
    @Parcelize
    data class OpenRoot(val rootCloudId: String) : DiskCollectionDecoratorControlAction


    /**
     * Запрос открытия поисковой страницы.
     *
     * @property sectionParams параметры поиска, определяющие набор данных и стиль отображения.
     */
    @Parcelize
    data class OpenSearchSection(val sectionParams: DiskSearchSectionParams) : DiskCollectionDecoratorControlAction
}
