/*
 * Declares the repository of root sections as a DataSource of RootInfo records filtered by
 * RootsFilter, plus lookups of single roots, sorts and view modes, and a CppProxy that serves all
 * of them from native code. Callers get an instance from the static native inst(). They then call
 * list or refresh for results, getRoot for one entry and dataRefreshed for an event to subscribe
 * to. Each proxied method except dataRefreshed first passes its own signature string to
 * Instrumentator. Then every proxied method asserts that the proxy is not destroyed and hands the
 * handle, the isRef flag and its argument to a matching external function.
 */
package ru.gardetra.sbis.disk_roots.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Репозиторий корневых разделов.
 */
@Keep
abstract class RootsApi :
    DataSource<RootInfo, RootsFilter, HashMap<String, String>, Unit, DataRefreshedEvent>
{
    companion object {
        @JvmStatic
        external fun inst() : RootsApi
    }
    /**
     * Получить корневой раздел по его идентификатору.
     * @param rootId Идентификатор корневого раздела.
     */
    abstract fun getRoot(rootId: String): RootInfo?

    /**
     * Получить корневой раздел по его идентификатору.
     * @param rootUuid Идентификатор корневого раздела.
     */
    abstract fun getRoot(rootUuid: UUID): RootInfo?

    /**
     * Получить перечень сортировок.
     * @param rootId Идентификатор корневого раздела.
     */
    @Throws(RootsException::class, SbisException::class)
    abstract fun sortsList(rootId: UUID): ArrayList<SortInfo?>

    /**
     * Получить информацию о сортировке.
     * @param sortId Идентификатор.
     */
    @Throws(RootsException::class, SbisException::class)
    abstract fun getSortInfo(sortId: String): SortInfo

    /**
     * Получить перечень способов отображения.
     * @param rootId Идентификатор корневого раздела.
     */
    @Throws(RootsException::class, SbisException::class)
    abstract fun viewModesList(rootId: UUID): ArrayList<ViewModeInfo?>

    /**
     * Получить информацию о способе отображения.
     * @param viewModeId Идентификатор.
     */
    @Throws(RootsException::class, SbisException::class)
    abstract fun getViewModeInfo(viewModeId: ViewModeTypeEnum): ViewModeInfo

    /**
     * Wraps one native object named by nativeRef; the handle stays fixed for the proxy's life and
     * is released at most once, by destroy.
     */
    class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean) : RootsApi()
    {
        /**
         * Set on the first destroy call and never reset; the asserts that read it run only when
         * assertions are enabled.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected here, so a constructed proxy never holds one and the
            // native functions never receive it.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Run by the garbage collector when the proxy becomes unreachable, so the native object is
         * released even without an explicit destroy; after an explicit one it does nothing.
         */
        public fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet guarantees that nativeDestroy runs only once.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }

        @Throws(SbisException::class)
        override fun list(f: RootsFilter): ListResult<RootInfo, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.disk_roots.generated.RootsApi\$CppProxy.list(ru.gardetra.sbis.disk_roots.generated.RootsFilter)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_list(
                nativeRef,
                isRef,
                f
            )
        }

        @Throws(SbisException::class)
        override fun refresh(f: RootsFilter): ListResult<RootInfo, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.disk_roots.generated.RootsApi\$CppProxy.refresh(ru.gardetra.sbis.disk_roots.generated.RootsFilter)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(
                nativeRef,
                isRef,
                f
            )
        }

        /**
         * Returns the event used for DataRefreshedCallback subscriptions; unlike the other proxied
         * methods, it makes no Instrumentator call before its check.
         */
        override fun dataRefreshed(): DataRefreshedEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(
                nativeRef,
                isRef
            )
        }

        /**
         * The String and UUID overloads each call the native_getRoot declaration with the same
         * parameter type, so the native function is picked by signature.
         */
        override fun getRoot(rootId: String): RootInfo? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.disk_roots.generated.RootsApi\$CppProxy.getRoot(java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getRoot(
                nativeRef,
                isRef,
                rootId
            )
        }

        override fun getRoot(rootUuid: UUID): RootInfo? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.disk_roots.generated.RootsApi\$CppProxy.getRoot(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getRoot(
                nativeRef,
                isRef,
                rootUuid
            )
        }

        @Throws(RootsException::class, SbisException::class)
        override fun sortsList(rootId: UUID): ArrayList<SortInfo?> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.disk_roots.generated.RootsApi\$CppProxy.sortsList(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_sortsList(
                nativeRef,
                isRef,
                rootId
            )
        }

        @Throws(RootsException::class, SbisException::class)
        override fun getSortInfo(sortId: String): SortInfo {
            Instrumentator.invokeSteps("ru.gardetra.sbis.disk_roots.generated.RootsApi\$CppProxy.getSortInfo(java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getSortInfo(
                nativeRef,
                isRef,
                sortId
            )
        }

        @Throws(RootsException::class, SbisException::class)
        override fun viewModesList(rootId: UUID): ArrayList<ViewModeInfo?> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.disk_roots.generated.RootsApi\$CppProxy.viewModesList(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_viewModesList(
                nativeRef,
                isRef,
                rootId
            )
        }

        @Throws(RootsException::class, SbisException::class)
        override fun getViewModeInfo(viewModeId: ViewModeTypeEnum): ViewModeInfo {
            Instrumentator.invokeSteps("ru.gardetra.sbis.disk_roots.generated.RootsApi\$CppProxy.getViewModeInfo(ru.gardetra.sbis.disk_roots.generated.ViewModeTypeEnum)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getViewModeInfo(
                nativeRef,
                isRef,
                viewModeId
            )
        }

        /**
         * Releases the native object; only destroy calls it, and the flag there limits it to one
         * call.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_list(_nativeRef: Long,
                                         _isRef: Boolean,
                                         f: RootsFilter): ListResult<RootInfo, HashMap<String, String>>
        private external fun native_refresh(_nativeRef: Long,
                                             _isRef: Boolean,
                                             f: RootsFilter): ListResult<RootInfo, HashMap<String, String>>
        private external fun native_dataRefreshed(_nativeRef: Long,
                                                   _isRef: Boolean): DataRefreshedEvent
        /**
         * Both native_getRoot declarations accept nullable arguments, though the Kotlin overloads
         * above always pass non-null values.
         */
        private external fun native_getRoot(_nativeRef: Long,
                                            _isRef: Boolean,
                                            rootId: String?): RootInfo
        private external fun native_getRoot(_nativeRef: Long,
                                            _isRef: Boolean,
                                            rootUuid: java.util.UUID?): RootInfo
        private external fun native_sortsList(_nativeRef: Long,
                                              _isRef: Boolean,
                                              rootId: java.util.UUID?): ArrayList<SortInfo?>
        private external fun native_getSortInfo(_nativeRef: Long,
                                                _isRef: Boolean,
                                                sortId: String?): SortInfo
        private external fun native_viewModesList(_nativeRef: Long,
                                                  _isRef: Boolean,
                                                  rootId: java.util.UUID?): ArrayList<ViewModeInfo?>
        private external fun native_getViewModeInfo(_nativeRef: Long,
                                                     _isRef: Boolean,
                                                     viewModeId: ViewModeTypeEnum?): ViewModeInfo
    }
}
