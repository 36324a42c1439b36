package ru.gardetra.sbis.viewer.slider.presentation.manager

import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.equalsById

/**
 * List, provider unique viewers id, for multi copies of same viewers.
 * Generate id for every first appearance, and add copy index for others.
 * It uses when we need keys for identity, for example as a key in RecyclerView.
 * Identify viewer changes: 1) by moving between different positions,
 * 2) by disappearance and replacement in the same position,
 * 3) by adding a new viewer in the same position as another instance.
 */
internal class UniqueIdViewerArgsList {

    //key: id, value: number of instances of the viewer
    private val copyCount: MutableMap<String, Int> = mutableMapOf()
    private val list: MutableList<UniqueViewerArgs> = arrayListOf()

    /**
     * Returns the count before incrementing, so the first copy of an id gets 0, the next 1. For
     * ids A, A, B the copy indexes are 0, 1, 0.
     */
    private fun ViewerArgs.getAndIncreaseCount(): Int {
        return (copyCount[id] ?: 0).also {
            copyCount[id] = it + 1
        }
    }

    fun arguments(): List<ViewerArgs> = list.map { it.args }

    fun clear() {
        copyCount.clear()
        list.clear()
    }

    operator fun get(position: Int): ViewerArgs = list[position].args

    fun getId(position: Int): String = list[position].id

    val lastIndex: Int
        get() = list.lastIndex

    val size: Int
        get() = list.size

    fun indexOfFirstOrNull(args: ViewerArgs): Int? {
        return list.indexOfFirst { it.args.equalsById(args) }.takeIf { it >= 0 }
    }

    fun indicesOf(args: ViewerArgs): List<Int> {
        return list.withIndex()
            .filter { it.value.args.equalsById(args) }
            .map { it.index }
    }

    val isEmpty: Boolean
        get() = list.isEmpty()

    /**
     * Counts are not decremented, so a copy index is not handed out again until clear or update.
     */
    fun removeAt(index: Int) {
        list.removeAt(index)
    }

    operator fun set(position: Int, updatedArgs: ViewerArgs) {
        val oldArgs = list[position]
        // The same id keeps its copy index and key. A different id gets a fresh copy index.
        list[position] = if (oldArgs.args.equalsById(updatedArgs)) {
            oldArgs.copy(args = updatedArgs)
        } else {
            UniqueViewerArgs(updatedArgs, updatedArgs.getAndIncreaseCount())
        }
    }

    fun update(newArgs: List<ViewerArgs>) {
        // Counts restart from zero, so indexes depend only on order within newArgs.
        clear()
        newArgs.forEach {
            val newArg = UniqueViewerArgs(it, it.getAndIncreaseCount())
            list += newArg
        }
    }

    fun indexOfFirstOrNull(argsId: Long): Int? {
        // Compares against the hash of the bare id, which equals getId only for entries with copy
        // index 0.
        return list.indexOfFirst { it.args.id.hashCode().toLong() == argsId }.takeIf { it >= 0 }
    }
}
