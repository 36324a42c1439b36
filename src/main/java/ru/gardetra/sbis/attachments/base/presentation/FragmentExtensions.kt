package ru.gardetra.sbis.attachments.base.presentation

import android.annotation.SuppressLint
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.design.container.SbisContainer

/**
 * Метод позволяет добавить фрагмент в [FragmentManager], если он еще не добавлен и не запланирован к добавлению.
 *
 * @param tag тег фрагмента, по которому делается проверка
 * @param containerId id контейнера, в который надо добавить фрагмент
 * @param lazyFragment ленивый блок, создающий добавляемый фрагмент
 */
public fun FragmentManager.addFragment(
    tag: String,
    @IdRes containerId: Int,
    lazyFragment: () -> Fragment
) {
    // Pending transactions are checked too, so calls made before an earlier commit runs do not add
    // a second fragment. lazyFragment is invoked only when adding.
    if (!hasFragmentOrPendingTransaction(tag)) beginTransaction()
        .add(containerId, lazyFragment(), tag)
        .commitAllowingStateLoss()
}

/**
 * Добавить/заменить [Fragment] на единственный с таким тегом.
 * @param fragment [Fragment], который должен остаться в [FragmentManager].
 * @param tag тег [Fragment].
 */
public fun FragmentManager.addSingleInstanceFragment(fragment: Fragment, tag: String) {
    val oldFragment = findFragmentByTag(tag)
    // If it is the same instance, there is nothing to do. Otherwise add and remove go in one
    // synchronously committed transaction, so on return only this fragment holds the tag.
    if (oldFragment != fragment) {
        beginTransaction().apply {
            add(fragment, tag)
            if (oldFragment != null) {
                remove(oldFragment)
            }
        }.commitNowAllowingStateLoss()
    }
}

/**
 * Обобщенный способ добавить фрагмент к FragmentManager.
 * Создает новый фрагмент, только если фрагмента с таким тегом еще не было добавлено.
 *
 * @param tag тег фрагмента
 * @param lazyFragment ленивый блок, создающий добавляемый фрагмент
 * @param commitTransaction через этот блок в транзакцию можно добавить дополнительные операции,  по умолчанию это commitAllowingStateLoss
 * @return добавленный фрагмент
 */

@SuppressLint("CommitTransaction")
public inline fun <reified T : Fragment> FragmentManager.findOrAddFragment(
    tag: String,
    lazyFragment: () -> T,
    commitTransaction: FragmentTransaction.() -> Unit = { commitAllowingStateLoss() }
): T =
    findFragmentByTag(tag) as? T ?: lazyFragment()
        .also { commitTransaction(beginTransaction().add(it, tag)) }

/**
 * Получить дочерний [FragmentManager] фрагмента компонента, если он есть, иначе supportFragmentManager.
 */
public fun AndroidComponent.fragmentManager(): FragmentManager {
    val parentFragment = fragment ?: return supportFragmentManager
    // Without a component fragment, supportFragmentManager is used.
    return parentFragment.childFragmentManager ?: supportFragmentManager
}

/**
 * False when no fragment has the tag, or it is not an added SbisContainer.
 */
public fun FragmentManager.hasDialogByTag(tag: String): Boolean =
    findFragmentByTag(tag).let { it is SbisContainer && it.isAdded }

/**
 * containerId 0 adds the fragment without a view container.
 */
public fun FragmentManager.addFragment(
    tag: String,
    lazyFragment: () -> Fragment
): Unit = addFragment(tag = tag, containerId = 0, lazyFragment = lazyFragment)

public fun FragmentManager.addFragment(
    tag: String,
    fragment: Fragment
): Unit = addFragment(tag = tag) { fragment }
