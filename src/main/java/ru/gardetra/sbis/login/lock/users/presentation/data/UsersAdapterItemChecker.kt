/*
 * Adapts two typed comparison lambdas to the untyped ItemChecker.ForDiffUtils contract by casting
 * both items to T before each call.
 */
package ru.gardetra.sbis.login.lock.users.presentation.data

import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker

class UsersAdapterItemChecker<T : Any>(
    private val itemsTheSame: (T, T) -> Boolean,
    private val contentsTheSame: (T, T) -> Boolean
) : ItemChecker.ForDiffUtils() {
    /**
     * T is erased at runtime, so this cast performs no type test here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = itemsTheSame(
        oldItem as T,
        newItem as T
    )

    @Suppress("UNCHECKED_CAST")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = contentsTheSame(
        oldItem as T,
        newItem as T
    )
}
