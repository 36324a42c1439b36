/*
 * Exposes a linked-document store that lives in native code: the abstract class combines the Crud
 * and DataSource contracts over LinkedDocument with extra create, delete, read and sync calls, and
 * CppProxy implements all of them. Callers obtain an object through the static external
 * instance(dbName), and the native side supplies the concrete object. Each CppProxy method passes
 * its own signature string to Instrumentator.invokeSteps, then forwards its arguments with the
 * stored nativeRef and isRef pair to a private external function of the same name, returning that
 * result unchanged. The native object is released through destroy() or the finalizer, and the
 * release runs at most once.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.docflow.generated.LinkedDocFilter
import ru.gardetra.sbis.docflow.generated.LinkedDocument
import ru.gardetra.sbis.docflow.generated.LinkedDocumentEventPayload
import ru.gardetra.sbis.docflow.generated.LinkedDocumentException
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Keep stops code shrinkers from removing or renaming this class, which the external functions
 * need because they are bound by their JVM names.
 */
@Keep
abstract class MobileLinkedDocument : Crud<LinkedDocument, Unit>, DataSource<LinkedDocument, LinkedDocFilter, HashMap<String, String>, LinkedDocumentEventPayload, DataRefreshedMobileLinkedDocumentEvent> {
  companion object {
    /**
     * JvmStatic makes instance a real static method on MobileLinkedDocument; its result is typed
     * as the abstract class, so the caller never names the concrete type.
     */
    @JvmStatic
    external fun instance(dbName: String): MobileLinkedDocument
  }

  /**
   * The Throws lists only declare checked exceptions for Java callers; Kotlin callers are not
   * forced to catch them.
   */
  @Throws(LinkedDocumentException::class, SbisException::class)
  abstract fun asyncPull(filter: LinkedDocFilter): Boolean

  @Throws(LinkedDocumentException::class, SbisException::class)
  abstract fun asyncPush(filter: LinkedDocFilter): Boolean

  @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
  abstract fun create(): LinkedDocument

  @Throws(LinkedDocumentException::class, SbisException::class)
  abstract fun createAsync(linkedDocument: LinkedDocument): Boolean

  @Throws(LinkedDocumentException::class, SbisException::class)
  abstract fun createLocal(linkedDocument: LinkedDocument): Boolean

  @Throws(LinkedDocumentException::class, SbisException::class)
  abstract fun createSync(params: CreateLinkedDocumentParams): DocumentInfoByLink

  /**
   * Unlike the Crud delete(id) overload, this one declares no checked exceptions, so Java callers
   * get no compile-time prompt to catch failures here.
   */
  abstract fun delete(filter: LinkedDocFilter): Boolean

  /**
   * Two deleteAsync overloads select by a pair of UUIDs or by a filter; each reaches its own
   * native overload.
   */
  abstract fun deleteAsync(sourceUuid: UUID, uuid: UUID): Boolean

  abstract fun deleteAsync(filter: LinkedDocFilter): Boolean

  /**
   * The three link event accessors return event objects built on the native side, one per kind of
   * change to a link.
   */
  abstract fun linkAdded(): LinkAddedEvent

  abstract fun linkDeleted(): LinkDeletedEvent

  abstract fun linkUpdated(): LinkUpdatedEvent

  /**
   * Reads by numeric id or by a source and linked UUID pair both return null-capable results, so
   * callers must handle a missing document.
   */
  abstract fun read(linkedDocId: Long): LinkedDocument?

  abstract fun read(sourceId: UUID, linkedId: UUID): LinkedDocument?

  // Crud creation ignores its parameter and delegates to the parameterless create()
  @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
  override fun create(p: Unit): LinkedDocument = create()

