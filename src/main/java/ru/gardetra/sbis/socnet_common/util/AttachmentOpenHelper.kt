package ru.gardetra.sbis.socnet_common.util

import android.content.Context
import ru.gardetra.sbis.socnet_common.data.model.AttachmentModel

/**
 * Помощник в открытии аттачей, стандартизирующий открытие аттачей любого типа.
 */
interface AttachmentOpenHelper {
    /**
     * Откроет аттач указанного типа.
     * @param context контекст, в котором запущено открытие
     * @param collection коллекция аттачей, к которой имеет отношение открываемый аттач. Например
     *                   весь список файлов для открытия медиа-файлов
     * @param position позиция выбранного аттача в заданной коллекции
     * @return открыт ли аттач
     */
    fun open(context: Context, collection: List<AttachmentModel>, position: Int): Boolean
}
