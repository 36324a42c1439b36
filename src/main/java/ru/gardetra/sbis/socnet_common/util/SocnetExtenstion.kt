package ru.gardetra.sbis.socnet_common.util

import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.navigation.util.ActiveTabOnClickListener
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.stubview.StubViewCase

/**
 * Диспатч клика по активному табу для дочерних фрагментов
 *
 * @receiver фрагмент-владелец дочерних фрагментов
 * @param item нажатый навигационный итем
 */
fun Fragment.dispatchChildActiveTabClicked(item: NavigationItem) {
    // Only direct children are notified; deeper fragments must re-dispatch themselves.
    childFragmentManager.fragments.forEach { child ->
        if (child is ActiveTabOnClickListener) {
            child.onActiveTabClicked(item)
        }
    }
}

/**
 * Диспатч события нажатия кнопки "Назад" на дочерние фрагменты
 *
 * @receiver фрагмент-владелец дочерних фрагментов
 */
fun Fragment.dispatchChildBackPressedEvents(): Boolean {
    // Children are asked in fragment manager order, and the loop stops at the first one that
    // consumes the press.
    childFragmentManager.fragments.forEach { child ->
        if (child is FragmentBackPress && child.onBackPressed()) {
            return true
        }
    }
    // False when no direct child consumed the press, so the caller handles it.
    return false
}

/**
 * Диспатч событий изменения размера клавиатуры на дочерние фрагменты
 *
 * @receiver фрагмент-владелец дочерних фрагментов
 * @param height высота
 * @param opening `true` - клавиатура открылась, `false` - закрылась
 */
fun Fragment.dispatchChildKeyboardEvents(height: Int, opening: Boolean): Boolean {
    childFragmentManager.fragments.forEach { child ->
        if (child is AdjustResizeHelper.KeyboardEventListener) {
            when {
                opening -> child.onKeyboardOpenMeasure(height)
                else -> child.onKeyboardCloseMeasure(height)
            }
        }
    }
    // Always reports the event as handled, even when no child listens.
    return true
}

/**
 * Поиск родительского фрагмента по идентификатору вью-компонента в XML-разметке
 *
 * @receiver текущий фрагмент поиска
 * @param id идентификатор вью-компонента
 */
fun Fragment.findParentFragmentByViewId(id: Int): Fragment? {
    // Walks up the parent chain and returns the first fragment whose view holds the id. Returns
    // null when no ancestor has it or their views are not created yet.
    return if (this.view?.findViewById<View?>(id) == null) {
        parentFragment?.findParentFragmentByViewId(id)
    } else {
        this
    }
}

/**
 * Получение id закэшированной ошибки
 *
 * @receiver объект подписчика
 */
@StringRes
fun SocnetEventSubscriberHelper.getCachedErrorResId(): Int? {
    // No cached code means no error message to show.
    val code = cachedErrorCode ?: return null
    // Any code other than "NetworkError" falls back to the generic error message.
    return when (code) {
        "NetworkError" -> StubViewCase.NO_CONNECTION.messageRes
        else -> StubViewCase.SBIS_ERROR.messageRes
    }
}

/**
 * Проверка нахождения на переднем
 */
fun Fragment.isForeground() = isVisible
        && isResumed
        && userVisibleHint
        && parentFragmentManager.fragments.lastOrNull() == this

/**
 * Метод для показа дилога, с проверкой, что такого ещё нет
 *
 * @param fragmentManager менеджер фрагментов
 * @param tag            название тэга
 * @param isSync         флаг синхронного исполнения транзакции
 */
fun ConfirmationDialog<*>.showSafely(
    fragmentManager: FragmentManager, tag: String, isSync: Boolean = true
) {
    // Skips showing when a fragment with this tag is already registered, so repeated calls do not
    // stack dialogs.
    if (fragmentManager.findFragmentByTag(tag) == null)
        show(fragmentManager)
}
