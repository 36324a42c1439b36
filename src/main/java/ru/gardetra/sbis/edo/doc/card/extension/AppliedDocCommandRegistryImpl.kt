/*
 * Stores registered command executors in a list, with every read and write synchronized on that
 * list.
 */
package ru.gardetra.sbis.edo.doc.card.extension

internal class AppliedDocCommandRegistryImpl : AppliedDocCommandRegistry {
    private val executorsList = mutableListOf<AppliedDocCommandExecutor>()

    /**
     * Returns a copy, so later registrations don't change a list a caller already holds.
     */
    override fun getAppliedDocCommandExecutors(): List<AppliedDocCommandExecutor> = synchronized(executorsList) {
        executorsList.toList()
    }

    override fun registerAppliedDocCommandExecutor(executor: AppliedDocCommandExecutor): Unit = synchronized(executorsList) {
        executorsList.add(executor)
    }
}
