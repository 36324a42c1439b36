/*
 * Function object that installs the given item-in-list predicate into a SwipeListVm when invoked.
 */
package ru.gardetra.sbis.swipeablelayout

import ru.gardetra.sbis.swipeablelayout.util.swipestate.SwipeListVm

private class ItemInListCheckerSetter(val isItemInList: (String) -> Boolean) : (SwipeListVm) -> Unit {
    override fun invoke(vm: SwipeListVm) {
        vm.setItemInListChecker(isItemInList)
    }
}
