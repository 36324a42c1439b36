/*
 * Exposes forum-theme operations as a Crud over ForumTheme whose creation parameter is Unit, plus
 * per-theme update events and a separate refreshing read. CppProxy is the implementation shown
 * here. It holds a native handle and a destroyed flag. Each public method records a step through
 * Instrumentator, checks the flag, then passes the handle, isRef and its own arguments to a
 * matching external function. The handle is released once by destroy, and no method should be
 * called after that.
 */
package ru.gardetra.sbis.forums.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException

@Keep
abstract class ForumsController : Crud<ru.gardetra.sbis.forums.generated.ForumTheme, kotlin.Unit> {
    /**
     * Meets the Crud creation signature, whose parameter is Unit here, by ignoring the argument
     * and delegating to the parameterless create, so both entry points end up in the same
     * implementation.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(p: kotlin.Unit): ru.gardetra.sbis.forums.generated.ForumTheme {
        return create()
    }

    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): ru.gardetra.sbis.forums.generated.ForumTheme
    /**
     * Each takes a theme id and returns an event object; callers subscribe on that returned
     * object, not on this controller.
     */
    abstract fun onForumUpdate(themeId: UUID): OnForumUpdateEvent
    abstract fun onForumUpdateFromCloud(themeId: UUID): OnForumUpdateFromCloudEvent
    abstract fun readRefresh(id: UUID): ru.gardetra.sbis.forums.generated.ForumTheme?

    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : ForumsController() {
        // Set once by destroy and never cleared; every forwarding method below checks it before
        // using nativeRef.
        private var destroyed: AtomicBoolean = AtomicBoolean(false)
        init {
            // A zero handle fails construction with RuntimeException, so any proxy that exists
            // carries a non-zero nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        // Every external function takes the handle and isRef first, then the Kotlin method's own
        // arguments in the same order.
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_create(_nativeRef: Long, _isRef: Boolean): ru.gardetra.sbis.forums.generated.ForumTheme


        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, id: UUID): Boolean


        private external fun native_onForumUpdate(_nativeRef: Long, _isRef: Boolean, themeId: UUID): OnForumUpdateEvent

        private external fun native_onForumUpdateFromCloud(_nativeRef: Long, _isRef: Boolean, themeId: UUID): OnForumUpdateFromCloudEvent

        private external fun native_read(_nativeRef: Long, _isRef: Boolean, id: UUID): ru.gardetra.sbis.forums.generated.ForumTheme?

        private external fun native_readRefresh(_nativeRef: Long, _isRef: Boolean, id: UUID): ru.gardetra.sbis.forums.generated.ForumTheme?

        private external fun native_update(_nativeRef: Long, _isRef: Boolean, m: ru.gardetra.sbis.forums.generated.ForumTheme): ru.gardetra.sbis.forums.generated.ForumTheme


        @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
        override fun create(): ru.gardetra.sbis.forums.generated.ForumTheme {
            // The instrumentation step runs before the destroyed check, so it is recorded even for
            // a call made after destroy.
            Instrumentator.invokeSteps("ru.gardetra.sbis.forums.generated.ForumsController\$CppProxy.create()")
            // This guard only fires when JVM assertions are enabled; when they are off, the call
            // goes on to the native function whatever the flag says.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_create(nativeRef, isRef)
        }


        // Kotlin does not check these exceptions, but @Throws declares them for Java callers of
        // delete.
        @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
        override fun delete(id: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.forums.generated.ForumsController\$CppProxy.delete(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_delete(nativeRef, isRef, id)
        }


        fun destroy() {
            // getAndSet ensures nativeDestroy runs at most once, even if destroy is called
            // directly, through finalize, or from two threads at once.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        // Lets garbage collection release the handle when destroy was never called; after an
        // explicit destroy, the flag makes this do nothing.
        fun finalize() {
            destroy()
        }

        override fun onForumUpdate(themeId: UUID): OnForumUpdateEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.forums.generated.ForumsController\$CppProxy.onForumUpdate(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_onForumUpdate(nativeRef, isRef, themeId)
        }

        override fun onForumUpdateFromCloud(themeId: UUID): OnForumUpdateFromCloudEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.forums.generated.ForumsController\$CppProxy.onForumUpdateFromCloud(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_onForumUpdateFromCloud(nativeRef, isRef, themeId)
        }


        @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
        override fun read(id: UUID): ru.gardetra.sbis.forums.generated.ForumTheme? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.forums.generated.ForumsController\$CppProxy.read(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_read(nativeRef, isRef, id)
        }

        override fun readRefresh(id: UUID): ru.gardetra.sbis.forums.generated.ForumTheme? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.forums.generated.ForumsController\$CppProxy.readRefresh(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_readRefresh(nativeRef, isRef, id)
        }


        // The returned ForumTheme comes from native_update, not from m, so callers should use the
        // result rather than rely on their argument.
        @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
        override fun update(m: ru.gardetra.sbis.forums.generated.ForumTheme): ru.gardetra.sbis.forums.generated.ForumTheme {
            Instrumentator.invokeSteps("ru.gardetra.sbis.forums.generated.ForumsController\$CppProxy.update(ru.gardetra.sbis.forums.generated.ForumTheme)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_update(nativeRef, isRef, m)
        }

    }


}
