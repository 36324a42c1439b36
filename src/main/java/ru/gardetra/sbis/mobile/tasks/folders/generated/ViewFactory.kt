/*
 * Defines the native-backed entry point returned by instance(). It creates the delegation and
 * folder data sources, the side-panel hierarchy collection and the side-panel storage provider,
 * and it reads the delegate ids and the incoming and outgoing tab ids. CppProxy implements each
 * method by passing Instrumentator the method's signature string, then passing its handle, the
 * isRef flag and the arguments to a matching native function.
 */
package ru.gardetra.sbis.mobile.tasks.folders.generated

import androidx.annotation.Keep

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class ViewFactory() {
	// Wrapper around a native object referenced by nativeRef
	class CppProxy : ViewFactory {
		/**
		 * Shared by destroy and every forwarding method; once true, the handle must not reach
		 * native code again.
		 */
		private val destroyed = AtomicBoolean(false)
		private val nativeRef: Long
		private val isRef: Boolean
		constructor(nativeRef: Long, isRef: Boolean) {
			this.nativeRef = nativeRef
			this.isRef = isRef
			// A zero handle is refused, so any constructed proxy holds a nonzero nativeRef.
			if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
		}

		private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
		fun destroy() {
			// getAndSet returns the previous value, so only the first of several calls reaches
			// nativeDestroy, for example an explicit destroy followed by finalize.
			val destroyed = this.destroyed.getAndSet(true)
			if (!destroyed) nativeDestroy(nativeRef, isRef)
		}
		fun finalize() {
			destroy()
		}
		override fun createDelegationDataSource(personId: UUID?): DelegationDataSource {
			Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.ViewFactory${'$'}CppProxy.createDelegationDataSource(java.util.UUID)")
			// Guards against use after destroy only when JVM assertions are enabled; without them
			// the released handle is still forwarded.
			assert(!destroyed.get())
			return native_createDelegationDataSource(nativeRef, isRef, personId)
		}

		private external fun native_createDelegationDataSource(_nativeRef: Long,
			_isRef: Boolean,
			personId: UUID?):
			DelegationDataSource

		override fun createFoldersDataSource(tabId: UUID): FoldersDataSource {
			Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.ViewFactory${'$'}CppProxy.createFoldersDataSource(java.util.UUID)")
			assert(!destroyed.get())
			return native_createFoldersDataSource(nativeRef, isRef, tabId)
		}

		private external fun native_createFoldersDataSource(_nativeRef: Long,
			_isRef: Boolean,
			tabId: UUID):
			FoldersDataSource

		/**
		 * The filter, selection and pageSize go to native code unchanged; a caller that omits
		 * pageSize gets 30 from the abstract declaration.
		 */
		override fun createSidePanelHierarchyCollection(f: SidePanelCollectionFilter, selection: HashSet<UUID>, pageSize: Long): HierarchyCollectionOfSidePanelItemModel {
			Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.ViewFactory${'$'}CppProxy.createSidePanelHierarchyCollection(ru.gardetra.sbis.mobile.tasks.folders.generated.SidePanelCollectionFilter,java.util.HashSet,long)")
			assert(!destroyed.get())
			return native_createSidePanelHierarchyCollection(nativeRef, isRef, f, selection, pageSize)
		}

		private external fun native_createSidePanelHierarchyCollection(_nativeRef: Long,
			_isRef: Boolean,
			f: SidePanelCollectionFilter,
			selection: HashSet<UUID>,
			pageSize: Long):
			HierarchyCollectionOfSidePanelItemModel

		/**
		 * Returns a SidePanelStorageProvider, whose CppProxy follows the same handle and destroy
		 * rules as this one.
		 */
		override fun crud4SidePanelStorageProvider(): SidePanelStorageProvider {
			Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.ViewFactory${'$'}CppProxy.crud4SidePanelStorageProvider()")
			assert(!destroyed.get())
			return native_crud4SidePanelStorageProvider(nativeRef, isRef)
		}

		private external fun native_crud4SidePanelStorageProvider(_nativeRef: Long,
			_isRef: Boolean):
			SidePanelStorageProvider

		/**
		 * The annotation lets Java callers catch SbisException from the native call as a checked
		 * exception.
		 */
		@Throws(SbisException::class)
		override fun getDelegates(): ArrayList<UUID> {
			Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.ViewFactory${'$'}CppProxy.getDelegates()")
			assert(!destroyed.get())
			return native_getDelegates(nativeRef, isRef)
		}

		private external fun native_getDelegates(_nativeRef: Long,
			_isRef: Boolean):
			ArrayList<UUID>

		override fun getIncomingTabId(): UUID {
			Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.ViewFactory${'$'}CppProxy.getIncomingTabId()")
			assert(!destroyed.get())
			return native_getIncomingTabId(nativeRef, isRef)
		}

		private external fun native_getIncomingTabId(_nativeRef: Long,
			_isRef: Boolean):
			UUID

		override fun getOutgoingTabId(): UUID {
			Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.ViewFactory${'$'}CppProxy.getOutgoingTabId()")
			assert(!destroyed.get())
			return native_getOutgoingTabId(nativeRef, isRef)
		}

		private external fun native_getOutgoingTabId(_nativeRef: Long,
			_isRef: Boolean):
			UUID

	}
	/**
	 * personId may be omitted, in which case null is passed through to native code.
	 */
	abstract fun createDelegationDataSource(personId: UUID? = null): DelegationDataSource
	abstract fun createFoldersDataSource(tabId: UUID): FoldersDataSource
	abstract fun createSidePanelHierarchyCollection(f: SidePanelCollectionFilter, selection: HashSet<UUID>, pageSize: Long = 30): HierarchyCollectionOfSidePanelItemModel
	abstract fun crud4SidePanelStorageProvider(): SidePanelStorageProvider
	@Throws(SbisException::class)
	abstract fun getDelegates(): ArrayList<UUID>
	abstract fun getIncomingTabId(): UUID
	abstract fun getOutgoingTabId(): UUID
	companion object {
		/**
		 * JvmStatic exposes instance as a static method on ViewFactory for Java callers, backed by
		 * a native function.
		 */
		@JvmStatic
		external fun instance(): ViewFactory
	}
}
