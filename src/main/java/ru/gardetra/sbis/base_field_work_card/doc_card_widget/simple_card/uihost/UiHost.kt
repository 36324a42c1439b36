package ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.uihost

import android.content.Context
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.android_ext_decl.AndroidComponent

/** API работы с контейнером для представления. */
interface UiHost {

    /** Предоставляет API для работы с ресурсами (например, строками) и другими возможностями, специфичными для платформы Android. */
    val context: Context

    /** Добавляет экран в рамках универсального виджета. */
    fun addFragment(fragment: Fragment, tag: String, addToBackStack: Boolean = true)

    /** Возвращается к предыдущему экрану, если есть куда. */
    fun back(): Boolean

    /** Закрывает указанный экран, ранее добавленный к локальному контеинеру этого хоста. */
    fun close(fragment: Fragment)

    /** Находит представление с заданным ресурсом идентификатором. */
    fun <T : View> findViewById(@IdRes id: Int): T?

    /** Менеджер дочерний фрагментов окружающей Activity. */
    val activityFragmentManager: FragmentManager

    /** Менеджер дочерних фрагментов для нужд этого хоста. */
    val childFragmentManager: FragmentManager

    /** Владелец хранилища моделей представления. */
    val viewModelStoreOwner: ViewModelStoreOwner

    /** Владелец ЖЦ на уровне UI-контейнера. */
    val lifecycleOwner: LifecycleOwner

    /** Android-компонент хоста: Activity, фрагмент и менеджер фрагментов. */
    val androidComponent: AndroidComponent
}
