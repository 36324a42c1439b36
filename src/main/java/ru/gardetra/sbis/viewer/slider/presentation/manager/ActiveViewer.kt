/*
 * Pairs a viewer's arguments with its index in the slider list. Equality and hashing use only the
 * position and the id from the arguments, so a changed title or other argument fields still count
 * as the same active viewer.
 */
package ru.gardetra.sbis.viewer.slider.presentation.manager

import kotlin.math.abs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viewer.slider.presentation.manager.paginated.logTitle

/**
 * Информация об активном вьюере.
 *
 * @property args аргументы активного вьюера.
 * @property position позиция активного вьюера.
 *
 * @see ViewerArgs
 */
data class ActiveViewer(
    val args: ViewerArgs,
    val position: Int
) {
    /**
     * Id вьюера.
     */
    val id: String
        get() = args.id

    /**
     * Название вьюера.
     */
    val title: String?
        get() = args.title

    /**
     * Takes list[position], so a position outside the list throws IndexOutOfBoundsException;
     * callers check the range first.
     */
    constructor(list: List<ViewerArgs>, position: Int) : this(list[position], position)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActiveViewer) return false

        if (position != other.position) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = position
        result = 31 * result + id.hashCode()
        return result
    }

    /**
     * Logs the absolute hash of the id instead of the id itself, together with the position and
     * the title as formatted by logTitle.
     */
    override fun toString(): String = "(${abs(id.hashCode())}, $position, ${logTitle(args)})"
}
