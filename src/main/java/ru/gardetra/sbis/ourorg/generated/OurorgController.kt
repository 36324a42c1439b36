/*
 * Declares the Kotlin side of an organization controller backed by native code. The abstract
 * OurorgController adds organization-specific queries to the generic Crud and DataSource
 * contracts, and its nested CppProxy implements each method declared abstract here by forwarding
 * to a matching external function along with its native handle. DataRefreshedEvent follows the
 * same proxy pattern for attaching DataRefreshedCallback objects. Each proxy requires a nonzero
 * handle, asserts before every call that it has not been destroyed, and frees the handle at most
 * once through destroy, called explicitly or from finalize. Two static native functions sit in the
 * companion object.
 */
package ru.gardetra.sbis.ourorg.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Abstract contract for organization data. It fixes Crud's create parameter to Unit and binds
 * DataSource to Organization, OurorgFilter, two string-to-string maps and DataRefreshedEvent,
 * which is why list and refresh in CppProxy return a ListResult of Organization with a string map.
 */
@Keep
abstract class OurorgController: ru.gardetra.sbis.service.generated.Crud<ru.gardetra.sbis.ourorg.generated.Organization, Unit>, ru.gardetra.sbis.service.generated.DataSource<ru.gardetra.sbis.ourorg.generated.Organization, ru.gardetra.sbis.ourorg.generated.OurorgFilter, kotlin.collections.HashMap<String, String>, kotlin.collections.HashMap<String, String>, ru.gardetra.sbis.ourorg.generated.OurorgController.DataRefreshedEvent> {


  /**
   * Takes an Int identifier and an EnumFlags set of SpTypeFlags and answers with a Boolean;
   * addSpType has the same signature but forwards to its own native function.
   */
  abstract fun saveSpType(identifier: Int, spType: EnumFlags<ru.gardetra.sbis.ourorg.generated.SpTypeFlags>): Boolean

  /**
   * Collects UUIDs under the given parent UUID; the declared result is a mutable ArrayList and is
   * non-null in Kotlin's type.
   */
  abstract fun getChildrenUuids(parent: java.util.UUID): java.util.ArrayList<java.util.UUID>

  /**
   * No-argument create, which may throw EntityCreatingException, CrudException or SbisException;
   * the Crud-facing create(p: Unit) below delegates here.
   */
  @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
  abstract fun create(): ru.gardetra.sbis.ourorg.generated.Organization

  /**
   * The result is nullable, so callers must handle null before using it as a number.
   */
  abstract fun createSalesPoint(salesPoint: ru.gardetra.sbis.ourorg.generated.SalesPoint): Int?

  abstract fun hasOnlyOneCompany(): Boolean

  /**
   * Adds a list of scope-area strings to the single-company check; CppProxy routes each of the
   * three overloads to the native overload with the same extra arguments.
   */
  abstract fun hasOnlyOneCompany(scopesAreas: java.util.ArrayList<String>): Boolean

  /**
   * Adds a withMa flag to the scope-area variant; the no-argument hasOnlyOneCompany() is a
   * separate native call, not this one with defaults filled in.
   */
  abstract fun hasOnlyOneCompany(scopesAreas: java.util.ArrayList<String>, withMa: Boolean): Boolean

  abstract fun isManagementAccountingEnabled(): Boolean

  /**
   * Takes and returns Int identifiers, the same kind saveSpType and addSpType take, rather than
   * the UUIDs used by read, delete and getChildrenUuids.
   */
  abstract fun getTopParentId(identifier: Int): Int

  abstract fun addSpType(identifier: Int, spType: EnumFlags<ru.gardetra.sbis.ourorg.generated.SpTypeFlags>): Boolean

  /**
   * Satisfies Crud's create, whose parameter type is Unit here, by ignoring p and calling the
   * abstract create(); in CppProxy that call ends in native_create.
   */
  @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
  override fun create(p: Unit): Organization {
    return create()
  }

  /**
   * Base class for listeners on DataRefreshedEvent; subclasses implement onEvent and may pass a
   * name, which is empty when omitted.
   */
  @Keep
  abstract class DataRefreshedCallback(val name: String = "") {

    /**
     * Returns the same value as the name property, offered as a plain method alongside the
     * property getter.
     */
    fun name(): String {
      return name
    }

    /**
     * Receives the event payload as a map of string keys to string values, the same map type
     * DataSource is parameterized with.
     */
    abstract fun onEvent(param: HashMap<String, String>)
  }

