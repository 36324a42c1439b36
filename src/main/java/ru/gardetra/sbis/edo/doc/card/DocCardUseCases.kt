/*
 * Lazily builds and caches one create, edit and read use case per instance, each made by its
 * caller-supplied factory on first request and returned from the cached field afterwards. All
 * three go through getOrCreate, which checks the field without locking, then again under a single
 * shared mutex, so concurrent first calls run the factory once. Each new use case is handed to
 * addCloseable right after it is stored, and the creation time is logged.
 */
package ru.gardetra.sbis.edo.doc.card

import androidx.annotation.WorkerThread

import java.io.Closeable

import kotlinx.coroutines.sync.Mutex

import ru.gardetra.sbis.edo.common.decl.debug
import ru.gardetra.sbis.edo.common.decl.edoLog
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardCreateUseCase
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardEditUseCase
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardReadUseCase

internal class DocCardUseCases<Doc : Any>(private val addCloseable: (closeable: Closeable) -> Unit) {

    private var createUseCase: DocCardCreateUseCase<Doc>? = null
    private var editUseCase: DocCardEditUseCase<Doc>? = null
    private var readUseCase: DocCardReadUseCase<Doc>? = null
    /**
     * Shared by all three use cases, so a slow factory for one also delays first creation of the
     * others.
     */
    private val initMutex = Mutex()

    @WorkerThread
    private suspend fun <UC : Closeable> getOrCreate(
        get: () -> UC?,
        set: (uc: UC) -> Unit,
        factory: suspend () -> UC,
        name: String
    ): UC {
        get()?.let { return it }
        debug(false) { "DOC_CARD" to "getUseCase $name factory | START" }
        val start = System.currentTimeMillis()
        // The lock is held for the whole factory call, so waiting callers see the stored result
        // instead of building their own.
        initMutex.lock()
        val useCase = try {
            // Another caller may have created the use case while this one waited for the lock
            get()?.let { return it }
            factory().also {
                set(it)
                // Registered only on the creating path, so each use case is passed to addCloseable
                // once.
                addCloseable(it)
            }
        } finally {
            initMutex.unlock()
        }
        val time = System.currentTimeMillis() - start
        // Anything over 3 ms, for example 5 ms, is logged at level 4 with a LONG RUNNING mark; 3
        // ms or less is logged at level 3.
        val isLongRunning = time > 3
        edoLog(if (isLongRunning) 4 else 3) {
            "DOC_CARD" to "getUseCase $name factory | END | $time ms ${if (isLongRunning) "LONG RUNNING" else ""}"
        }
        return useCase
    }

    @WorkerThread
    suspend fun getCreate(factory: DocCardCreateUseCase.Factory<Doc>): DocCardCreateUseCase<Doc> = getOrCreate(
        { createUseCase },
        { createUseCase = it },
        { factory.create() },
        "CreateUseCase"
    )

    @WorkerThread
    suspend fun getEdit(factory: DocCardEditUseCase.Factory<Doc>): DocCardEditUseCase<Doc> = getOrCreate(
        { editUseCase },
        { editUseCase = it },
        { factory.create() },
        "EditUseCase"
    )

    @WorkerThread
    suspend fun getRead(factory: DocCardReadUseCase.Factory<Doc>): DocCardReadUseCase<Doc> = getOrCreate(
        { readUseCase },
        { readUseCase = it },
        { factory.create() },
        "ReadUseCase"
    )
}
