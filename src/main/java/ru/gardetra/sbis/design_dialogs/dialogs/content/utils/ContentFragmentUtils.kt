package ru.gardetra.sbis.design_dialogs.dialogs.content.utils

import androidx.fragment.app.Fragment

/**
 * Поиск контейнера, в котором показан фрагмент содержимого.
 */
object ContentFragmentUtils {

    /**
     * Контейнер фрагмента [content]: его родительский фрагмент, либо activity, если фрагмент
     * добавлен прямо в неё, приведённые к [clazz]; null, если контейнер не является [clazz].
     */
    @JvmStatic
    fun <T> containerAs(content: Fragment, clazz: Class<T>): T? {
        val container: Any? = content.parentFragment ?: content.activity
        return if (clazz.isInstance(container)) clazz.cast(container) else null
    }

    /**
     * Ближайший к фрагменту [content] предок (родительские фрагменты, затем activity), который
     * является [clazz], либо null.
     */
    @JvmStatic
    fun <T> anyContainerAs(content: Fragment, clazz: Class<T>): T? {
        var parent = content.parentFragment
        while (parent != null) {
            if (clazz.isInstance(parent)) return clazz.cast(parent)
            parent = parent.parentFragment
        }
        val activity = content.activity
        return if (clazz.isInstance(activity)) clazz.cast(activity) else null
    }
}
