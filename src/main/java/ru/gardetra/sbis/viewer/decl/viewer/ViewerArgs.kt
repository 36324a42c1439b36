package ru.gardetra.sbis.viewer.decl.viewer

import android.os.Parcelable

/**
 * Интерфейс, описывающий аргументы для "Файлопросмотрщика".
 */
interface ViewerArgs : Parcelable {

    /**
     * Заголовок файла.
     */
    var title: String?

    /**
     * Id файла. Если в дочерних классах отсутствует то приниматеся в виние localUri.
     */
    val id: String
}

/**
 * Сравнить два [ViewerArgs] между собой по полю [ViewerArgs.id].
 */
infix fun ViewerArgs.equalsById(other: ViewerArgs) = this.equalsById(other.id)

/**
 * Сравнить [ViewerArgs] с идентификатором [ViewerArgs.id] файла.
 */
infix fun ViewerArgs.equalsById(id: String): Boolean = this.id == id
