/*
 * Declares the Kotlin side of a feed filter controller whose logic lives in native code reached
 * through JNI. The abstract class sets the contract: channel selection per mode and screen,
 * show-on-main-page flags, read-all actions and logical filters, plus the list, refresh and
 * dataRefreshed members it inherits as a DataSource. CppProxy is the only concrete implementation
 * here; it wraps a native handle and forwards each call unchanged to a matching external function,
 * passing that handle and the isRef flag along. Each forwarded call first reports its JVM
 * signature to Instrumentator.invokeSteps and then asserts that the proxy is not destroyed.
 * destroy, run directly or from finalize, frees the native side at most once.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class FeedFilterController : DataSource<ChannelItem, ChannelListFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedFeedFilterControllerEvent> {

    /**
     * Selection calls take a mode and a screenId; the same pair is passed to unselectAll,
     * setChecked and applyChanges, so callers should use matching values across them.
     */
    abstract fun selectAll(mode: ChannelListMode, screenId: Long)

    abstract fun unselectAll(mode: ChannelListMode, screenId: Long)

    /**
     * Targets a single channel by UUID; checked picks the state, so both selecting and clearing go
     * through this one method.
     */
    abstract fun setChecked(mode: ChannelListMode, screenId: Long, channel: UUID, checked: Boolean)

    abstract fun onChannelUpdate(mode: ChannelListMode): OnChannelUpdateEvent

    /**
     * The overload without screenId is a separate native entry point, not a shortcut that fills in
     * a default screenId on the Kotlin side.
     */
    abstract fun getShowOnMainPageFlags(mode: ChannelListMode): ShowOnMainPageFlags

    abstract fun getShowOnMainPageFlags(mode: ChannelListMode, screenId: Long): ShowOnMainPageFlags

    /**
     * The refresh variants mirror the get variants one for one and return the same
     * ShowOnMainPageFlags type.
     */
    abstract fun refreshShowOnMainPageFlags(mode: ChannelListMode): ShowOnMainPageFlags

    abstract fun refreshShowOnMainPageFlags(mode: ChannelListMode, screenId: Long): ShowOnMainPageFlags

    /**
     * Returns a CommandStatus instead of throwing, so callers must inspect the result to learn
     * whether the changes went through.
     */
    abstract fun applyChanges(mode: ChannelListMode, screenId: Long): CommandStatus

    /**
     * The exclusions list is handed to native code as given; an empty list excludes nothing.
     */
    abstract fun showOnMainPageUnselectAll(mode: ChannelListMode, exclusions: ArrayList<UUID>): CommandStatus

    abstract fun showOnMainPageSelectAll(mode: ChannelListMode, exclusions: ArrayList<UUID>): CommandStatus

    /**
     * Takes explicit selected and unselected UUID lists with no mode argument, unlike the
     * all-or-nothing variants above.
     */
    abstract fun showOnMainPageSelectUnselect(selected: ArrayList<UUID>, unselected: ArrayList<UUID>): CommandStatus

    abstract fun setChannel(channel: UUID)

    /**
     * May return null, so callers must handle a missing name.
     */
    abstract fun getCurrentChannelName(): String?

    abstract fun canReadAll(): Boolean

    abstract fun readAll()

    abstract fun setFilter(item: ChannelItem)

    /**
     * The anchor is nullable, and null is passed on to native code unchanged.
     */
    abstract fun getReadAllActions(anchor: FeedAnchor?): ArrayList<ReadAllActionMenuItem>

    /**
     * Overloads the no-argument readAll; a ReadAllAction, typically one obtained from
     * getReadAllActions, picks the action applied.
     */
    abstract fun readAll(action: ReadAllAction, anchor: FeedAnchor?)

    abstract fun setLogicalFilter(f: FilterType)

    abstract fun refreshLogicalFilter(): ArrayList<LogicalFilterItem>

    /**
     * The version-taking overloads of refreshLogicalFilter and getLogicalFilter call their own
     * native functions rather than delegating to the no-argument forms.
     */
    abstract fun refreshLogicalFilter(version: Int): ArrayList<LogicalFilterItem>

    abstract fun getLogicalFilter(): ArrayList<LogicalFilterItem>

    abstract fun getLogicalFilter(version: Int): ArrayList<LogicalFilterItem>

    /**
     * JNI proxy around a native object. nativeRef is the opaque handle passed back on every call,
     * and isRef is forwarded untouched; neither is changed after construction.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : FeedFilterController() {

        // Starts false and flips to true once destroy has run; every forwarding method asserts it
        // is still false.
        private var destroyed = AtomicBoolean(false)

        // Rejects a zero handle at construction, so every live proxy holds a nonzero nativeRef.
        init {
            if (nativeRef == 0L)
                throw RuntimeException("nativeRef is zero")
        }

        // Frees the native object behind nativeRef; it must not run twice for the same handle.
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        fun destroy() {
            // getAndSet is atomic, so when destroy runs from several threads, or explicitly and
            // then from finalize, only the first caller sees false and calls nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }

        // Lets garbage collection release the native object when no one called destroy; after an
        // explicit destroy this does nothing.
        fun finalize() = destroy()

        override fun selectAll(mode: ChannelListMode, screenId: Long) {
            // Hands this method's fully qualified JVM signature string to
            // Instrumentator.invokeSteps before any native work; every forwarding method below
            // follows this same pattern with its own signature.
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedFilterController\$CppProxy.selectAll(ru.gardetra.sbis.socnet.generated.ChannelListMode,long)")
            // Only checks when JVM assertions are enabled; if they are off, a call after destroy
            // still reaches native code with the old handle.
            assert(!destroyed.get())
            // For methods declared without a result type, this returns the Unit produced by the
            // external call.
            return native_selectAll(nativeRef, isRef, mode, screenId)
        }

        private external fun native_selectAll(_nativeRef: Long, _isRef: Boolean, mode: ChannelListMode, screenId: Long)

        override fun unselectAll(mode: ChannelListMode, screenId: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedFilterController\$CppProxy.unselectAll(ru.gardetra.sbis.socnet.generated.ChannelListMode,long)")
            assert(!destroyed.get())
            return native_unselectAll(nativeRef, isRef, mode, screenId)
        }

        private external fun native_unselectAll(_nativeRef: Long, _isRef: Boolean, mode: ChannelListMode, screenId: Long)

        override fun setChecked(mode: ChannelListMode, screenId: Long, channel: UUID, checked: Boolean) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedFilterController\$CppProxy.setChecked(ru.gardetra.sbis.socnet.generated.ChannelListMode,long,java.util.UUID,boolean)")
            assert(!destroyed.get())
            return native_setChecked(nativeRef, isRef, mode, screenId, channel, checked)
        }

        private external fun native_setChecked(_nativeRef: Long, _isRef: Boolean, mode: ChannelListMode, screenId: Long, channel: UUID, checked: Boolean)

        override fun onChannelUpdate(mode: ChannelListMode) : OnChannelUpdateEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedFilterController\$CppProxy.onChannelUpdate(ru.gardetra.sbis.socnet.generated.ChannelListMode)")
            assert(!destroyed.get())
            return native_onChannelUpdate(nativeRef, isRef, mode)
        }

        // Every external function takes the handle and isRef first, followed by the public
        // method's own arguments in the same order.
        private external fun native_onChannelUpdate(_nativeRef: Long, _isRef: Boolean, mode: ChannelListMode) : OnChannelUpdateEvent

        override fun getShowOnMainPageFlags(mode: ChannelListMode, screenId: Long) : ShowOnMainPageFlags {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedFilterController\$CppProxy.getShowOnMainPageFlags(ru.gardetra.sbis.socnet.generated.ChannelListMode,long)")
            assert(!destroyed.get())
            return native_getShowOnMainPageFlags(nativeRef, isRef, mode, screenId)
        }

        private external fun native_getShowOnMainPageFlags(_nativeRef: Long, _isRef: Boolean, mode: ChannelListMode, screenId: Long) : ShowOnMainPageFlags

        override fun refreshShowOnMainPageFlags(mode: ChannelListMode, screenId: Long) : ShowOnMainPageFlags {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedFilterController\$CppProxy.refreshShowOnMainPageFlags(ru.gardetra.sbis.socnet.generated.ChannelListMode,long)")
            assert(!destroyed.get())
            return native_refreshShowOnMainPageFlags(nativeRef, isRef, mode, screenId)
        }

        private external fun native_refreshShowOnMainPageFlags(_nativeRef: Long, _isRef: Boolean, mode: ChannelListMode, screenId: Long) : ShowOnMainPageFlags

        override fun applyChanges(mode: ChannelListMode, screenId: Long) : CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedFilterController\$CppProxy.applyChanges(ru.gardetra.sbis.socnet.generated.ChannelListMode,long)")
            assert(!destroyed.get())
            return native_applyChanges(nativeRef, isRef, mode, screenId)
        }

        private external fun native_applyChanges(_nativeRef: Long, _isRef: Boolean, mode: ChannelListMode, screenId: Long) : CommandStatus

        override fun showOnMainPageUnselectAll(mode: ChannelListMode, exclusions: ArrayList<UUID>) : CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedFilterController\$CppProxy.showOnMainPageUnselectAll(ru.gardetra.sbis.socnet.generated.ChannelListMode,java.util.ArrayList)")
            assert(!destroyed.get())
            return native_showOnMainPageUnselectAll(nativeRef, isRef, mode, exclusions)
        }

        private external fun native_showOnMainPageUnselectAll(_nativeRef: Long, _isRef: Boolean, mode: ChannelListMode, exclusions: ArrayList<UUID>) : CommandStatus

        override fun showOnMainPageSelectAll(mode: ChannelListMode, exclusions: ArrayList<UUID>) : CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedFilterController\$CppProxy.showOnMainPageSelectAll(ru.gardetra.sbis.socnet.generated.ChannelListMode,java.util.ArrayList)")
            assert(!destroyed.get())
            return native_showOnMainPageSelectAll(nativeRef, isRef, mode, exclusions)
        }

        private external fun native_showOnMainPageSelectAll(_nativeRef: Long, _isRef: Boolean, mode: ChannelListMode, exclusions: ArrayList<UUID>) : CommandStatus

        override fun showOnMainPageSelectUnselect(selected: ArrayList<UUID>, unselected: ArrayList<UUID>) : CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedFilterController\$CppProxy.showOnMainPageSelectUnselect(java.util.ArrayList,java.util.ArrayList)")
            assert(!destroyed.get())
            return native_showOnMainPageSelectUnselect(nativeRef, isRef, selected, unselected)
        }

        private external fun native_showOnMainPageSelectUnselect(_nativeRef: Long, _isRef: Boolean, selected: ArrayList<UUID>, unselected: ArrayList<UUID>) : CommandStatus

        override fun setChannel(channel: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedFilterController\$CppProxy.setChannel(java.util.UUID)")
            assert(!destroyed.get())
            return native_setChannel(nativeRef, isRef, channel)
        }

        private external fun native_setChannel(_nativeRef: Long, _isRef: Boolean, channel: UUID)

        // Passes a null from native code straight through to the caller, matching the nullable
        // declaration.
        override fun getCurrentChannelName() : String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedFilterController\$CppProxy.getCurrentChannelName()")
            assert(!destroyed.get())
            return native_getCurrentChannelName(nativeRef, isRef)
        }

        private external fun native_getCurrentChannelName(_nativeRef: Long, _isRef: Boolean) : String?

        override fun canReadAll() : Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedFilterController\$CppProxy.canReadAll()")
            assert(!destroyed.get())
            return native_canReadAll(nativeRef, isRef)
        }

        private external fun native_canReadAll(_nativeRef: Long, _isRef: Boolean) : Boolean

        override fun readAll() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedFilterController\$CppProxy.readAll()")
            assert(!destroyed.get())
            return native_readAll(nativeRef, isRef)
        }

        private external fun native_readAll(_nativeRef: Long, _isRef: Boolean)

        override fun setFilter(item: ChannelItem) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedFilterController\$CppProxy.setFilter(ru.gardetra.sbis.socnet.generated.ChannelItem)")
            assert(!destroyed.get())
            return native_setFilter(nativeRef, isRef, item)
        }

        private external fun native_setFilter(_nativeRef: Long, _isRef: Boolean, item: ChannelItem)

        // Returns the list built by native code as is; no copying or filtering happens on the
        // Kotlin side.
        override fun getReadAllActions(anchor: FeedAnchor?) : ArrayList<ReadAllActionMenuItem> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedFilterController\$CppProxy.getReadAllActions(ru.gardetra.sbis.socnet.generated.FeedAnchor)")
            assert(!destroyed.get())
            return native_getReadAllActions(nativeRef, isRef, anchor)
        }

        private external fun native_getReadAllActions(_nativeRef: Long, _isRef: Boolean, anchor: FeedAnchor?) : ArrayList<ReadAllActionMenuItem>

        // Shares the name native_readAll with the no-argument form; JNI tells the two apart by
        // their parameter lists.
        override fun readAll(action: ReadAllAction, anchor: FeedAnchor?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedFilterController\$CppProxy.readAll(ru.gardetra.sbis.socnet.generated.ReadAllAction,ru.gardetra.sbis.socnet.generated.FeedAnchor)")
            assert(!destroyed.get())
            return native_readAll(nativeRef, isRef, action, anchor)
        }

        private external fun native_readAll(_nativeRef: Long, _isRef: Boolean, action: ReadAllAction, anchor: FeedAnchor?)

        override fun setLogicalFilter(f: FilterType) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedFilterController\$CppProxy.setLogicalFilter(ru.gardetra.sbis.socnet.generated.FilterType)")
            assert(!destroyed.get())
            return native_setLogicalFilter(nativeRef, isRef, f)
        }

        private external fun native_setLogicalFilter(_nativeRef: Long, _isRef: Boolean, f: FilterType)

        override fun refreshLogicalFilter() : ArrayList<LogicalFilterItem> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedFilterController\$CppProxy.refreshLogicalFilter()")
            assert(!destroyed.get())
            return native_refreshLogicalFilter(nativeRef, isRef)
        }

        private external fun native_refreshLogicalFilter(_nativeRef: Long, _isRef: Boolean) : ArrayList<LogicalFilterItem>

        override fun refreshLogicalFilter(version: Int) : ArrayList<LogicalFilterItem> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedFilterController\$CppProxy.refreshLogicalFilter(int)")
            assert(!destroyed.get())
            // The version value is passed to native code unchanged, with no range check on the
            // Kotlin side.
            return native_refreshLogicalFilter(nativeRef, isRef, version)
        }

        private external fun native_refreshLogicalFilter(_nativeRef: Long, _isRef: Boolean, version: Int) : ArrayList<LogicalFilterItem>

        override fun getLogicalFilter() : ArrayList<LogicalFilterItem> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedFilterController\$CppProxy.getLogicalFilter()")
            assert(!destroyed.get())
            return native_getLogicalFilter(nativeRef, isRef)
        }

        private external fun native_getLogicalFilter(_nativeRef: Long, _isRef: Boolean) : ArrayList<LogicalFilterItem>

        override fun getLogicalFilter(version: Int) : ArrayList<LogicalFilterItem> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedFilterController\$CppProxy.getLogicalFilter(int)")
            assert(!destroyed.get())
            return native_getLogicalFilter(nativeRef, isRef, version)
        }

        private external fun native_getLogicalFilter(_nativeRef: Long, _isRef: Boolean, version: Int) : ArrayList<LogicalFilterItem>

        override fun getShowOnMainPageFlags(mode: ChannelListMode) : ShowOnMainPageFlags {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedFilterController\$CppProxy.getShowOnMainPageFlags(ru.gardetra.sbis.socnet.generated.ChannelListMode)")
            assert(!destroyed.get())
            return native_getShowOnMainPageFlags(nativeRef, isRef, mode)
        }

        private external fun native_getShowOnMainPageFlags(_nativeRef: Long, _isRef: Boolean, mode: ChannelListMode) : ShowOnMainPageFlags

        override fun refreshShowOnMainPageFlags(mode: ChannelListMode) : ShowOnMainPageFlags {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedFilterController\$CppProxy.refreshShowOnMainPageFlags(ru.gardetra.sbis.socnet.generated.ChannelListMode)")
            assert(!destroyed.get())
            return native_refreshShowOnMainPageFlags(nativeRef, isRef, mode)
        }

        private external fun native_refreshShowOnMainPageFlags(_nativeRef: Long, _isRef: Boolean, mode: ChannelListMode) : ShowOnMainPageFlags

        // Implements the DataSource member; the event object comes straight from native code.
        override fun dataRefreshed(): DataRefreshedFeedFilterControllerEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedFilterController\$CppProxy.dataRefreshed()")
            assert(!destroyed.get())
            return native_dataRefreshed(this.nativeRef, this.isRef)
        }

        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedFeedFilterControllerEvent

    // Declared to throw SbisException, so Java callers must catch it; the exception can only arise
    // inside native_list, since nothing in this method throws.
    @Throws(SbisException::class)
    override fun list(f: ChannelListFilter): ListResult<ChannelItem, HashMap<String, String>> {
        Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedFilterController\$CppProxy.list(ru.gardetra.sbis.socnet.generated.ChannelListFilter)")
        assert(!destroyed.get())
        // Returns a ListResult of ChannelItem rows plus string maps, built entirely by native code
        // from the given filter.
        return native_list(this.nativeRef, this.isRef, f)
    }

    private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: ChannelListFilter): ListResult<ChannelItem, HashMap<String, String>>

    // Same contract as list, with SbisException declared, but routed to a separate native_refresh
    // entry point.
    @Throws(SbisException::class)
    override fun refresh(f: ChannelListFilter): ListResult<ChannelItem, HashMap<String, String>> {
        Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedFilterController\$CppProxy.refresh(ru.gardetra.sbis.socnet.generated.ChannelListFilter)")
        assert(!destroyed.get())
        // Like list, it forwards the filter unchanged and returns the native result without
        // post-processing.
        return native_refresh(this.nativeRef, this.isRef, f)
    }

    private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, f: ChannelListFilter): ListResult<ChannelItem, HashMap<String, String>>

    }
}
