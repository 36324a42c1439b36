/*
 * Defines a client-grouping service over clients, folders, tags and links, plus a nested event
 * type for folder-list change notifications. CppProxy implements every abstract method the same
 * way. It calls Instrumentator.invokeSteps with the method's full signature string, then passes
 * its nonzero handle, its isRef flag and the arguments unchanged to a matching private external
 * function. onFlatFolderListChanged returns an OnFlatFolderListChangedEvent, whose own CppProxy
 * registers OnFlatFolderListChangedCallback objects with native code. Both proxies share one
 * lifecycle: calls are meant to happen before destroy, and destroy hands the handle to
 * nativeDestroy at most once, whether it is called explicitly or from finalize.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
public abstract class ClientGroupService {
  @Throws(NoAccessException::class, SbisException::class)
  public abstract fun getRootFolderByKey(key: String): UUID?

  public abstract fun getClientGroups(
    clientUuid: UUID,
    mode: GetClientGroupMode,
    excludeFolders: ArrayList<UUID>,
    foldersKinds: ArrayList<Int>,
  ): ArrayList<ClientGroup>

  public abstract fun getClientsGroups(
    clientUuids: ArrayList<UUID>,
    mode: GetClientGroupMode,
    excludeFolders: ArrayList<UUID>,
    foldersKinds: ArrayList<Int>,
  ): HashMap<UUID, ArrayList<ClientGroup>>

  /**
   * Takes the client as an Int, unlike the UUIDs most other methods here use. It returns full link
   * models rather than bare ids.
   */
  @Throws(NoAccessException::class, SbisException::class)
  public abstract fun getClientLinks(clientId: Int): ArrayList<ClientFolderLinkFullModel>

  /**
   * Answers with a nullable String rather than a Boolean, and native code decides what null and
   * non-null mean.
   */
  public abstract fun isReasonRequired(folderIds: ArrayList<UUID>): String?

  @Throws(NoAccessException::class, SbisException::class)
  public abstract fun addLinks(
    clientIds: ArrayList<Long>,
    folderIds: ArrayList<Long>,
    reason: String?,
  ): ArrayList<ClientFolderLinkResult>

  /**
   * Counterpart of addLinks over the same Long id lists, without a reason argument, and returning
   * the same kind of ClientFolderLinkResult list.
   */
  @Throws(NoAccessException::class, SbisException::class)
  public abstract fun removeLinks(clientIds: ArrayList<Long>, folderIds: ArrayList<Long>):
      ArrayList<ClientFolderLinkResult>

  /**
   * Applies additions and removals for one client in a single call, each given as a UUID list,
   * with an optional reason. It returns Unit, so any failure can reach the caller only as an
   * exception.
   */
  @Throws(NoAccessException::class, SbisException::class)
  public abstract fun setClientFolder(
    clientId: UUID,
    createIds: ArrayList<UUID>,
    deleteIds: ArrayList<UUID>,
    reason: String?,
  )

  /**
   * Takes a single folder list for one client, instead of the separate create and delete lists
   * that setClientFolder uses.
   */
  @Throws(NoAccessException::class, SbisException::class)
  public abstract fun setClientLinks(
    clientId: UUID,
    folderIds: ArrayList<UUID>,
    reason: String?,
  )

  /**
   * The ClientGroupType argument tells native code which kind of grouping groupId refers to.
   */
  @Throws(NoAccessException::class, SbisException::class)
  public abstract fun deleteGroupLink(
    clientId: UUID,
    groupId: UUID,
    type: ClientGroupType,
  )

  /**
   * Passes the client's whole list of tag UUIDs in one call.
   */
  @Throws(NoAccessException::class, SbisException::class)
  public abstract fun setClientTag(clientId: UUID, tagIds: ArrayList<UUID>)

  /**
   * Returns a set, so each folder UUID appears at most once. allowOnline is forwarded unchanged.
   */
  public abstract fun getClientFolders(clientUuid: UUID, allowOnline: Boolean): HashSet<UUID>

  /**
   * parentId may be null. refresh, level and size are forwarded exactly as given, with no defaults
   * or range checks on this side.
   */
  public abstract fun getFlatFolderList(
    parentId: UUID?,
    folderKind: ArrayList<Int>,
    refresh: Boolean,
    level: Long,
    size: Long,
  ): ArrayList<FlatFolderModel>

  public abstract fun isClientInBlackList(clientId: UUID): Boolean

  /**
   * Returns an event object instead of taking a callback. Listeners attach to that object through
   * subscribe or subscribeUnmanaged.
   */
  public abstract fun onFlatFolderListChanged(): OnFlatFolderListChangedEvent

  /**
   * Takes no arguments, and native code supplies the answer on each call; canMoveFolders works the
   * same way.
   */
  public abstract fun canChangeFolders(): Boolean

  public abstract fun canMoveFolders(): Boolean

  // Forwards every call to the native implementation behind nativeRef.
  public class CppProxy(
    private var nativeRef: Long,
    private var isRef: Boolean,
  ) : ClientGroupService() {
    /**
     * Starts false and is set to true once by destroy. Every proxied method asserts it is still
     * false before crossing into native code.
     */
    private val destroyed: AtomicBoolean = AtomicBoolean(false)

    /**
     * Rejects a zero handle at construction, so every proxy that exists holds a nonzero nativeRef.
     */
    init {
      if (nativeRef == 0L) {
        throw java.lang.RuntimeException("nativeRef is zero")
      }
    }

    /**
     * Each override follows one pattern. It calls invokeSteps with the method's JVM-style
     * signature, ignores that result inside let, and returns the native call's result. The
     * signature string is a literal, so it keeps naming the old signature if the parameters
     * change.
     */
    @Throws(NoAccessException::class, SbisException::class)
    override fun getRootFolderByKey(key: String): UUID? = Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientGroupService\$CppProxy.getRootFolderByKey(java.lang.String)").let {
      // Guards against use after destroy. Kotlin's assert is evaluated only when JVM assertions
      // are enabled.
      assert(!destroyed.get())
      native_getRootFolderByKey(nativeRef, isRef, key)
    }

    /**
     * Bound by JNI through its class and method name. nativeRef and isRef come first on every
     * native call, followed by the Kotlin arguments in declaration order.
     */
    private external fun native_getRootFolderByKey(
      _nativeRef: Long,
      _isRef: Boolean,
      key: String,
    ): UUID?

    override fun getClientGroups(
      clientUuid: UUID,
      mode: GetClientGroupMode,
      excludeFolders: ArrayList<UUID>,
      foldersKinds: ArrayList<Int>,
    ): ArrayList<ClientGroup> = Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientGroupService\$CppProxy.getClientGroups(java.util.UUID,ru.gardetra.sbis.crm.generated.GetClientGroupMode,java.util.ArrayList,java.util.ArrayList)").let {
      assert(!destroyed.get())
      native_getClientGroups(nativeRef, isRef, clientUuid, mode, excludeFolders, foldersKinds)
    }

    private external fun native_getClientGroups(
      _nativeRef: Long,
      _isRef: Boolean,
      clientUuid: UUID,
      mode: GetClientGroupMode,
      excludeFolders: ArrayList<UUID>,
      foldersKinds: ArrayList<Int>,
    ): ArrayList<ClientGroup>

    /**
     * The map is built entirely by native code and returned as is.
     */
    override fun getClientsGroups(
      clientUuids: ArrayList<UUID>,
      mode: GetClientGroupMode,
      excludeFolders: ArrayList<UUID>,
      foldersKinds: ArrayList<Int>,
    ): HashMap<UUID, ArrayList<ClientGroup>> =
        Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientGroupService\$CppProxy.getClientsGroups(java.util.ArrayList,ru.gardetra.sbis.crm.generated.GetClientGroupMode,java.util.ArrayList,java.util.ArrayList)").let {
      assert(!destroyed.get())
      native_getClientsGroups(nativeRef, isRef, clientUuids, mode, excludeFolders, foldersKinds)
    }

    private external fun native_getClientsGroups(
      _nativeRef: Long,
      _isRef: Boolean,
      clientUuids: ArrayList<UUID>,
      mode: GetClientGroupMode,
      excludeFolders: ArrayList<UUID>,
      foldersKinds: ArrayList<Int>,
    ): HashMap<UUID, ArrayList<ClientGroup>>

    @Throws(NoAccessException::class, SbisException::class)
    override fun getClientLinks(clientId: Int): ArrayList<ClientFolderLinkFullModel> =
        Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientGroupService\$CppProxy.getClientLinks(int)").let {
      assert(!destroyed.get())
      native_getClientLinks(nativeRef, isRef, clientId)
    }

    private external fun native_getClientLinks(
      _nativeRef: Long,
      _isRef: Boolean,
      clientId: Int,
    ): ArrayList<ClientFolderLinkFullModel>

    override fun isReasonRequired(folderIds: ArrayList<UUID>): String? =
        Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientGroupService\$CppProxy.isReasonRequired(java.util.ArrayList)").let {
      assert(!destroyed.get())
      native_isReasonRequired(nativeRef, isRef, folderIds)
    }

    private external fun native_isReasonRequired(
      _nativeRef: Long,
      _isRef: Boolean,
      folderIds: ArrayList<UUID>,
    ): String?

    @Throws(NoAccessException::class, SbisException::class)
    override fun addLinks(
      clientIds: ArrayList<Long>,
      folderIds: ArrayList<Long>,
      reason: String?,
    ): ArrayList<ClientFolderLinkResult> =
        Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientGroupService\$CppProxy.addLinks(java.util.ArrayList,java.util.ArrayList,java.lang.String)").let {
      assert(!destroyed.get())
      native_addLinks(nativeRef, isRef, clientIds, folderIds, reason)
    }

    private external fun native_addLinks(
      _nativeRef: Long,
      _isRef: Boolean,
      clientIds: ArrayList<Long>,
      folderIds: ArrayList<Long>,
      reason: String?,
    ): ArrayList<ClientFolderLinkResult>

    @Throws(NoAccessException::class, SbisException::class)
    override fun removeLinks(clientIds: ArrayList<Long>, folderIds: ArrayList<Long>):
        ArrayList<ClientFolderLinkResult> =
        Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientGroupService\$CppProxy.removeLinks(java.util.ArrayList,java.util.ArrayList)").let {
      assert(!destroyed.get())
      native_removeLinks(nativeRef, isRef, clientIds, folderIds)
    }

    private external fun native_removeLinks(
      _nativeRef: Long,
      _isRef: Boolean,
      clientIds: ArrayList<Long>,
      folderIds: ArrayList<Long>,
    ): ArrayList<ClientFolderLinkResult>

    /**
     * The expression body's type comes from native_setClientFolder, which returns Unit, so this
     * override returns Unit too.
     */
    @Throws(NoAccessException::class, SbisException::class)
    override fun setClientFolder(
      clientId: UUID,
      createIds: ArrayList<UUID>,
      deleteIds: ArrayList<UUID>,
      reason: String?,
    ) = Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientGroupService\$CppProxy.setClientFolder(java.util.UUID,java.util.ArrayList,java.util.ArrayList,java.lang.String)").let {
      assert(!destroyed.get())
      native_setClientFolder(nativeRef, isRef, clientId, createIds, deleteIds, reason)
    }

    private external fun native_setClientFolder(
      _nativeRef: Long,
      _isRef: Boolean,
      clientId: UUID,
      createIds: ArrayList<UUID>,
      deleteIds: ArrayList<UUID>,
      reason: String?,
    ): Unit

    @Throws(NoAccessException::class, SbisException::class)
    override fun setClientLinks(
      clientId: UUID,
      folderIds: ArrayList<UUID>,
      reason: String?,
    ) = Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientGroupService\$CppProxy.setClientLinks(java.util.UUID,java.util.ArrayList,java.lang.String)").let {
      assert(!destroyed.get())
      native_setClientLinks(nativeRef, isRef, clientId, folderIds, reason)
    }

    private external fun native_setClientLinks(
      _nativeRef: Long,
      _isRef: Boolean,
      clientId: UUID,
      folderIds: ArrayList<UUID>,
      reason: String?,
    ): Unit

    @Throws(NoAccessException::class, SbisException::class)
    override fun deleteGroupLink(
      clientId: UUID,
      groupId: UUID,
      type: ClientGroupType,
    ) = Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientGroupService\$CppProxy.deleteGroupLink(java.util.UUID,java.util.UUID,ru.gardetra.sbis.crm.generated.ClientGroupType)").let {
      assert(!destroyed.get())
      native_deleteGroupLink(nativeRef, isRef, clientId, groupId, type)
    }

    private external fun native_deleteGroupLink(
      _nativeRef: Long,
      _isRef: Boolean,
      clientId: UUID,
      groupId: UUID,
      type: ClientGroupType,
    ): Unit

    @Throws(NoAccessException::class, SbisException::class)
    override fun setClientTag(clientId: UUID, tagIds: ArrayList<UUID>) = Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientGroupService\$CppProxy.setClientTag(java.util.UUID,java.util.ArrayList)").let {
      assert(!destroyed.get())
      native_setClientTag(nativeRef, isRef, clientId, tagIds)
    }

    private external fun native_setClientTag(
      _nativeRef: Long,
      _isRef: Boolean,
      clientId: UUID,
      tagIds: ArrayList<UUID>,
    ): Unit

    override fun getClientFolders(clientUuid: UUID, allowOnline: Boolean): HashSet<UUID> =
        Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientGroupService\$CppProxy.getClientFolders(java.util.UUID,boolean)").let {
      assert(!destroyed.get())
      native_getClientFolders(nativeRef, isRef, clientUuid, allowOnline)
    }

    private external fun native_getClientFolders(
      _nativeRef: Long,
      _isRef: Boolean,
      clientUuid: UUID,
      allowOnline: Boolean,
    ): HashSet<UUID>

    /**
     * parentId stays nullable all the way to native code, so a null parent is forwarded here
     * rather than rejected.
     */
    override fun getFlatFolderList(
      parentId: UUID?,
      folderKind: ArrayList<Int>,
      refresh: Boolean,
      level: Long,
      size: Long,
    ): ArrayList<FlatFolderModel> =
        Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientGroupService\$CppProxy.getFlatFolderList(java.util.UUID,java.util.ArrayList,boolean,long,long)").let {
      assert(!destroyed.get())
      native_getFlatFolderList(nativeRef, isRef, parentId, folderKind, refresh, level, size)
    }

    private external fun native_getFlatFolderList(
      _nativeRef: Long,
      _isRef: Boolean,
      parentId: UUID?,
      folderKind: ArrayList<Int>,
      refresh: Boolean,
      level: Long,
      size: Long,
    ): ArrayList<FlatFolderModel>

    override fun isClientInBlackList(clientId: UUID): Boolean =
        Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientGroupService\$CppProxy.isClientInBlackList(java.util.UUID)").let {
      assert(!destroyed.get())
      native_isClientInBlackList(nativeRef, isRef, clientId)
    }

    private external fun native_isClientInBlackList(
      _nativeRef: Long,
      _isRef: Boolean,
      clientId: UUID,
    ): Boolean

    /**
     * The returned OnFlatFolderListChangedEvent comes straight from native code, with no wrapping
     * on this side.
     */
    override fun onFlatFolderListChanged(): OnFlatFolderListChangedEvent =
        Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientGroupService\$CppProxy.onFlatFolderListChanged()").let {
      assert(!destroyed.get())
      native_onFlatFolderListChanged(nativeRef, isRef)
    }

    private external fun native_onFlatFolderListChanged(_nativeRef: Long, _isRef: Boolean):
        OnFlatFolderListChangedEvent

    override fun canChangeFolders(): Boolean =
        Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientGroupService\$CppProxy.canChangeFolders()").let {
      assert(!destroyed.get())
      native_canChangeFolders(nativeRef, isRef)
    }

    private external fun native_canChangeFolders(_nativeRef: Long, _isRef: Boolean): Boolean

    override fun canMoveFolders(): Boolean =
        Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientGroupService\$CppProxy.canMoveFolders()").let {
      assert(!destroyed.get())
      native_canMoveFolders(nativeRef, isRef)
    }

    private external fun native_canMoveFolders(_nativeRef: Long, _isRef: Boolean): Boolean

    /**
     * getAndSet(true) returns the previous value. Only the first of any number of calls, explicit,
     * concurrent or from finalize, reaches nativeDestroy, and later calls do nothing.
     */
    public fun destroy() {
      val destroyed = this.destroyed.getAndSet(true)
      if (!destroyed) nativeDestroy(nativeRef, isRef)
    }

    /**
     * Runs when the garbage collector finalizes the proxy, at a time the JVM chooses. A proxy that
     * was never destroyed still reaches nativeDestroy, and after an earlier destroy this call is a
     * no-op.
     */
    public fun finalize() {
      destroy()
    }

    /**
     * Receives the same handle and flag as the proxied calls, and runs at most once per proxy.
     */
    private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
  }

  /**
   * Subclass this and implement onEvent to react to folder-list changes. Instances are handed to
   * native code through subscribe or subscribeUnmanaged.
   */
  @Keep
  public abstract class OnFlatFolderListChangedCallback(public val name: String = "") {
    /**
     * Returns the same value as the name property set by the constructor.
     */
    public fun name(): String = name

    /**
     * Takes no arguments, so the event carries no data about what changed.
     */
    public abstract fun onEvent(): Unit
  }

  /**
   * Subscription point for folder-list change notifications, obtained from
   * onFlatFolderListChanged.
   */
  @Keep
  public abstract class OnFlatFolderListChangedEvent {
    /**
     * cb is nullable and is passed to native code as is. The returned Subscription is the caller's
     * handle to this registration.
     */
    public abstract fun subscribe(cb: OnFlatFolderListChangedCallback?): Subscription

    /**
     * Registers cb without returning a Subscription, so this call gives the caller no handle for
     * the registration.
     */
    public abstract fun subscribeUnmanaged(cb: OnFlatFolderListChangedCallback?): Unit

    /**
     * Reports whether any registration exists, as answered by native code.
     */
    public abstract fun hasSubscriptions(): Boolean

    // Forwards every call to the native implementation behind nativeRef.
    public class CppProxy(
      private var nativeRef: Long,
      private var isRef: Boolean,
    ) : OnFlatFolderListChangedEvent() {
      /**
       * Same lifecycle guard as the outer proxy: set once by destroy and asserted false before
       * each native call.
       */
      private val destroyed: AtomicBoolean = AtomicBoolean(false)

      /**
       * Same zero-handle rejection as the outer proxy, so construction fails before any native
       * call can be made.
       */
      init {
        if (nativeRef == 0L) {
          throw java.lang.RuntimeException("nativeRef is zero")
        }
      }

      /**
       * The signature string uses $ between nested class names, matching JVM binary names.
       */
      override fun subscribe(cb: OnFlatFolderListChangedCallback?): Subscription =
          Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientGroupService\$OnFlatFolderListChangedEvent\$CppProxy.subscribe(ru.gardetra.sbis.crm.generated.ClientGroupService\$OnFlatFolderListChangedCallback)").let {
        assert(!destroyed.get())
        native_subscribe(nativeRef, isRef, cb)
      }

      private external fun native_subscribe(
        _nativeRef: Long,
        _isRef: Boolean,
        cb: OnFlatFolderListChangedCallback?,
      ): Subscription

      override fun subscribeUnmanaged(cb: OnFlatFolderListChangedCallback?): Unit =
          Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientGroupService\$OnFlatFolderListChangedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.crm.generated.ClientGroupService\$OnFlatFolderListChangedCallback)").let {
        assert(!destroyed.get())
        native_subscribeUnmanaged(nativeRef, isRef, cb)
      }

      private external fun native_subscribeUnmanaged(
        _nativeRef: Long,
        _isRef: Boolean,
        cb: OnFlatFolderListChangedCallback?,
      ): Unit

      override fun hasSubscriptions(): Boolean =
          Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientGroupService\$OnFlatFolderListChangedEvent\$CppProxy.hasSubscriptions()").let {
        assert(!destroyed.get())
        native_hasSubscriptions(nativeRef, isRef)
      }

      private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

      /**
       * Same at-most-once release as the outer proxy, through this class's own nativeDestroy.
       */
      public fun destroy() {
        val destroyed = this.destroyed.getAndSet(true)
        if (!destroyed) nativeDestroy(nativeRef, isRef)
      }

      /**
       * Finalization falls back to destroy, so an event proxy that was never destroyed explicitly
       * still releases its handle.
       */
      public fun finalize() {
        destroy()
      }

      private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
  }
}