  /**
   * nativeRef and isRef are kept as given and passed back unchanged to every native call and to
   * nativeDestroy.
   */
  class CppProxy(
    private var nativeRef: Long,
    private var isRef: Boolean,
  ) : MobileLinkedDocument() {
    // Set once the native object has been released
    private var destroyed = AtomicBoolean(false)

    init {
      // A zero handle is rejected at construction, so no proxy ever exists with a zero nativeRef.
      if (nativeRef == 0L) {
        throw RuntimeException("nativeRef is zero")
      }
    }

    // Called only from destroy(), with the same pair the proxy was built with.
    private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

    // The private external functions share names and differ only in parameter types, so each
    // public overload is paired with the native overload taking the same arguments.
    private external fun native_deleteAsync(_nativeRef: Long, _isRef: Boolean, sourceUuid: UUID, uuid: UUID): Boolean

    override fun deleteAsync(sourceUuid: UUID, uuid: UUID): Boolean {
      // The string is the JVM signature of this method, with \$ producing a literal $ for the
      // nested class and Java type names such as java.util.UUID.
      Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument\$CppProxy.deleteAsync(java.util.UUID,java.util.UUID)")
      destroyed.get()
      // The Boolean comes straight from the native side; the proxy adds no interpretation.
      return native_deleteAsync(nativeRef, isRef, sourceUuid, uuid)
    }

    private external fun native_linkUpdated(_nativeRef: Long, _isRef: Boolean): LinkUpdatedEvent

    override fun linkUpdated(): LinkUpdatedEvent {
      Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument\$CppProxy.linkUpdated()")
      destroyed.get()
      return native_linkUpdated(nativeRef, isRef)
    }

    private external fun native_deleteAsync(_nativeRef: Long, _isRef: Boolean, filter: LinkedDocFilter): Boolean

    override fun deleteAsync(filter: LinkedDocFilter): Boolean {
      Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument\$CppProxy.deleteAsync(ru.gardetra.sbis.docflow.generated.LinkedDocFilter)")
      destroyed.get()
      return native_deleteAsync(nativeRef, isRef, filter)
    }

    private external fun native_linkAdded(_nativeRef: Long, _isRef: Boolean): LinkAddedEvent

    override fun linkAdded(): LinkAddedEvent {
      Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument\$CppProxy.linkAdded()")
      destroyed.get()
      return native_linkAdded(nativeRef, isRef)
    }

    private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedMobileLinkedDocumentEvent

    // dataRefreshed comes from the DataSource contract and returns the event type named in this
    // class's DataSource type arguments.
    override fun dataRefreshed(): DataRefreshedMobileLinkedDocumentEvent {
      Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument\$CppProxy.dataRefreshed()")
      destroyed.get()
      return native_dataRefreshed(nativeRef, isRef)
    }

    private external fun native_linkDeleted(_nativeRef: Long, _isRef: Boolean): LinkDeletedEvent

    override fun linkDeleted(): LinkDeletedEvent {
      Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument\$CppProxy.linkDeleted()")
      destroyed.get()
      return native_linkDeleted(nativeRef, isRef)
    }

    private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: LinkedDocFilter): ListResult<LinkedDocument, HashMap<String, String>>

