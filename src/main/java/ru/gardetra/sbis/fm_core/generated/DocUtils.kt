/*
 * Provides document-flow helpers as external functions on the companion, so they are called
 * without an instance. contractorUrl takes a type, an id and an optional path;
 * buildDeletedDocumentLink takes a folder UUID; each returns a String built in native code. The
 * CppProxy only holds a native handle and releases it once.
 */
package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

/**
 * Утилитный класс документопотока
 */
@Keep
abstract class DocUtils {
    companion object {
        @JvmStatic
        external fun contractorUrl(_type: String, id: Long, path: Long?): String

        @JvmStatic
        external fun buildDeletedDocumentLink(folderUUID: UUID): String
    }

    /**
     * Platform SDK specific implementation.
     * Normal C++ developer shouldn't touch this class.
     */
    class CppProxy(private var nativeRef: Long,
                   private var isRef: Boolean) : DocUtils() {
        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            val doDestroy = !destroyed.getAndSet(true)
            if (doDestroy) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
