/*
 * Keeps a group switch in step with its dependent switches through their LiveData values. The
 * count of checked dependents sets the group's value and its partial-check description. Turning
 * the group on or off writes that value to every dependent. Two flags stop each observer from
 * reacting to writes made by the other, so a change never echoes back.
 */
package ru.gardetra.sbis.signature.authority.details.presentation.data

import androidx.lifecycle.Observer
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.signature.authority.R

/**
 * Коллекция данных переключателей, находящиеся во вложенном списке.
 *
 * @param id идентификатор.
 * @param dependent список зависимых переключателей видов полномочий.
 * @param resourceProvider провайдер ресурсов.
 *
 */
class AuthorityGroupTypeSwitcherData(
    id: Int,
    title: String,
    isEnabled: Boolean,
    level: Int,
    val dependent: List<AuthorityTypeSwitcherData>,
    private val resourceProvider: ResourceProvider
) : AuthorityTypeSwitcherData(id, title, isEnabled, level = level, isChecked = false) {
    /**
     * Number of dependents whose value is true; a null value counts as unchecked.
     */
    private var checkedCount: Int = dependent.count { it.isCheckedLD.value == true }

    private val isCheckedObserver = Observer<Boolean> { onIsCheckedChanged(it) }
    private val dependedIsCheckedObserver = Observer<Boolean> { onDependentIsCheckedChanged(it) }
    private var isCheckedObserverActive: Boolean = false
    private var isDependedCheckedObserverActive: Boolean = false

    init {
        updateState()
        isCheckedLD.observeForever(isCheckedObserver)
        dependent.forEach { it.isCheckedLD.observeForever(dependedIsCheckedObserver) }
        // The flags are set only after registering because observeForever delivers the current
        // value at once, and while the flags are still false those first calls are ignored.
        isCheckedObserverActive = true
        isDependedCheckedObserverActive = true
    }

    private fun onDependentIsCheckedChanged(@Suppress("UNUSED_PARAMETER") isChecked: Boolean) {
        if (isDependedCheckedObserverActive) {
            checkedCount = dependent.count { it.isCheckedLD.value == true }
            // Without this guard, the write of true in updateState would check every dependent:
            // with three dependents and one checked, the count is 1, and the group shows true with
            // the partial description.
            isCheckedObserverActive = false
            updateState()
            isCheckedObserverActive = true
        }
    }

    private fun onIsCheckedChanged(observedIsChecked: Boolean) {
        if (isCheckedObserverActive) {
            isDependedCheckedObserverActive = false
            dependent.forEach { it.isCheckedLD.value = observedIsChecked }
            checkedCount = if (observedIsChecked) dependent.size else 0
            desc.value = null
            isDependedCheckedObserverActive = true
        }
    }

    private fun updateState() {
        isCheckedLD.value = checkedCount > 0
        // The partial description appears only when some but not all are checked, for example 1 or
        // 2 of 3; none or all gives null.
        desc.value = if (checkedCount in 1 until dependent.size) {
            resourceProvider.getString(R.string.signauth_authority_types_partially_checked_desc)
        } else {
            null
        }
    }

    /**
     * True only when every dependent is checked, so a partial group returns false even though
     * isCheckedLD is true.
     */
    override fun isChecked(): Boolean = checkedCount == dependent.size

    override fun areTheSame(data: BaseSwitcherData): Boolean = data is AuthorityGroupTypeSwitcherData && id == data.id

    override fun hasTheSameContent(data: BaseSwitcherData): Boolean = false
}