    @Throws(SbisException::class)
    override fun list(f: LinkedDocFilter): ListResult<LinkedDocument, HashMap<String, String>> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument\$CppProxy.list(ru.gardetra.sbis.docflow.generated.LinkedDocFilter)")
      destroyed.get()
      return native_list(nativeRef, isRef, f)
    }

    private external fun native_read(_nativeRef: Long, _isRef: Boolean, id: UUID): LinkedDocument?

    @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
    override fun read(id: UUID): LinkedDocument? {
      // This read(UUID) is the Crud override and sits beside the read(Long) and read(UUID, UUID)
      // overloads, each with its own native counterpart.
      Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument\$CppProxy.read(java.util.UUID)")
      destroyed.get()
      return native_read(nativeRef, isRef, id)
    }

    private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, f: LinkedDocFilter): ListResult<LinkedDocument, HashMap<String, String>>

    @Throws(SbisException::class)
    override fun refresh(f: LinkedDocFilter): ListResult<LinkedDocument, HashMap<String, String>> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument\$CppProxy.refresh(ru.gardetra.sbis.docflow.generated.LinkedDocFilter)")
      destroyed.get()
      return native_refresh(nativeRef, isRef, f)
    }

    private external fun native_update(_nativeRef: Long, _isRef: Boolean, m: LinkedDocument): LinkedDocument

    @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
    override fun update(m: LinkedDocument): LinkedDocument {
      Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument\$CppProxy.update(ru.gardetra.sbis.docflow.generated.LinkedDocument)")
      destroyed.get()
      return native_update(nativeRef, isRef, m)
    }

    private external fun native_delete(_nativeRef: Long, _isRef: Boolean, id: UUID): Boolean

    @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
    override fun delete(id: UUID): Boolean {
      // This is the Crud delete by id; the filter-based delete below is a separate overload with
      // its own native call.
      Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument\$CppProxy.delete(java.util.UUID)")
      destroyed.get()
      return native_delete(nativeRef, isRef, id)
    }

    private external fun native_delete(_nativeRef: Long, _isRef: Boolean, filter: LinkedDocFilter): Boolean

    override fun delete(filter: LinkedDocFilter): Boolean {
      Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument\$CppProxy.delete(ru.gardetra.sbis.docflow.generated.LinkedDocFilter)")
      destroyed.get()
      return native_delete(nativeRef, isRef, filter)
    }

    private external fun native_asyncPull(_nativeRef: Long, _isRef: Boolean, filter: LinkedDocFilter): Boolean

    @Throws(LinkedDocumentException::class, SbisException::class)
    override fun asyncPull(filter: LinkedDocFilter): Boolean {
      Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument\$CppProxy.asyncPull(ru.gardetra.sbis.docflow.generated.LinkedDocFilter)")
      destroyed.get()
      return native_asyncPull(nativeRef, isRef, filter)
    }

    private external fun native_asyncPush(_nativeRef: Long, _isRef: Boolean, filter: LinkedDocFilter): Boolean

    @Throws(LinkedDocumentException::class, SbisException::class)
    override fun asyncPush(filter: LinkedDocFilter): Boolean {
      Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument\$CppProxy.asyncPush(ru.gardetra.sbis.docflow.generated.LinkedDocFilter)")
      destroyed.get()
      return native_asyncPush(nativeRef, isRef, filter)
    }

    private external fun native_create(_nativeRef: Long, _isRef: Boolean): LinkedDocument

    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(): LinkedDocument {
      // Crud's create(Unit) delegates here, so both creation paths end in native_create.
      Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument\$CppProxy.create()")
      destroyed.get()
      return native_create(nativeRef, isRef)
    }

    private external fun native_createAsync(_nativeRef: Long, _isRef: Boolean, linkedDocument: LinkedDocument): Boolean

    @Throws(LinkedDocumentException::class, SbisException::class)
    override fun createAsync(linkedDocument: LinkedDocument): Boolean {
      Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument\$CppProxy.createAsync(ru.gardetra.sbis.docflow.generated.LinkedDocument)")
      destroyed.get()
      return native_createAsync(nativeRef, isRef, linkedDocument)
    }

    private external fun native_createLocal(_nativeRef: Long, _isRef: Boolean, linkedDocument: LinkedDocument): Boolean

    @Throws(LinkedDocumentException::class, SbisException::class)
    override fun createLocal(linkedDocument: LinkedDocument): Boolean {
      Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument\$CppProxy.createLocal(ru.gardetra.sbis.docflow.generated.LinkedDocument)")
      destroyed.get()
      return native_createLocal(nativeRef, isRef, linkedDocument)
    }

    private external fun native_createSync(_nativeRef: Long, _isRef: Boolean, params: CreateLinkedDocumentParams): DocumentInfoByLink

    @Throws(LinkedDocumentException::class, SbisException::class)
    override fun createSync(params: CreateLinkedDocumentParams): DocumentInfoByLink {
      // The string names the params type in this package, not the docflow package used by the
      // other argument types.
      Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument\$CppProxy.createSync(ru.gardetra.sbis.mobile.docflow.generated.CreateLinkedDocumentParams)")
      destroyed.get()
      return native_createSync(nativeRef, isRef, params)
    }

    private external fun native_read(_nativeRef: Long, _isRef: Boolean, linkedDocId: Long): LinkedDocument?

    override fun read(linkedDocId: Long): LinkedDocument? {
      // Java type names are used in the signature, so a Kotlin Long appears as long.
      Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument\$CppProxy.read(long)")
      destroyed.get()
      return native_read(nativeRef, isRef, linkedDocId)
    }

    private external fun native_read(_nativeRef: Long, _isRef: Boolean, sourceId: UUID, linkedId: UUID): LinkedDocument?

    override fun read(sourceId: UUID, linkedId: UUID): LinkedDocument? {
      Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument\$CppProxy.read(java.util.UUID,java.util.UUID)")
      destroyed.get()
      return native_read(nativeRef, isRef, sourceId, linkedId)
    }

    // Kotlin treats a plain finalize() as the JVM finalizer, so garbage collection also releases
    // the native object when destroy() was never called.
    fun finalize() {
      destroy()
    }

    fun destroy() {
      // getAndSet flips the flag atomically and only the first caller sees false, so an explicit
      // destroy() followed later by finalize() still calls nativeDestroy once.
      if (!destroyed.getAndSet(true)) {
        nativeDestroy(nativeRef, isRef)
      }
    }
  }
}
