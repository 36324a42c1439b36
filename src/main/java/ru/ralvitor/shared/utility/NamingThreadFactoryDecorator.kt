package ru.ralvitor.shared.utility

import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory

/**
 * Names every thread that [threadFactory] makes "[name] <original name>", so the threads of each
 * executor can be told apart.
 */
class NamingThreadFactoryDecorator(
    private val name: String,
    private val threadFactory: ThreadFactory
) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread =
        threadFactory.newThread(runnable).apply { name = "${this@NamingThreadFactoryDecorator.name} $name" }

    companion object {
        @JvmStatic
        fun defaultThreadFactory(name: String): ThreadFactory =
            NamingThreadFactoryDecorator(name, Executors.defaultThreadFactory())
    }
}