  /**
   * Event source returned by dataRefreshed(); callbacks are attached with subscribe or
   * subscribeUnmanaged, and hasSubscriptions answers with a Boolean from the native side.
   */
  @Keep
  abstract class DataRefreshedEvent {
    /**
     * Accepts a nullable callback and returns a Subscription object from the platform package.
     */
    abstract fun subscribe(cb: ru.gardetra.sbis.ourorg.generated.OurorgController.DataRefreshedCallback?): ru.gardetra.sbis.platform.generated.Subscription
    /**
     * Takes the same callback type as subscribe but returns nothing, so this call hands back no
     * Subscription.
     */
    abstract fun subscribeUnmanaged(cb: ru.gardetra.sbis.ourorg.generated.OurorgController.DataRefreshedCallback?)
    abstract fun hasSubscriptions(): Boolean

    /**
     * Native-backed DataRefreshedEvent built around a handle and an isRef flag, both of which
     * every external call receives.
     */
    class CppProxy(nativeRef: Long, isRef: Boolean): ru.gardetra.sbis.ourorg.generated.OurorgController.DataRefreshedEvent() {  
      private var nativeRef: Long = nativeRef
      private var isRef: Boolean = isRef
      /**
       * Set once by destroy and read before every forwarded call; getAndSet keeps the release step
       * from running twice, even across threads.
       */
      private var destroyed: AtomicBoolean = AtomicBoolean(false)

      /**
       * A zero handle is rejected here with RuntimeException, so every later native call receives
       * a nonzero nativeRef.
       */
      init {
        if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
      }

      override fun subscribe(cb: ru.gardetra.sbis.ourorg.generated.OurorgController.DataRefreshedCallback?): ru.gardetra.sbis.platform.generated.Subscription {
        Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.OurorgController\$DataRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.ourorg.generated.OurorgController\$DataRefreshedCallback)")
        // Checks, via assert, that destroy has not yet run before the handle is used.
        assert(!destroyed.get())
        return native_subscribe(nativeRef, isRef, cb)
      }

      override fun subscribeUnmanaged(cb: ru.gardetra.sbis.ourorg.generated.OurorgController.DataRefreshedCallback?) {
        Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.OurorgController\$DataRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.ourorg.generated.OurorgController\$DataRefreshedCallback)")
        assert(!destroyed.get())
        native_subscribeUnmanaged(nativeRef, isRef, cb)
      }

      override fun hasSubscriptions(): Boolean {
        Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.OurorgController\$DataRefreshedEvent\$CppProxy.hasSubscriptions()")
        assert(!destroyed.get())
        return native_hasSubscriptions(nativeRef, isRef)
      }

      /**
       * On the first call getAndSet(true) returns false, so nativeDestroy runs; any later call,
       * including the one from finalize, sees true and does nothing.
       */
      fun destroy() {
        if (!destroyed.getAndSet(true)) {
          nativeDestroy(nativeRef, isRef)
        }
      }

      /**
       * Runs destroy when the proxy is finalized, so a handle never destroyed explicitly is still
       * released; after an explicit destroy this is a no-op.
       */
      fun finalize() {
        destroy()
      }

