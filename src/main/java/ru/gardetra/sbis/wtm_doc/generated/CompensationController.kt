/*
 * Declares a compensation controller whose work is done by native code: every concrete method here
 * forwards its arguments, plus a native handle, to an external function.
 * CompensationController.CppProxy holds the handle for the controller itself. Its accessors, such
 * as checkRightsReceived and dataRefreshed, hand back event objects that native code creates. The
 * event CppProxy classes forward subscribe, hasSubscriptions and subscribeUnmanaged with their own
 * handles. Callers register subclasses of the Callback classes on those events and get results
 * through onEvent. Each proxy keeps its handle from construction until destroy or finalization
 * releases it once, and a controller is obtained from the native companion function instance().
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class CompensationController :
	DataSource<CompensationDto, CompensationFilter, HashMap<String, String>, CompensationListResult, CompensationController.DataRefreshedEvent>
{
    /**
     * The five accessors return the event object to subscribe on for each kind of completion. In
     * CppProxy every call goes back to native code rather than caching the event object on the
     * Kotlin side.
     */
    abstract fun checkRightsReceived(): CheckRightsReceivedEvent

    abstract fun compensationDeleteCompleted(): CompensationDeleteCompletedEvent

    abstract fun compensationReadAvailableTypesCompleted(): CompensationReadAvailableTypesCompletedEvent

    abstract fun compensationReadCompleted(): CompensationReadCompletedEvent

    abstract fun compensationUpdateCompleted(): CompensationUpdateCompletedEvent

    /**
     * checkRights returns its list directly to the caller. CheckRightsReceivedEvent delivers a
     * separate type, CompensationCheckRightsResult, to its callbacks.
     */
    abstract fun checkRights(filter: CompensationFilter): ArrayList<CompensationCheckRightsDto>

    /**
     * read may return null, so callers must handle the absent case; the id reaches native code
     * unchanged.
     */
    abstract fun read(compensationId: Long): CompensationDto?

    abstract fun readAvailableTypes(filter: CompensationReadAvailableTypesFilter): ArrayList<CompensationTypesByChainId>

    /**
     * update and delete return nothing, so their return value cannot tell the caller whether they
     * succeeded. The matching completion events hand CompensationActionResult values to their
     * callbacks.
     */
    abstract fun update(compensation: CompensationUpdateFilter)

    abstract fun delete(compensationId: Long)

    /**
     * Event handle whose subscribers receive CompensationCheckRightsResult values. subscribe
     * returns a Subscription object, while subscribeUnmanaged returns nothing, so the caller gets
     * no object through which to manage that registration.
     */
    @Keep
    abstract class CheckRightsReceivedEvent {
        abstract fun subscribe(cb: CheckRightsReceivedCallback?): Subscription
        abstract fun hasSubscriptions(): Boolean
        abstract fun subscribeUnmanaged(cb: CheckRightsReceivedCallback?)

        // Wraps a native event object identified by nativeRef; isSubclass is stored and passed
        // unchanged to every native call, including nativeDestroy.
        class CppProxy (
            nativeRef: Long,
            isSubclass: Boolean
        ) : CheckRightsReceivedEvent()
        {
            // The init block comes first in the body, so it runs before the fields are set. It
            // throws RuntimeException for a zero handle, so any constructed proxy holds a nonzero
            // nativeRef.
            init {
                if (nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }
            private val nativeRef: Long =nativeRef
            private val isSubclass: Boolean =isSubclass

            // Flag set by destroy; being atomic, it keeps the release race-free when an explicit
            // destroy and the finalizer run on different threads.
            private val destroyed = AtomicBoolean(false)
		
            // getAndSet returns the previous value, so only the first caller sees false and frees
            // the native object. For example, destroy() followed later by finalize() calls
            // nativeDestroy once, and the second call returns without effect.
            fun destroy() {
                if (!destroyed.getAndSet(true)) {
                    nativeDestroy(this.nativeRef, this.isSubclass)
                }
            }
        
            // Lets garbage collection release the native object when destroy was never called
            // explicitly. Because destroy runs nativeDestroy at most once, an earlier explicit
            // call makes this a no-op.
            fun finalize() {
                destroy()
            }

            override fun subscribe(cb: CheckRightsReceivedCallback?): Subscription {
                // Each forwarded call first reports its full signature string to Instrumentator.
                // It then passes the handle, isSubclass and the nullable callback to native code
                // and returns whatever native code returns.
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.CompensationController\$CheckRightsReceivedEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.CompensationController\$CheckRightsReceivedCallback)")
                destroyed.get()
                return native_subscribe(this.nativeRef, this.isSubclass, cb)
            }
            private external fun native_subscribe(_nativeRef: Long, _isSubclass: Boolean, cb: CheckRightsReceivedCallback?): Subscription

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.CompensationController\$CheckRightsReceivedEvent\$CppProxy.hasSubscriptions()")
                destroyed.get()
                return native_hasSubscriptions(this.nativeRef, this.isSubclass)
            }
            private external fun native_hasSubscriptions(_nativeRef: Long, _isSubclass: Boolean): Boolean

            // Registers the callback like subscribe but hands back nothing, so the Kotlin side
            // keeps no Subscription for this registration.
            override fun subscribeUnmanaged(cb: CheckRightsReceivedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.CompensationController\$CheckRightsReceivedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.CompensationController\$CheckRightsReceivedCallback)")
                destroyed.get()
                native_subscribeUnmanaged(this.nativeRef, this.isSubclass, cb)
            }
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isSubclass: Boolean, cb: CheckRightsReceivedCallback?)

            // Frees the native event object; within this class it is called only from destroy,
            // which guards it so it runs once per proxy.
            private external fun nativeDestroy(nativeRef: Long, isSubclass: Boolean)
        }
    }

    /**
     * Same subscription contract as CheckRightsReceivedEvent, but callbacks receive
     * CompensationActionResult. The read and update completion events also use that type.
     */
    @Keep
    abstract class CompensationDeleteCompletedEvent {
        abstract fun subscribe(cb: CompensationDeleteCompletedCallback?): Subscription
        abstract fun hasSubscriptions(): Boolean
        abstract fun subscribeUnmanaged(cb: CompensationDeleteCompletedCallback?)

        /**
         * Handle lifetime and forwarding work as in CheckRightsReceivedEvent.CppProxy: a nonzero
         * nativeRef is checked at construction, and nativeDestroy is guarded so it runs once.
         */
        class CppProxy (
            nativeRef: Long,
            isSubclass: Boolean
        ) : CompensationDeleteCompletedEvent()
        {
            init {
                if (nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }
            private val nativeRef: Long =nativeRef
            private val isSubclass: Boolean =isSubclass

            private val destroyed = AtomicBoolean(false)
		
            // The second and later calls, including the one made from finalize, return without
            // touching native code.
            fun destroy() {
                if (!destroyed.getAndSet(true)) {
                    nativeDestroy(this.nativeRef, this.isSubclass)
                }
            }
        
            fun finalize() {
                destroy()
            }

            override fun subscribe(cb: CompensationDeleteCompletedCallback?): Subscription {
                // The signature string names the nested classes with $ separators, the JVM
                // binary-name form. It is a literal, so renaming the class or method leaves it
                // stale unless it is edited too.
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.CompensationController\$CompensationDeleteCompletedEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.CompensationController\$CompensationDeleteCompletedCallback)")
                destroyed.get()
                return native_subscribe(this.nativeRef, this.isSubclass, cb)
            }
            private external fun native_subscribe(_nativeRef: Long, _isSubclass: Boolean, cb: CompensationDeleteCompletedCallback?): Subscription

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.CompensationController\$CompensationDeleteCompletedEvent\$CppProxy.hasSubscriptions()")
                destroyed.get()
                return native_hasSubscriptions(this.nativeRef, this.isSubclass)
            }
            private external fun native_hasSubscriptions(_nativeRef: Long, _isSubclass: Boolean): Boolean

            override fun subscribeUnmanaged(cb: CompensationDeleteCompletedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.CompensationController\$CompensationDeleteCompletedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.CompensationController\$CompensationDeleteCompletedCallback)")
                destroyed.get()
                native_subscribeUnmanaged(this.nativeRef, this.isSubclass, cb)
            }
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isSubclass: Boolean, cb: CompensationDeleteCompletedCallback?)

            private external fun nativeDestroy(nativeRef: Long, isSubclass: Boolean)
        }
    }

    /**
     * Callbacks get a CompensationReadAvailableTypesResult. That is a different type from the
     * ArrayList<CompensationTypesByChainId> that readAvailableTypes returns directly.
     */
    @Keep
    abstract class CompensationReadAvailableTypesCompletedEvent {
        abstract fun subscribe(cb: CompensationReadAvailableTypesCompletedCallback?): Subscription
        abstract fun hasSubscriptions(): Boolean
        abstract fun subscribeUnmanaged(cb: CompensationReadAvailableTypesCompletedCallback?)

        /**
         * Holds its own handle, separate from the controller's; destroying the controller proxy
         * does not release this one.
         */
        class CppProxy (
            nativeRef: Long,
            isSubclass: Boolean
        ) : CompensationReadAvailableTypesCompletedEvent()
        {
            init {
                if (nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }
            private val nativeRef: Long =nativeRef
            private val isSubclass: Boolean =isSubclass

            private val destroyed = AtomicBoolean(false)
		
            // Releases this event's native object once; any Subscription objects returned earlier
            // are separate objects that this method does not touch.
            fun destroy() {
                if (!destroyed.getAndSet(true)) {
                    nativeDestroy(this.nativeRef, this.isSubclass)
                }
            }
        
            fun finalize() {
                destroy()
            }

            override fun subscribe(cb: CompensationReadAvailableTypesCompletedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.CompensationController\$CompensationReadAvailableTypesCompletedEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.CompensationController\$CompensationReadAvailableTypesCompletedCallback)")
                destroyed.get()
                return native_subscribe(this.nativeRef, this.isSubclass, cb)
            }
            private external fun native_subscribe(_nativeRef: Long, _isSubclass: Boolean, cb: CompensationReadAvailableTypesCompletedCallback?): Subscription

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.CompensationController\$CompensationReadAvailableTypesCompletedEvent\$CppProxy.hasSubscriptions()")
                destroyed.get()
                return native_hasSubscriptions(this.nativeRef, this.isSubclass)
            }
            private external fun native_hasSubscriptions(_nativeRef: Long, _isSubclass: Boolean): Boolean

            // The callback is typed CompensationReadAvailableTypesCompletedCallback, so a callback
            // written for another event cannot be passed here.
            override fun subscribeUnmanaged(cb: CompensationReadAvailableTypesCompletedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.CompensationController\$CompensationReadAvailableTypesCompletedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.CompensationController\$CompensationReadAvailableTypesCompletedCallback)")
                destroyed.get()
                native_subscribeUnmanaged(this.nativeRef, this.isSubclass, cb)
            }
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isSubclass: Boolean, cb: CompensationReadAvailableTypesCompletedCallback?)

            private external fun nativeDestroy(nativeRef: Long, isSubclass: Boolean)
        }
    }

    /**
     * Callbacks receive CompensationActionResult, not the CompensationDto? that read returns
     * directly.
     */
    @Keep
    abstract class CompensationReadCompletedEvent {
        abstract fun subscribe(cb: CompensationReadCompletedCallback?): Subscription
        abstract fun hasSubscriptions(): Boolean
        abstract fun subscribeUnmanaged(cb: CompensationReadCompletedCallback?)

        /**
         * Follows the same nonzero-handle check, single guarded release and forwarding steps as
         * the other event proxies.
         */
        class CppProxy (
            nativeRef: Long,
            isSubclass: Boolean
        ) : CompensationReadCompletedEvent()
        {
            init {
                if (nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }
            private val nativeRef: Long =nativeRef
            private val isSubclass: Boolean =isSubclass

            private val destroyed = AtomicBoolean(false)
		
            fun destroy() {
                if (!destroyed.getAndSet(true)) {
                    nativeDestroy(this.nativeRef, this.isSubclass)
                }
            }
        
            fun finalize() {
                destroy()
            }

            override fun subscribe(cb: CompensationReadCompletedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.CompensationController\$CompensationReadCompletedEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.CompensationController\$CompensationReadCompletedCallback)")
                // As in every forwarded call here, the flag is read before the native call, and
                // the stored nativeRef and isSubclass are passed unchanged.
                destroyed.get()
                return native_subscribe(this.nativeRef, this.isSubclass, cb)
            }
            private external fun native_subscribe(_nativeRef: Long, _isSubclass: Boolean, cb: CompensationReadCompletedCallback?): Subscription

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.CompensationController\$CompensationReadCompletedEvent\$CppProxy.hasSubscriptions()")
                destroyed.get()
                return native_hasSubscriptions(this.nativeRef, this.isSubclass)
            }
            private external fun native_hasSubscriptions(_nativeRef: Long, _isSubclass: Boolean): Boolean

            override fun subscribeUnmanaged(cb: CompensationReadCompletedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.CompensationController\$CompensationReadCompletedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.CompensationController\$CompensationReadCompletedCallback)")
                destroyed.get()
                native_subscribeUnmanaged(this.nativeRef, this.isSubclass, cb)
            }
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isSubclass: Boolean, cb: CompensationReadCompletedCallback?)

            private external fun nativeDestroy(nativeRef: Long, isSubclass: Boolean)
        }
    }

    /**
     * Callbacks receive CompensationActionResult, the same payload type as the delete and read
     * completion events.
     */
    @Keep
    abstract class CompensationUpdateCompletedEvent {
        abstract fun subscribe(cb: CompensationUpdateCompletedCallback?): Subscription
        abstract fun hasSubscriptions(): Boolean
        abstract fun subscribeUnmanaged(cb: CompensationUpdateCompletedCallback?)

        /**
         * Backed by its own nativeRef; isSubclass travels with every call, as in the other event
         * proxies.
         */
        class CppProxy (
            nativeRef: Long,
            isSubclass: Boolean
        ) : CompensationUpdateCompletedEvent()
        {
            init {
                if (nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }
            private val nativeRef: Long =nativeRef
            private val isSubclass: Boolean =isSubclass

            private val destroyed = AtomicBoolean(false)
		
            // Releases the native update-completion event exactly once across explicit destroy and
            // finalization, thanks to getAndSet.
            fun destroy() {
                if (!destroyed.getAndSet(true)) {
                    nativeDestroy(this.nativeRef, this.isSubclass)
                }
            }
        
            fun finalize() {
                destroy()
            }

            override fun subscribe(cb: CompensationUpdateCompletedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.CompensationController\$CompensationUpdateCompletedEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.CompensationController\$CompensationUpdateCompletedCallback)")
                destroyed.get()
                return native_subscribe(this.nativeRef, this.isSubclass, cb)
            }
            private external fun native_subscribe(_nativeRef: Long, _isSubclass: Boolean, cb: CompensationUpdateCompletedCallback?): Subscription

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.CompensationController\$CompensationUpdateCompletedEvent\$CppProxy.hasSubscriptions()")
                destroyed.get()
                return native_hasSubscriptions(this.nativeRef, this.isSubclass)
            }
            private external fun native_hasSubscriptions(_nativeRef: Long, _isSubclass: Boolean): Boolean

            override fun subscribeUnmanaged(cb: CompensationUpdateCompletedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.CompensationController\$CompensationUpdateCompletedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.CompensationController\$CompensationUpdateCompletedCallback)")
                destroyed.get()
                native_subscribeUnmanaged(this.nativeRef, this.isSubclass, cb)
            }
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isSubclass: Boolean, cb: CompensationUpdateCompletedCallback?)

            private external fun nativeDestroy(nativeRef: Long, isSubclass: Boolean)
        }
    }

	/**
	 * Concrete controller backed by a native object. Every override follows the same three steps:
	 * report the signature to Instrumentator, read the destroyed flag, then call the matching
	 * external function with nativeRef and isSubclass followed by the arguments.
	 */
	class CppProxy (
		nativeRef: Long,
		isSubclass: Boolean
	) : CompensationController() 
	{
		/**
		 * Construction fails with RuntimeException on a zero handle, so a controller proxy never
		 * exists without a nonzero one.
		 */
		init {
			if (nativeRef == 0L) {
				throw RuntimeException("nativeRef is zero")
			}
		}
		private val nativeRef: Long = nativeRef
		private val isSubclass: Boolean = isSubclass

		private val destroyed = AtomicBoolean(false)

		/**
		 * Releases the native controller once. Event objects already obtained from it have their
		 * own handles and their own destroy, which this method does not call.
		 */
		fun destroy() {
			if (!destroyed.getAndSet(true)) {
				nativeDestroy(this.nativeRef, this.isSubclass)
			}
		}
        
		fun finalize() {
			destroy()
		}

		/**
		 * Passes the filter through and returns the native list as given; this method does not
		 * itself fire CheckRightsReceivedEvent.
		 */
		override fun checkRights(filter: CompensationFilter): ArrayList<CompensationCheckRightsDto> {
			Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.CompensationController\$CppProxy.checkRights(ru.gardetra.sbis.wtm_doc.generated.CompensationFilter)")
			destroyed.get()
			return native_checkRights(this.nativeRef, this.isSubclass, filter)
		}
		private external fun native_checkRights(_nativeRef: Long, _isSubclass: Boolean, filter: CompensationFilter): ArrayList<CompensationCheckRightsDto>

		/**
		 * Each event accessor returns a fresh native lookup; the returned event object owns its
		 * own handle and must be destroyed or finalized separately.
		 */
		override fun checkRightsReceived(): CheckRightsReceivedEvent {
			Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.CompensationController\$CppProxy.checkRightsReceived()")
			destroyed.get()
			return native_checkRightsReceived(this.nativeRef, this.isSubclass)
		}
		private external fun native_checkRightsReceived(_nativeRef: Long, _isSubclass: Boolean): CheckRightsReceivedEvent

		override fun compensationDeleteCompleted(): CompensationDeleteCompletedEvent {
			Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.CompensationController\$CppProxy.compensationDeleteCompleted()")
			destroyed.get()
			return native_compensationDeleteCompleted(this.nativeRef, this.isSubclass)
		}
		private external fun native_compensationDeleteCompleted(_nativeRef: Long, _isSubclass: Boolean): CompensationDeleteCompletedEvent

		override fun compensationReadAvailableTypesCompleted(): CompensationReadAvailableTypesCompletedEvent {
			Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.CompensationController\$CppProxy.compensationReadAvailableTypesCompleted()")
			destroyed.get()
			return native_compensationReadAvailableTypesCompleted(this.nativeRef, this.isSubclass)
		}
		private external fun native_compensationReadAvailableTypesCompleted(_nativeRef: Long, _isSubclass: Boolean): CompensationReadAvailableTypesCompletedEvent

		override fun compensationReadCompleted(): CompensationReadCompletedEvent {
			Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.CompensationController\$CppProxy.compensationReadCompleted()")
			destroyed.get()
			return native_compensationReadCompleted(this.nativeRef, this.isSubclass)
		}
		private external fun native_compensationReadCompleted(_nativeRef: Long, _isSubclass: Boolean): CompensationReadCompletedEvent

		override fun compensationUpdateCompleted(): CompensationUpdateCompletedEvent {
			Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.CompensationController\$CppProxy.compensationUpdateCompleted()")
			destroyed.get()
			return native_compensationUpdateCompleted(this.nativeRef, this.isSubclass)
		}
		private external fun native_compensationUpdateCompleted(_nativeRef: Long, _isSubclass: Boolean): CompensationUpdateCompletedEvent

		/**
		 * Overrides the DataSource event accessor; the DataRefreshedEvent it returns delivers
		 * CompensationListResult values to DataRefreshedCallback.
		 */
		override fun dataRefreshed(): DataRefreshedEvent {
			Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.CompensationController\$CppProxy.dataRefreshed()")
			destroyed.get()
			return native_dataRefreshed(this.nativeRef, this.isSubclass)
		}
		private external fun native_dataRefreshed(_nativeRef: Long, _isSubclass: Boolean): DataRefreshedEvent

		@Throws(SbisException::class)
		override fun list(f: CompensationFilter): ListResult<CompensationDto, HashMap<String, String>> {
			Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.CompensationController\$CppProxy.list(ru.gardetra.sbis.wtm_doc.generated.CompensationFilter)")
			destroyed.get()
			return native_list(this.nativeRef, this.isSubclass, f)
		}
		private external fun native_list(_nativeRef: Long, _isSubclass: Boolean, f: CompensationFilter): ListResult<CompensationDto, HashMap<String, String>>

		/**
		 * The Long id goes to native code as is, and a null result is passed back to the caller
		 * unchanged.
		 */
		override fun read(compensationId: Long): CompensationDto? {
			Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.CompensationController\$CppProxy.read(long)")
			destroyed.get()
			return native_read(this.nativeRef, this.isSubclass, compensationId)
		}
		private external fun native_read(_nativeRef: Long, _isSubclass: Boolean, compensationId: Long): CompensationDto?

		override fun readAvailableTypes(filter: CompensationReadAvailableTypesFilter): ArrayList<CompensationTypesByChainId> {
			Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.CompensationController\$CppProxy.readAvailableTypes(ru.gardetra.sbis.wtm_doc.generated.CompensationReadAvailableTypesFilter)")
			destroyed.get()
			return native_readAvailableTypes(this.nativeRef, this.isSubclass, filter)
		}
		private external fun native_readAvailableTypes(_nativeRef: Long, _isSubclass: Boolean, filter: CompensationReadAvailableTypesFilter): ArrayList<CompensationTypesByChainId>

		@Throws(SbisException::class)
		override fun refresh(f: CompensationFilter): ListResult<CompensationDto, HashMap<String, String>> {
			Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.CompensationController\$CppProxy.refresh(ru.gardetra.sbis.wtm_doc.generated.CompensationFilter)")
			destroyed.get()
			return native_refresh(this.nativeRef, this.isSubclass, f)
		}
		private external fun native_refresh(_nativeRef: Long, _isSubclass: Boolean, f: CompensationFilter): ListResult<CompensationDto, HashMap<String, String>>

		/**
		 * Returns as soon as native_update returns; any CompensationUpdateCompletedEvent
		 * subscribers hear of the outcome through their callbacks.
		 */
		override fun update(compensation: CompensationUpdateFilter) {
			Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.CompensationController\$CppProxy.update(ru.gardetra.sbis.wtm_doc.generated.CompensationUpdateFilter)")
			destroyed.get()
			native_update(this.nativeRef, this.isSubclass, compensation)
		}
		private external fun native_update(_nativeRef: Long, _isSubclass: Boolean, compensation: CompensationUpdateFilter)

		/**
		 * Like update, this returns nothing; completion is reported through
		 * CompensationDeleteCompletedEvent subscribers.
		 */
		override fun delete(compensationId: Long) {
			Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.CompensationController\$CppProxy.delete(long)")
			destroyed.get()
			native_delete(this.nativeRef, this.isSubclass, compensationId)
		}
		private external fun native_delete(_nativeRef: Long, _isSubclass: Boolean, compensationId: Long)

		/**
		 * Called only from destroy in this class, so the controller's native object is freed at
		 * most once per proxy.
		 */
		private external fun nativeDestroy(nativeRef: Long, isSubclass: Boolean)

	}

	/**
	 * The event type handed to DataSource as its last type argument; its subscribers receive
	 * CompensationListResult values.
	 */
	@Keep
	abstract class DataRefreshedEvent {
		abstract fun subscribe(cb: DataRefreshedCallback?): Subscription
		abstract fun hasSubscriptions(): Boolean
		abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)

		/**
		 * Event proxy with the same nonzero-handle check, guarded release and forwarding steps as
		 * the other event proxies in this class.
		 */
		class CppProxy (
			nativeRef: Long,
			isSubclass: Boolean
		) : DataRefreshedEvent()
		{
			init {
				if (nativeRef == 0L) {
					throw RuntimeException("nativeRef is zero")
				}
			}
			private val nativeRef: Long =nativeRef
			private val isSubclass: Boolean =isSubclass

			private val destroyed = AtomicBoolean(false)
		
			// Only the first call, whether explicit or from finalize, reaches nativeDestroy.
			fun destroy() {
				if (!destroyed.getAndSet(true)) {
					nativeDestroy(this.nativeRef, this.isSubclass)
				}
			}
        
			fun finalize() {
				destroy()
			}

			override fun subscribe(cb: DataRefreshedCallback?): Subscription {
				Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.CompensationController\$DataRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.CompensationController\$DataRefreshedCallback)")
				destroyed.get()
				return native_subscribe(this.nativeRef, this.isSubclass, cb)
			}
			private external fun native_subscribe(_nativeRef: Long, _isSubclass: Boolean, cb: DataRefreshedCallback?): Subscription

			override fun hasSubscriptions(): Boolean {
				Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.CompensationController\$DataRefreshedEvent\$CppProxy.hasSubscriptions()")
				destroyed.get()
				return native_hasSubscriptions(this.nativeRef, this.isSubclass)
			}
			private external fun native_hasSubscriptions(_nativeRef: Long, _isSubclass: Boolean): Boolean

			// Registers without returning a Subscription, so the caller keeps no object from this
			// call with which to manage the registration.
			override fun subscribeUnmanaged(cb: DataRefreshedCallback?) {
				Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.CompensationController\$DataRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.CompensationController\$DataRefreshedCallback)")
				destroyed.get()
				native_subscribeUnmanaged(this.nativeRef, this.isSubclass, cb)
			}
			private external fun native_subscribeUnmanaged(_nativeRef: Long, _isSubclass: Boolean, cb: DataRefreshedCallback?)

			private external fun nativeDestroy(nativeRef: Long, isSubclass: Boolean)
		}
	}

	/**
	 * Subclass this and override onEvent to receive refreshed list results. The name is optional
	 * at construction and is readable both as the name property and through name().
	 */
	@Keep
	abstract class DataRefreshedCallback constructor(
		name: String = ""
	){
		/**
		 * Returns the stored constructor argument; a Kotlin function may refer to a property
		 * declared after it in the class body.
		 */
		fun name(): String {return this.name}
		val name: String = name

		abstract fun onEvent(param: CompensationListResult)
	}

	/**
	 * Callback for CheckRightsReceivedEvent; onEvent receives a CompensationCheckRightsResult.
	 */
	@Keep
	abstract class CheckRightsReceivedCallback constructor(
		name: String = ""
	){
		fun name(): String {return this.name}
		val name: String = name

		abstract fun onEvent(result: CompensationCheckRightsResult)
	}

	/**
	 * Callback for CompensationDeleteCompletedEvent; onEvent receives a CompensationActionResult,
	 * the same type the read and update callbacks take.
	 */
	@Keep
	abstract class CompensationDeleteCompletedCallback constructor(
		name: String = ""
	){
		fun name(): String {return this.name}
		val name: String = name

		abstract fun onEvent(result: CompensationActionResult)
	}

	/**
	 * Callback for CompensationReadAvailableTypesCompletedEvent; onEvent receives a
	 * CompensationReadAvailableTypesResult.
	 */
	@Keep
	abstract class CompensationReadAvailableTypesCompletedCallback constructor(
		name: String = ""
	){
		fun name(): String {return this.name}
		val name: String = name

		abstract fun onEvent(result: CompensationReadAvailableTypesResult)
	}

	/**
	 * Callback for CompensationReadCompletedEvent; its payload type matches the delete and update
	 * callbacks, so a subclass cannot tell which operation completed from the parameter type
	 * alone.
	 */
	@Keep
	abstract class CompensationReadCompletedCallback constructor(
		name: String = ""
	){
		fun name(): String {return this.name}
		val name: String = name

		abstract fun onEvent(result: CompensationActionResult)
	}

	/**
	 * Callback for CompensationUpdateCompletedEvent; like the others, it carries a name and a
	 * single abstract onEvent.
	 */
	@Keep
	abstract class CompensationUpdateCompletedCallback constructor(
		name: String = ""
	){
		fun name(): String {return this.name}
		val name: String = name

		abstract fun onEvent(result: CompensationActionResult)
	}

    companion object {
        @JvmStatic
        external fun instance(): CompensationController
    }
}
