/*
 * Declares the filter-control API as an abstract class and supplies CppProxy, an implementation
 * that forwards each call into native code through JNI external functions. A request enters a
 * public override, is reported to Instrumentator as a named step and passes a liveness assertion.
 * It then reaches a private external function, together with the handle nativeRef and the flag
 * isRef, and that function's result is returned unchanged. The proxy's shared state is that handle
 * pair, fixed at construction, plus the destroyed flag. Calls belong between construction with a
 * nonzero handle and destroy, which releases the native side at most once.
 */
package ru.gardetra.sbis.mobile.default_vf.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

/** Интерфейс к подсистеме управления фильтрами.
 */
@Keep
abstract class ViewFiltersController {

    /** Заголовок для страницы детализации выбранных фильтров.
     */
    abstract fun getHeaderTitle(): ViewFilterTitle

    /** Возвращает список элементов фильтра.
     */
    abstract fun list(): ArrayList<ViewFilterItem>

    /** Возвращает обновленный список элементов фильтра.
     */
    abstract fun refresh(): ArrayList<ViewFilterItem>

    /** Возвращает информацию об обновлённых данных.
     */
    abstract fun dataRefreshed(): DataRefreshedEvent

    /** Возвращает сводку выбранных фильтров - краткую строку с соответствующим текстом.
     * @deprecated Устарело. Переходи на метод getSelectedFiltersBriefs()
     */
    @Deprecated("""Устарело. Переходи на метод getSelectedFiltersBriefs()""")
    abstract fun getSelectedFiltersBrief(): String

    /** Возвращает сводку выбранных фильтров - набор моделей заголовков выбранных фильтров.
     */
    abstract fun getSelectedFiltersBriefs(): ArrayList<ViewFilterTitle>

    /** Возвращает true, если фильтры работают в режиме “единичный выбор”. Иначе - false.
     */
    abstract fun isSingleSelectMode(): Boolean

    /** Сбрасывает фильтры.
     */
    abstract fun reset()

    /** Восстанавливает состояние фильтров.
     */
    abstract fun restore()

    /** Возвращает true, если требуется показать кнопку сброса.
     */
    abstract fun showResetButton(): Boolean

    /**
     * Abstract like the others; CppProxy answers it by forwarding to native_showConfirmButton, so
     * the decision is made entirely on the native side.
     */
    abstract fun showConfirmButton(): Boolean

    /**
     * Returns nothing to the caller; in CppProxy any effect of the call happens inside
     * native_confirm.
     */
    abstract fun confirm()

    /** Возвращает родительский контроллер, либо null.
     */
    abstract fun parentController(): ViewFiltersController?

    /** Возвращает фильтр по его идентификатору.
     * @param id идентификатор искомого фильтра.
     * @return Фильтр со значением параметра id, равным переданному параметру [id], либо null, если он не был найден.
     */
    abstract fun read(id: UUID): ViewFilterItem?

