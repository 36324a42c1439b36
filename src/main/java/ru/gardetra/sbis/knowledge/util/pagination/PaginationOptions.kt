/*
 * Holds display options for a pagination list item: level, paddings and the other list flags come
 * from a wrapped ItemOptions, while click actions and four layout flags are stored here. Equality
 * looks only at layout values, and equals also moves this instance's click actions onto the other
 * instance when they match, so a diff that finds unchanged options leaves both sharing these
 * actions. hashCode mixes the same seven values that equals compares. The companion supplies a
 * no-op VM and click action that serve as the "no click" default.
 */
package ru.gardetra.sbis.knowledge.util.pagination

import ru.gardetra.sbis.knowledge.util.pagination.view.ItemClickHandler
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options

/** Опции отображения для [PaginationVM] */
class PaginationOptions(
    level: Int = 0,
    private val options: ItemOptions =
        Options(
            level = level
        ),
    override var clickAction: ItemClickAction<out PaginationVM> = STUB_CLICK_ACTION,
    override var longClickAction: ItemClickAction<out PaginationVM> = STUB_CLICK_ACTION,
    override val isSticky: Boolean = false,
    override val isMovable: Boolean = false,
    override val customSidePadding: Boolean = false,
    override val customBackground: Boolean = false
) : ItemOptions {

    /**
     * The level comes from the wrapped options. If a caller passes its own options, the level
     * constructor argument is not used here.
     */
    override val level: Int get() = options.level

    override val leftPaddingDp: Int get() = options.leftPaddingDp
    override val sidePaddingDp: Int get() = options.sidePaddingDp
    override val topPaddingDp: Int get() = options.topPaddingDp

    override val useCustomListeners: Boolean get() = options.useCustomListeners
    override val isCollapsible: Boolean get() = options.isCollapsible
    /**
     * An item counts as clickable whenever its click action differs from the shared stub, so the
     * default constructor gives a non-clickable item.
     */
    override val isClickable: Boolean get() = clickAction != STUB_CLICK_ACTION
    override val isHighlightable: Boolean get() = options.isHighlightable

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as PaginationOptions

        // Click actions are left out of the comparison. Only level, the four flags and the top
        // and left paddings decide equality.
        if (level != other.level) return false
        if (isSticky != other.isSticky) return false
        if (isMovable != other.isMovable) return false
        if (customSidePadding != other.customSidePadding) return false
        if (customBackground != other.customBackground) return false
        if (topPaddingDp != other.topPaddingDp) return false
        if (leftPaddingDp != other.leftPaddingDp) return false

        // A successful comparison has a side effect. This object's action is rebound against the
        // other's, and then the other object takes this exact instance. The long-click action
        // below is handled the same way.
        clickAction.rebind(other.clickAction)
        other.clickAction = clickAction

        longClickAction.rebind(other.longClickAction)
        other.longClickAction = longClickAction

        return true
    }

    override fun hashCode(): Int {
        var result = level.hashCode()
        result = 31 * result + isSticky.hashCode()
        result = 31 * result + isMovable.hashCode()
        result = 31 * result + customSidePadding.hashCode()
        result = 31 * result + customBackground.hashCode()
        result = 31 * result + topPaddingDp.hashCode()
        result = 31 * result + leftPaddingDp.hashCode()
        return result
    }

    companion object {
        /**
         * Returns zero for both the layout and the binding variable. It serves as the data object
         * of the stub click action.
         */
        val STUB_PAGINATION_VM: PaginationVM = object : PaginationVM("") {
            override fun getBindingVariable(): Int = 0

            override fun getLayoutRes(): Int = 0
        }

        val STUB_CLICK_ACTION = ItemClickAction(
                STUB_PAGINATION_VM,
                object : ItemClickHandler<PaginationVM> {
                    override fun onItemClick(vm: PaginationVM) = Unit
                }
        )
    }
}
