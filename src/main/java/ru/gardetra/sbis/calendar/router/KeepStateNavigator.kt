/*
 * A FragmentNavigator that switches destinations by detaching and re-attaching fragments instead
 * of replacing them. Each fragment is kept under a tag equal to its destination id. The id of the
 * last shown destination is remembered and survives recreation through onSaveState and
 * onRestoreState. Every navigate or restore passes that id to fragmentChange.
 */
package ru.gardetra.sbis.calendar.router

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * Кастомный навигатор, который при переходе отсоединяет текущий фрагмент вместо его пересоздания
 * и хранит выбранное назначение.
 */
@Navigator.Name("keep_state_fragment")
internal class KeepStateNavigator(private val context: Context, private val manager: FragmentManager, private val containerId: Int) :
    FragmentNavigator(context, manager, containerId) {

    companion object {
        private const val KEY_CURRENT_DESTINATION = "key_current_destination"
    }

    private var _currentDestination: Int? = null

    val currentDestination: Int?
        get() {
            return _currentDestination
        }

    var fragmentChange: ((Int?) -> Unit)? = null

    override fun onRestoreState(savedState: Bundle) {
        super.onRestoreState(savedState)
        // If the key was never saved, Bundle.getInt returns 0, so the restored id becomes 0 rather
        // than null.
        _currentDestination = savedState?.getInt(KEY_CURRENT_DESTINATION)
        fragmentChange?.invoke(_currentDestination)
    }

    override fun onSaveState(): Bundle? {
        val bundle = super.onSaveState()
        // When the superclass returns no bundle, nothing is saved and the current id is lost; a
        // null id just leaves the key out.
        return bundle?.also {
            _currentDestination?.let { currentDestination ->
                bundle.putInt(KEY_CURRENT_DESTINATION, currentDestination)
            }
        }
    }

    override fun navigate(
        destination: Destination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ): NavDestination? {
        val tag = destination.id.toString()
        val transaction = manager.beginTransaction()
        var initialNavigate = false
        val currentFragment = manager.primaryNavigationFragment
        if (currentFragment != null) {
            // Detaching keeps the fragment and its state in the manager, so a later navigate to
            // the same id finds it by tag and re-attaches it.
            transaction.detach(currentFragment)
        } else {
            initialNavigate = true
        }

        var fragment = manager.findFragmentByTag(tag)
        if (fragment == null) {
            val className = destination.className
            fragment = manager.fragmentFactory.instantiate(context.classLoader, className)
            // Arguments are set only on a newly created fragment; a re-attached fragment keeps the
            // ones it was created with and ignores args.
            fragment.arguments = args
            transaction.add(containerId, fragment, tag)
        } else {
            transaction.attach(fragment)
        }

        transaction.setPrimaryNavigationFragment(fragment)
        transaction.setReorderingAllowed(true)
        // commitNow applies the transaction synchronously, so primaryNavigationFragment and the
        // tag lookup are already current for the next navigate call.
        transaction.commitNow() // Для того, чтоб не пришлось ждать

        _currentDestination = destination.id
        fragmentChange?.invoke(_currentDestination)

        // Only the first navigation, when no primary fragment existed, returns the destination.
        // Later switches return null, which tells NavController no back-stack entry was added.
        // Going month, week, month therefore leaves only the first screen on the back stack.
        return if (initialNavigate) {
            destination
        } else {
            null
        }
    }
}
