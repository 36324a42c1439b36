package ru.gardetra.sbis.multiprocess.impl.internal.processes

import android.app.Application
import android.content.Context
import ru.gardetra.sbis.multiprocess.api.AppDelegate
import ru.gardetra.sbis.multiprocess.api.AppProcess

/**
 * Главный процесс приложения: процесс с именем пакета приложения.
 *
 * @param delegateFactory фабрика поведения приложения в главном процессе.
 */
internal class MainProcess<T : Application>(
    private val delegateFactory: () -> AppDelegate<T>
) : AppProcess<T> {

    override fun recognize(context: Context, processName: String): AppDelegate<T>? =
        if (processName == context.packageName) delegateFactory() else null
}
