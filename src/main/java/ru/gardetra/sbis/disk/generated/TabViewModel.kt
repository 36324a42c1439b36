/*
 * Holds either a root's info or a quick-access tab, marked by storedType. It works the same way as
 * the row variant: setValue clears both slots and then calls the matching setter, which sets the
 * tag. The typed getters throw when the tag does not match, and getValue returns null when the
 * holder is empty.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.disk_roots.generated.RootInfo

/**
 * Вкладка диска.
 */
@Keep
class TabViewModel {

    /**
     * Null means empty, 0 means rootInfo and 1 means quickAccessTab.
     */
    var storedType: Int? = null
    private var _rootInfo: RootInfo? = null
    private var _quickAccessTab: QuickAccessTab? = null

    fun setValue(value: RootInfo) {
        // Clear previous value
        clear()

        // Set new value
        setFieldRootInfo(value)
    }

    fun setValue(value: QuickAccessTab) {
        // Clear previous value
        clear()

        // Set new value
        setFieldQuickAccessTab(value)
    }

    fun getValue(): Any? {
        return when (storedType) {
            rootInfo -> getFieldRootInfo()
            quickAccessTab -> getFieldQuickAccessTab()
            else -> null
        }
    }

    /**
     * The setters overwrite the tag, so it is reset to null only after both slots are cleared.
     */
    fun clear() {
        // Clear previous value
        setFieldRootInfo(null)
        setFieldQuickAccessTab(null)
        storedType = null
    }

    fun getFieldRootInfo(): RootInfo? {
        if (storedType != null && storedType == rootInfo)
            return _rootInfo
        else
            throw Exception("Variant type mismatch");
    }

    /**
     * Setting null still marks the holder as a rootInfo tab and leaves the other slot as it is.
     */
    fun setFieldRootInfo(value: RootInfo?) {
        storedType = rootInfo
        _rootInfo = value
    }

    val isRootInfo: Boolean
        get() = isOfType(rootInfo)

    fun getFieldQuickAccessTab(): QuickAccessTab? {
        if (storedType != null && storedType == quickAccessTab)
            return _quickAccessTab
        else
            throw Exception("Variant type mismatch");
    }

    fun setFieldQuickAccessTab(value: QuickAccessTab?) {
        storedType = quickAccessTab
        _quickAccessTab = value
    }

    val isQuickAccessTab: Boolean
        get() = isOfType(quickAccessTab)

    val type: Int?
        get() = storedType

    fun isOfType(type: Int): Boolean {
        return storedType != null && storedType == type
    }

    override fun equals(other: Any?): Boolean {
        return if (other is TabViewModel) {
            type == other.type && getValue() == other.getValue()
        } else {
            false
        }
    }

    /**
     * A null tag or value contributes 0. For example, a quickAccessTab with value q hashes to
     * 31*1+q.hashCode().
     */
    override fun hashCode(): Int {
        return 31 * type.hashCode() + getValue().hashCode()
    }

    companion object {
        const val rootInfo: Int = 0
        const val quickAccessTab: Int = 1
    }
}
