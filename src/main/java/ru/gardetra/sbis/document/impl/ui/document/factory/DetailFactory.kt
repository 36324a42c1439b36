package ru.gardetra.sbis.document.impl.ui.document.factory

import android.text.SpannableString

import androidx.annotation.MainThread
import androidx.annotation.Px
import androidx.annotation.WorkerThread
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.decl.data.TaskCommentData
import ru.gardetra.sbis.document.faces.getPhotoUrlByPhotoId
import ru.gardetra.sbis.document.impl.ui.document.items.DocumentItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.document.decl.DocumentMainDetails

/**
 * Базовая фабрика для создания коллекции объектов [Item] для отображения в рекуклере
 *
 * @property DA - DataArgs данные, необходимые для перевода в [Item]
 * @property MA - MainDetailsArgs версия для основных реквизитов
 * @property H - класс, для подготовки данных перед конечным распределением по [Item]
 *
 * @property commentOnPassageAuthorImageSize - размер фотографии для автора коментария к визированию
 */
internal abstract class DetailFactory<
        DA: DetailFactory.DataArgs,
        MA: DetailFactory.MainDetailsArgs,
        H: DetailHeader>
(@Px private val commentOnPassageAuthorImageSize: Int) {

    /**
     * Класс, описывающий входящие данные при вызове
     */
    abstract class Args

    /**
     * Класс, описывающий данные при создании из данных БД или сервиса
     *
     * @property data - целевая задачи
     */
    open class DataArgs(val data: Task): Args()

    /**
     * Класс, описывающий данные при создании версии с основнымим реквизитами
     *
     * @property mainDetails - обёртка для основных реквизитов
     */
    open class MainDetailsArgs(val mainDetails: DocumentMainDetails): Args()



    /**
     * Основной метод создания комманд в рекуклере
     */
    @WorkerThread
    fun create(args: DA): List<Item<out Any, out RecyclerView.ViewHolder>> {
        /**
         * The two create overloads take DA and MA, whose bounds differ (DataArgs and
         * MainDetailsArgs), so they do not clash on the JVM. Keep those bounds distinct. Both
         * overloads go through the same two abstract steps.
         */
        return createHeader(createDocumentDetailHeader(args))
    }

    /**
     * Вспомогательный метод создания комманд в рекуклере, с минимальными данными (обычно для создания быстрой версии)
     */
    @MainThread
    fun create(args: MA): List<Item<out Any, out RecyclerView.ViewHolder>> {
        // This version is built on the main thread from main details alone.
        // createDocumentDetailHeader receives plain Args, so implementations must handle both
        // DataArgs and MainDetailsArgs.
        return createHeader(createDocumentDetailHeader(args))
    }
    /**
     * Создание промежуточного класса с определённым алгоритмом
     */
    abstract fun createDocumentDetailHeader(args: Args): H

    /**
     * Основное создание итоговых комманд из промежуточного класса
     */
    abstract fun createHeader(header: H) : List<Item<out Any, out RecyclerView.ViewHolder>>

    /**
     * Добавление блока комментария к резолюции
     */
    fun addCommentOnPassageItem(
        list: MutableList<Item<out Any, out RecyclerView.ViewHolder>>,
        descriptionJson: String,
        data: TaskCommentData?
    ) {
        val imageTask: PersonData?
        val name: String
        // Author data is shown only when a uuid is present and dontShow is false. After the uuid
        // check, data is known to be non-null.
        if (data?.uuid != null && data.dontShow.not()) {
            // An explicit url takes priority. Otherwise the photo URL is built from photoId at
            // commentOnPassageAuthorImageSize pixels. stubData is null when there is no
            // decoration.
            imageTask = PersonData(
                peopleId = data.uuid,
                imageUrl = data.url ?: data.photoId.getPhotoUrlByPhotoId(commentOnPassageAuthorImageSize),
                stubData = data.decoration?.run { InitialsStubData(initials, backgroundColorHex) }
            )
            name = data.surname + " " + data.name
        } else {
            // A hidden or anonymous author still produces a comment, but with no photo and an
            // empty name.
            imageTask = null
            name = ""
        }

        // An empty description adds no item at all, even when author data exists. Otherwise the
        // text goes in unchanged as a SpannableString.
        if (descriptionJson.isNotEmpty()) {
            list.add(DocumentItem.Comment(SpannableString(descriptionJson), imageTask, name).createWrapper())
        }
    }
}
