/*
 * Maps stored integer style ids to GroupStyleType entries and turns them into theme colors.
 * provideStyle looks the id up with getStyle and uses isFolder to choose the fallback.
 */
package ru.gardetra.sbis.crm_decl.groups

import android.content.Context
import androidx.annotation.ColorInt
import ru.gardetra.sbis.crm_decl.groups.data.ClientGroupType
import ru.gardetra.sbis.crm_decl.groups.data.GroupStyleType
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr

object GroupStyleConverter {

    /**
     * This searches every entry in turn, so an id with no entry, such as 13 or -1, returns null.
     */
    fun getStyle(id: Int): GroupStyleType? = GroupStyleType.values().firstOrNull { it.id == id }

    fun isFolder(type: ClientGroupType): Boolean {
        return type == ClientGroupType.FOLDER ||
                type == ClientGroupType.SYSTEM_FOLDER ||
                type == ClientGroupType.BLACK_LIST
    }

    @ColorInt
    fun provideBackgroundColorRes(style: GroupStyleType?, context: Context): Int? {
        // A null style returns null and never touches the context. Otherwise the background
        // attribute is resolved through getColorFromAttr.
        return style?.run { return context.getColorFromAttr(style.attrColorRes) }
    }

    /**
     * Возвращает стиль группы; если стиль не задан или не найден, для папок возвращает null,
     * для остальных типов - стиль по умолчанию
     */
    fun provideStyle(style: Int?, type: ClientGroupType = ClientGroupType.TAG): GroupStyleType? {
        if (style != null) {
            getStyle(style)?.let { return it }
        }
        // For example, provideStyle(99, FOLDER) returns null, while provideStyle(null) with the
        // default TAG returns LIGHT_BLUE.
        return if (isFolder(type))
                    null
               else
                    GroupStyleType.defaultGroupStyle
    }

}
