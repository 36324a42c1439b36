/*
 * Declares the passage storage API, which combines create/read/update/delete of Passage with
 * filtered listing, refresh and a refresh event, plus a few extra queries. All of it is backed by
 * native code. create(p: Unit) is the only method with a Kotlin body; it adapts the inherited
 * one-argument create to the parameterless one. CppProxy keeps a non-zero native handle and an
 * isRef flag, reports each call's signature to Instrumentator.invokeSteps, asserts it is not
 * destroyed, and forwards to an external function. Instances come from the static external
 * factories in the companion object.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException
import ru.gardetra.sbis.service.generated.ListResult

@Keep
public abstract class IPassage : Crud<Passage, Unit>, DataSource<Passage, PassageFilter, HashMap<String, String>, Unit, DataRefreshedIPassageEvent> {
  @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
  override fun create(p: Unit): Passage {
      return create()
  }

  /**
   * The listed exceptions are declared for Java callers. The Kotlin body above relies on this
   * method for its own throws list.
   */
  @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
  abstract fun create(): Passage
  /**
   * This bulk delete returns nothing, unlike delete(id), which returns Boolean. The two are told
   * apart only by parameter type.
   */
  abstract fun delete(ids: ArrayList<UUID>)
  abstract fun passageConditionExistance(regl: UUID, phase: UUID): HashMap<UUID, Boolean>
  abstract fun passagesExist(filter: PassageFilter): Boolean
  abstract fun readByFilter(filter: PassageFilter): ArrayList<Passage>
  /**
   * This overloads create with a list argument and returns Boolean instead of a Passage, so it
   * does not collide with create() or create(p: Unit).
   */
  abstract fun create(filters: ArrayList<Passage>): Boolean

  class CppProxy(
    private var nativeRef: Long,
    private var isRef: Boolean
  ) : IPassage() {
    init {
        // A zero handle throws at construction, before the destroyed flag is initialised, so no
        // proxy exists without a native object.
        if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
    }

    /**
     * Set once by destroy(); the assert in each method checks it, when assertions are enabled, to
     * catch use after release.
     */
    private var destroyed: AtomicBoolean = AtomicBoolean(false)

    /**
     * Lets garbage collection free the native object when destroy() was never called. The flag
     * turns a second release into a no-op.
     */
    fun finalize() {
        destroy()
    }

    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(): Passage {
        // The reported signature string includes the parameter types, which keeps create() and
        // create(java.util.ArrayList) apart under different identifiers.
        Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.IPassage${'$'}CppProxy.create()")
        assert(!destroyed.get())
        return native_create(this.nativeRef,  isRef)
    }

    override fun delete(ids: ArrayList<UUID>) {
        Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.IPassage${'$'}CppProxy.delete(java.util.ArrayList)")
        assert(!destroyed.get())
        native_delete(this.nativeRef,  isRef, ids)
    }

    override fun passageConditionExistance(regl: UUID, phase: UUID): HashMap<UUID, Boolean> {
        Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.IPassage${'$'}CppProxy.passageConditionExistance(java.util.UUID,java.util.UUID)")
        assert(!destroyed.get())
        return native_passageConditionExistance(this.nativeRef,  isRef, regl, phase)
    }

    override fun passagesExist(filter: PassageFilter): Boolean {
        Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.IPassage${'$'}CppProxy.passagesExist(ru.gardetra.sbis.regulation.generated.PassageFilter)")
        assert(!destroyed.get())
        return native_passagesExist(this.nativeRef,  isRef, filter)
    }

    override fun readByFilter(filter: PassageFilter): ArrayList<Passage> {
        Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.IPassage${'$'}CppProxy.readByFilter(ru.gardetra.sbis.regulation.generated.PassageFilter)")
        assert(!destroyed.get())
        return native_readByFilter(this.nativeRef,  isRef, filter)
    }

    override fun create(filters: ArrayList<Passage>): Boolean {
        Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.IPassage${'$'}CppProxy.create(java.util.ArrayList)")
        assert(!destroyed.get())
        return native_create(this.nativeRef,  isRef, filters)
    }

    @Throws(SbisException::class)
    override fun list(f: PassageFilter): ListResult<Passage, HashMap<String, String>> {
        Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.IPassage${'$'}CppProxy.list(ru.gardetra.sbis.regulation.generated.PassageFilter)")
        assert(!destroyed.get())
        return native_list(this.nativeRef,  isRef, f)
    }

    @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
    override fun read(id: UUID): Passage? {
        Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.IPassage${'$'}CppProxy.read(java.util.UUID)")
        assert(!destroyed.get())
        // A null result from native code is returned as-is, and no exception is raised on that
        // path. Callers must therefore check for null.
        return native_read(this.nativeRef,  isRef, id)
    }

    @Throws(SbisException::class)
    override fun refresh(f: PassageFilter): ListResult<Passage, HashMap<String, String>> {
        Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.IPassage${'$'}CppProxy.refresh(ru.gardetra.sbis.regulation.generated.PassageFilter)")
        assert(!destroyed.get())
        return native_refresh(this.nativeRef,  isRef, f)
    }

    @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
    override fun update(m: Passage): Passage {
        Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.IPassage${'$'}CppProxy.update(ru.gardetra.sbis.regulation.generated.Passage)")
        assert(!destroyed.get())
        return native_update(this.nativeRef,  isRef, m)
    }

    override fun dataRefreshed(): DataRefreshedIPassageEvent {
        Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.IPassage${'$'}CppProxy.dataRefreshed()")
        assert(!destroyed.get())
        // Each call asks the native side for the event object; no instance is cached on the Kotlin
        // side.
        return native_dataRefreshed(this.nativeRef,  isRef)
    }

    @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
    override fun delete(id: UUID): Boolean {
        Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.IPassage${'$'}CppProxy.delete(java.util.UUID)")
        assert(!destroyed.get())
        return native_delete(this.nativeRef,  isRef, id)
    }

    // Releases the native object only on the first call
    fun destroy() {
        val destroyed = this.destroyed.getAndSet(true)
        // The first caller sees false from getAndSet and calls nativeDestroy; every later or
        // concurrent caller sees true and returns without touching the handle.
        if (!destroyed) nativeDestroy(this.nativeRef,  isRef)
    }
    private external fun nativeDestroy(nativeRef: Long,  isRef: Boolean)
    /**
     * native_create and native_delete each appear twice with different parameter lists. Because of
     * this, they bind to distinct native symbols that encode the argument types.
     */
    private external fun native_create(_nativeRef: Long,  _isRef: Boolean): Passage
    private external fun native_delete(_nativeRef: Long,  _isRef: Boolean, ids: ArrayList<UUID>)
    private external fun native_passageConditionExistance(_nativeRef: Long,  _isRef: Boolean, regl: UUID, phase: UUID): HashMap<UUID, Boolean>
    private external fun native_passagesExist(_nativeRef: Long,  _isRef: Boolean, filter: PassageFilter): Boolean
    private external fun native_readByFilter(_nativeRef: Long,  _isRef: Boolean, filter: PassageFilter): ArrayList<Passage>
    private external fun native_create(_nativeRef: Long,  _isRef: Boolean, filters: ArrayList<Passage>): Boolean
    private external fun native_list(_nativeRef: Long,  _isRef: Boolean, f: PassageFilter): ListResult<Passage, HashMap<String, String>>
    private external fun native_read(_nativeRef: Long,  _isRef: Boolean, id: UUID): Passage?
    private external fun native_refresh(_nativeRef: Long,  _isRef: Boolean, f: PassageFilter): ListResult<Passage, HashMap<String, String>>
    private external fun native_update(_nativeRef: Long,  _isRef: Boolean, m: Passage): Passage
    private external fun native_dataRefreshed(_nativeRef: Long,  _isRef: Boolean): DataRefreshedIPassageEvent
    private external fun native_delete(_nativeRef: Long,  _isRef: Boolean, id: UUID): Boolean
  }

  companion object {
    @JvmStatic
    external fun instance(): IPassage

    @JvmStatic
    external fun instanceWithDb(dbName: String): IPassage
  }
}