    /** Прокси к нативной реализации контроллера.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean,
    ) : ViewFiltersController() {
        // Set to true by destroy and never cleared, so it records whether the native handle has
        // been released. Being atomic, it lets an explicit destroy and the finalizer agree on a
        // single caller that releases the handle.
        private var destroyed = AtomicBoolean(false)

        init {
            // Rejects a zero handle up front, so every proxy that exists holds a nonzero nativeRef
            // and no later call has to test for it.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        // Runs when the garbage collector finalizes the proxy, releasing the native side for
        // callers that never called destroy; if destroy already ran, the flag makes this call do
        // nothing.
        fun finalize() {
            destroy()
        }
        fun destroy() {
            // getAndSet stores true and returns the previous value in one atomic step, so only the
            // first caller reads false. Example: destroy() then finalize() read false then true,
            // and nativeDestroy runs once.
            val destroyed = this.destroyed.getAndSet(true)
            if(!destroyed) nativeDestroy(nativeRef,isRef)
        }
        // Receives the same handle and isRef the proxy was built with; nativeRef stays in its
        // field afterwards, so only the destroyed flag marks it as released.
        private external fun nativeDestroy(nativeRef: Long,isRef: Boolean)

        override fun getHeaderTitle(): ViewFilterTitle {
            // The step name is the JVM name of this method. ${'$'} yields a literal dollar sign,
            // giving
            // ru.gardetra.sbis.mobile.default_vf.generated.ViewFiltersController$CppProxy.getHeaderTitle().
            // Every override below follows the same order: report the step, check the proxy is
            // alive, then forward nativeRef and isRef unchanged.
            Instrumentator.invokeSteps("""ru.gardetra.sbis.mobile.default_vf.generated.ViewFiltersController${'$'}CppProxy.getHeaderTitle()""");
            // Kotlin's assert only checks when JVM assertions are enabled; with them disabled this
            // line has no effect and the native call below still runs.
            assert(!destroyed.get())
            // The result is returned as the native side built it, with no checking or defaults
            // added by the proxy.
            return native_getHeaderTitle(nativeRef,isRef)
        }
        private external fun native_getHeaderTitle(_nativeRef: Long,_isRef: Boolean): ViewFilterTitle

        override fun list(): ArrayList<ViewFilterItem> {
            Instrumentator.invokeSteps("""ru.gardetra.sbis.mobile.default_vf.generated.ViewFiltersController${'$'}CppProxy.list()""");
            assert(!destroyed.get())
            // list and refresh have the same return type and differ here only in which native
            // function they reach; any difference between their results comes from the native
            // side.
            return native_list(nativeRef,isRef)
        }
        private external fun native_list(_nativeRef: Long,_isRef: Boolean): ArrayList<ViewFilterItem>

        override fun refresh(): ArrayList<ViewFilterItem> {
            Instrumentator.invokeSteps("""ru.gardetra.sbis.mobile.default_vf.generated.ViewFiltersController${'$'}CppProxy.refresh()""");
            assert(!destroyed.get())
            return native_refresh(nativeRef,isRef)
        }
        private external fun native_refresh(_nativeRef: Long,_isRef: Boolean): ArrayList<ViewFilterItem>

        override fun dataRefreshed(): DataRefreshedEvent {
            Instrumentator.invokeSteps("""ru.gardetra.sbis.mobile.default_vf.generated.ViewFiltersController${'$'}CppProxy.dataRefreshed()""");
            assert(!destroyed.get())
            // The proxy neither caches this event nor re-reads it; each call asks
            // native_dataRefreshed again.
            return native_dataRefreshed(nativeRef,isRef)
        }
        private external fun native_dataRefreshed(_nativeRef: Long,_isRef: Boolean): DataRefreshedEvent

        // Repeats the base method's Deprecated message so the override and the abstract
        // declaration carry the same warning.
        @Deprecated("""Устарело. Переходи на метод getSelectedFiltersBriefs()""")
        override fun getSelectedFiltersBrief(): String {
            Instrumentator.invokeSteps("""ru.gardetra.sbis.mobile.default_vf.generated.ViewFiltersController${'$'}CppProxy.getSelectedFiltersBrief()""");
            assert(!destroyed.get())
            return native_getSelectedFiltersBrief(nativeRef,isRef)
        }
        private external fun native_getSelectedFiltersBrief(_nativeRef: Long,_isRef: Boolean): String

        // Unlike getSelectedFiltersBrief, which yields one String, this returns a list of
        // ViewFilterTitle, each holding a title and an optional color and icon.
        override fun getSelectedFiltersBriefs(): ArrayList<ViewFilterTitle> {
            Instrumentator.invokeSteps("""ru.gardetra.sbis.mobile.default_vf.generated.ViewFiltersController${'$'}CppProxy.getSelectedFiltersBriefs()""");
            assert(!destroyed.get())
            return native_getSelectedFiltersBriefs(nativeRef,isRef)
        }
        private external fun native_getSelectedFiltersBriefs(_nativeRef: Long,_isRef: Boolean): ArrayList<ViewFilterTitle>

        override fun isSingleSelectMode(): Boolean {
            Instrumentator.invokeSteps("""ru.gardetra.sbis.mobile.default_vf.generated.ViewFiltersController${'$'}CppProxy.isSingleSelectMode()""");
            assert(!destroyed.get())
            return native_isSingleSelectMode(nativeRef,isRef)
        }
        private external fun native_isSingleSelectMode(_nativeRef: Long,_isRef: Boolean): Boolean

        override fun reset() {
            Instrumentator.invokeSteps("""ru.gardetra.sbis.mobile.default_vf.generated.ViewFiltersController${'$'}CppProxy.reset()""");
            assert(!destroyed.get())
            native_reset(nativeRef,isRef)
        }
        private external fun native_reset(_nativeRef: Long,_isRef: Boolean)

        override fun restore() {
            Instrumentator.invokeSteps("""ru.gardetra.sbis.mobile.default_vf.generated.ViewFiltersController${'$'}CppProxy.restore()""");
            assert(!destroyed.get())
            native_restore(nativeRef,isRef)
        }
        private external fun native_restore(_nativeRef: Long,_isRef: Boolean)

        override fun showResetButton(): Boolean {
            Instrumentator.invokeSteps("""ru.gardetra.sbis.mobile.default_vf.generated.ViewFiltersController${'$'}CppProxy.showResetButton()""");
            assert(!destroyed.get())
            return native_showResetButton(nativeRef,isRef)
        }
        private external fun native_showResetButton(_nativeRef: Long,_isRef: Boolean): Boolean

        override fun showConfirmButton(): Boolean {
            Instrumentator.invokeSteps("""ru.gardetra.sbis.mobile.default_vf.generated.ViewFiltersController${'$'}CppProxy.showConfirmButton()""");
            assert(!destroyed.get())
            return native_showConfirmButton(nativeRef,isRef)
        }
        private external fun native_showConfirmButton(_nativeRef: Long,_isRef: Boolean): Boolean

        override fun confirm() {
            Instrumentator.invokeSteps("""ru.gardetra.sbis.mobile.default_vf.generated.ViewFiltersController${'$'}CppProxy.confirm()""");
            assert(!destroyed.get())
            native_confirm(nativeRef,isRef)
        }
        private external fun native_confirm(_nativeRef: Long,_isRef: Boolean)

        override fun parentController(): ViewFiltersController? {
            Instrumentator.invokeSteps("""ru.gardetra.sbis.mobile.default_vf.generated.ViewFiltersController${'$'}CppProxy.parentController()""");
            assert(!destroyed.get())
            // The returned controller is built by native code and may be null; when present, the
            // caller uses it through this same abstract API.
            return native_parentController(nativeRef,isRef)
        }
        private external fun native_parentController(_nativeRef: Long,_isRef: Boolean): ViewFiltersController?

        override fun read(id: UUID): ViewFilterItem? {
            // The step name includes the parameter type java.util.UUID, matching the JVM
            // signature, unlike the no-argument methods above.
            Instrumentator.invokeSteps("""ru.gardetra.sbis.mobile.default_vf.generated.ViewFiltersController${'$'}CppProxy.read(java.util.UUID)""");
            assert(!destroyed.get())
            // id is passed unchanged after the handle pair; the proxy does no lookup of its own,
            // so both a match and a null result come from native_read.
            return native_read(nativeRef,isRef,id)
        }
        private external fun native_read(_nativeRef: Long,_isRef: Boolean,id: UUID): ViewFilterItem?
    }
}