      /**
       * Each external function takes the handle and isRef first, then the Kotlin method's own
       * arguments in the same order.
       */
      private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: ru.gardetra.sbis.ourorg.generated.OurorgController.DataRefreshedCallback?): ru.gardetra.sbis.platform.generated.Subscription
      private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: ru.gardetra.sbis.ourorg.generated.OurorgController.DataRefreshedCallback?)
      private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
      private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

    }

  }

  /**
   * Native-backed OurorgController: each override passes its signature string to
   * Instrumentator.invokeSteps, asserts the proxy is live, then returns the result of the native_
   * function with the matching name.
   */
  class CppProxy(nativeRef: Long, isRef: Boolean): ru.gardetra.sbis.ourorg.generated.OurorgController() {  
    private var nativeRef: Long = nativeRef
    private var isRef: Boolean = isRef
    /**
     * Guards the handle's lifetime the same way as DataRefreshedEvent.CppProxy: destroy sets it,
     * and every forwarded call reads it.
     */
    private var destroyed: AtomicBoolean = AtomicBoolean(false)

    /**
     * Construction fails with RuntimeException when the handle is zero.
     */
    init {
      if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
    }

    /**
     * Returns this controller's DataRefreshedEvent from native_dataRefreshed; subscribers attach
     * DataRefreshedCallback instances to it.
     */
    override fun dataRefreshed(): ru.gardetra.sbis.ourorg.generated.OurorgController.DataRefreshedEvent {
      Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.OurorgController\$CppProxy.dataRefreshed()")
      assert(!destroyed.get())
      return native_dataRefreshed(nativeRef, isRef)
    }

    /**
     * read may return null for the given UUID, so callers must check before use; it may also throw
     * EntityReadingException, CrudException or SbisException.
     */
    @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
    override fun read(id: java.util.UUID): ru.gardetra.sbis.ourorg.generated.Organization? {
      Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.OurorgController\$CppProxy.read(java.util.UUID)")
      assert(!destroyed.get())
      return native_read(nativeRef, isRef, id)
    }

    /**
     * Returns an Organization from native_update instead of Unit, and may throw
     * EntityUpdatingException, CrudException or SbisException.
     */
    @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
    override fun update(m: ru.gardetra.sbis.ourorg.generated.Organization): ru.gardetra.sbis.ourorg.generated.Organization {
      Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.OurorgController\$CppProxy.update(ru.gardetra.sbis.ourorg.generated.Organization)")
      assert(!destroyed.get())
      return native_update(nativeRef, isRef, m)
    }

    /**
     * The delete result comes back as a Boolean; failures can also surface as
     * EntityDeletingException, CrudException or SbisException.
     */
    @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
    override fun delete(id: java.util.UUID): Boolean {
      Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.OurorgController\$CppProxy.delete(java.util.UUID)")
      assert(!destroyed.get())
      return native_delete(nativeRef, isRef, id)
    }

    /**
     * list and refresh share the filter and result types and differ only in which native function
     * they call, native_list or native_refresh.
     */
    @Throws(SbisException::class)
    override fun list(f: ru.gardetra.sbis.ourorg.generated.OurorgFilter): ru.gardetra.sbis.service.generated.ListResult<ru.gardetra.sbis.ourorg.generated.Organization, kotlin.collections.HashMap<String, String>> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.OurorgController\$CppProxy.list(ru.gardetra.sbis.ourorg.generated.OurorgFilter)")
      assert(!destroyed.get())
      return native_list(nativeRef, isRef, f)
    }

    @Throws(SbisException::class)
    override fun refresh(f: ru.gardetra.sbis.ourorg.generated.OurorgFilter): ru.gardetra.sbis.service.generated.ListResult<ru.gardetra.sbis.ourorg.generated.Organization, kotlin.collections.HashMap<String, String>> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.OurorgController\$CppProxy.refresh(ru.gardetra.sbis.ourorg.generated.OurorgFilter)")
      assert(!destroyed.get())
      return native_refresh(nativeRef, isRef, f)
    }

    /**
     * Passes identifier and the EnumFlags set to native_saveSpType without changing them on the
     * Kotlin side.
     */
    override fun saveSpType(identifier: Int, spType: EnumFlags<ru.gardetra.sbis.ourorg.generated.SpTypeFlags>): Boolean {
      Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.OurorgController\$CppProxy.saveSpType(int,ru.gardetra.sbis.CXX.EnumFlags)")
      assert(!destroyed.get())
      return native_saveSpType(nativeRef, isRef, identifier, spType)
    }

    override fun getChildrenUuids(parent: java.util.UUID): java.util.ArrayList<java.util.UUID> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.OurorgController\$CppProxy.getChildrenUuids(java.util.UUID)")
      assert(!destroyed.get())
      return native_getChildrenUuids(nativeRef, isRef, parent)
    }

    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(): ru.gardetra.sbis.ourorg.generated.Organization {
      Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.OurorgController\$CppProxy.create()")
      assert(!destroyed.get())
      return native_create(nativeRef, isRef)
    }

    /**
     * A null from native_createSalesPoint passes straight through to the caller as Int?.
     */
    override fun createSalesPoint(salesPoint: ru.gardetra.sbis.ourorg.generated.SalesPoint): Int? {
      Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.OurorgController\$CppProxy.createSalesPoint(ru.gardetra.sbis.ourorg.generated.SalesPoint)")
      assert(!destroyed.get())
      return native_createSalesPoint(nativeRef, isRef, salesPoint)
    }

    override fun hasOnlyOneCompany(): Boolean {
      Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.OurorgController\$CppProxy.hasOnlyOneCompany()")
      assert(!destroyed.get())
      return native_hasOnlyOneCompany(nativeRef, isRef)
    }

    override fun hasOnlyOneCompany(scopesAreas: java.util.ArrayList<String>): Boolean {
      Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.OurorgController\$CppProxy.hasOnlyOneCompany(java.util.ArrayList)")
      assert(!destroyed.get())
      return native_hasOnlyOneCompany(nativeRef, isRef, scopesAreas)
    }

    /**
     * Passes both scopesAreas and withMa to the four-argument native_hasOnlyOneCompany overload.
     */
    override fun hasOnlyOneCompany(scopesAreas: java.util.ArrayList<String>, withMa: Boolean): Boolean {
      Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.OurorgController\$CppProxy.hasOnlyOneCompany(java.util.ArrayList,boolean)")
      assert(!destroyed.get())
      return native_hasOnlyOneCompany(nativeRef, isRef, scopesAreas, withMa)
    }

    override fun isManagementAccountingEnabled(): Boolean {
      Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.OurorgController\$CppProxy.isManagementAccountingEnabled()")
      assert(!destroyed.get())
      return native_isManagementAccountingEnabled(nativeRef, isRef)
    }

    override fun getTopParentId(identifier: Int): Int {
      Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.OurorgController\$CppProxy.getTopParentId(int)")
      assert(!destroyed.get())
      return native_getTopParentId(nativeRef, isRef, identifier)
    }

    override fun addSpType(identifier: Int, spType: EnumFlags<ru.gardetra.sbis.ourorg.generated.SpTypeFlags>): Boolean {
      Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.OurorgController\$CppProxy.addSpType(int,ru.gardetra.sbis.CXX.EnumFlags)")
      assert(!destroyed.get())
      return native_addSpType(nativeRef, isRef, identifier, spType)
    }

    /**
     * Uses the same release rule as DataRefreshedEvent.CppProxy.destroy: only the first caller
     * reaches nativeDestroy, and the flag stays true afterward, so later forwarded calls fail the
     * liveness assert.
     */
    fun destroy() {
      if (!destroyed.getAndSet(true)) {
        nativeDestroy(nativeRef, isRef)
      }
    }

    /**
     * Releases the handle when the proxy is finalized, unless destroy was already called.
     */
    fun finalize() {
      destroy()
    }

    /**
     * JNI entry points; the three native_hasOnlyOneCompany overloads are told apart by their
     * parameter lists.
     */
    private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): ru.gardetra.sbis.ourorg.generated.OurorgController.DataRefreshedEvent
    /**
     * Declared nullable, matching read's Organization? result.
     */
    private external fun native_read(_nativeRef: Long, _isRef: Boolean, id: UUID): Organization?
    private external fun native_update(_nativeRef: Long, _isRef: Boolean, m: Organization): Organization
    private external fun native_delete(_nativeRef: Long, _isRef: Boolean, id: UUID): Boolean
    private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: OurorgFilter): ListResult<Organization, HashMap<String, String>>
    private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, f: OurorgFilter): ListResult<Organization, HashMap<String, String>>
    private external fun native_saveSpType(_nativeRef: Long, _isRef: Boolean, identifier: Int, spType: EnumFlags<ru.gardetra.sbis.ourorg.generated.SpTypeFlags>): Boolean
    private external fun native_getChildrenUuids(_nativeRef: Long, _isRef: Boolean, parent: UUID): java.util.ArrayList<java.util.UUID>
    private external fun native_create(_nativeRef: Long, _isRef: Boolean): ru.gardetra.sbis.ourorg.generated.Organization
    /**
     * Declared Int?, so on the JVM this crosses as a boxed Integer that may be null.
     */
    private external fun native_createSalesPoint(_nativeRef: Long, _isRef: Boolean, salesPoint: SalesPoint): Int?
    private external fun native_hasOnlyOneCompany(_nativeRef: Long, _isRef: Boolean): Boolean
    private external fun native_hasOnlyOneCompany(_nativeRef: Long, _isRef: Boolean, scopesAreas: java.util.ArrayList<String>): Boolean
    private external fun native_hasOnlyOneCompany(_nativeRef: Long, _isRef: Boolean, scopesAreas: java.util.ArrayList<String>, withMa: Boolean): Boolean
    private external fun native_isManagementAccountingEnabled(_nativeRef: Long, _isRef: Boolean): Boolean
    private external fun native_getTopParentId(_nativeRef: Long, _isRef: Boolean, identifier: Int): Int
    private external fun native_addSpType(_nativeRef: Long, _isRef: Boolean, identifier: Int, spType: EnumFlags<ru.gardetra.sbis.ourorg.generated.SpTypeFlags>): Boolean
    private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

  }

  companion object {
  /**
   * Takes no arguments and returns Unit, so any effect happens only on the native side.
   */
  @JvmStatic
    external fun sendCreateCollectionStat()
    /**
     * Takes an Int identifier and returns String?, so callers must handle a null result.
     */
    @JvmStatic
    external fun getFactAddress(identifier: Int): String?

  }
}
