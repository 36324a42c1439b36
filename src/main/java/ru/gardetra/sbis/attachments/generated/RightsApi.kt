/*
 * Declares access-rights operations on folders and objects: read a folder's right by UUID, query
 * rights through a filter, grant or change rights for subjects, read link info, toggle a link's
 * public availability, and reach the rights-refresh event. The static native instance() supplies
 * the object, and CppProxy carries out each call by passing its native handle to a matching
 * external function and returning the result unchanged. destroy frees the handle once, and
 * finalize calls it when the object is collected.
 */
package ru.gardetra.sbis.attachments.generated

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException

/**
 * Интерфейс для работы с правами доступа
 */
 abstract class RightsApi constructor(
) {

            /**
             * Unlike the other lookups, this one declares no checked exceptions for Java callers.
             */
            abstract fun getFolderAccessRight(id: UUID) : AccessRightType

            @Throws(AttachmentException::class, SbisException::class)
            abstract fun getAccessRights(rightsFilter: AccessRightsFilter
) : AccessRightsResult

            /**
             * Applies one right to every subject in the list for a single object.
             */
            @Throws(AttachmentException::class, SbisException::class)
            abstract fun provideAccessRight(objectId: Long, subjects: ArrayList<AccessSubject>, right: AccessRightType) : Unit

        /**
         * Returns the event that RightDataRefreshedCallback subscribers attach to.
         */
        abstract fun rightDataRefreshed() : RightDataRefreshedEvent

        /**
         * The result may be null; user_id is optional and is forwarded as given.
         */
        @Throws(AttachmentException::class, SbisException::class)
        abstract fun getLinkInfo(objectId: Long, user_id: String?) : LinkInfo?

            @Throws(AttachmentException::class, SbisException::class)
            abstract fun changeAccessRight(objectId: Long, subject: AccessSubject, right: AccessRightType) : Unit

                    /**
                     * true makes the link of the object publicly available, false withdraws that.
                     */
                    @Throws(AttachmentException::class, SbisException::class)
                    abstract fun changeLinkPubliclyAvailable(objectId: Long, availability: Boolean) : Unit

  class CppProxy: RightsApi
  {
    // Non-zero handle shared by every native_ call below.
    private val nativeRef : Long
    private val destroyed = AtomicBoolean(false)

    constructor(nativeRef : Long) {
      // Rejecting 0 here means no native call can receive a zero handle.
      if (nativeRef == 0L) {
          throw RuntimeException("nativeRef is zero")
      }
      this.nativeRef = nativeRef
    }

      fun destroy() {
          // Atomic check-and-set guarantees nativeDestroy runs only once across destroy, finalize
          // and competing threads.
          val destroyed = this.destroyed.getAndSet(true)
          if (!destroyed) nativeDestroy(this.nativeRef)
      }
      fun finalize() {
          destroy()
      }
      private external fun nativeDestroy(nativeRef: Long)


  // Each override passes nativeRef plus its arguments, in order, to the native function of the
  // same name.
  override fun getFolderAccessRight(id: UUID)  : AccessRightType{
    this.destroyed.get()
    val originalReturn : AccessRightType =
    native_getFolderAccessRight(this.nativeRef,  id)
    return originalReturn
  }
  private external fun native_getFolderAccessRight(_nativeRef : Long,id: UUID) : AccessRightType

  // The native parameter is named filter, but arguments are matched by position.
  override fun getAccessRights(rightsFilter: AccessRightsFilter)  : AccessRightsResult{
    this.destroyed.get()
    val originalReturn : AccessRightsResult =
    native_getAccessRights(this.nativeRef,  rightsFilter)
    return originalReturn
  }
  private external fun native_getAccessRights(_nativeRef : Long,filter: AccessRightsFilter) : AccessRightsResult

  // The list object is handed to native code as it is.
  override fun provideAccessRight(objectId: Long, subjects: ArrayList<AccessSubject>, right: AccessRightType)  : Unit{
    this.destroyed.get()
    val originalReturn : Unit =
    native_provideAccessRight(this.nativeRef,  objectId, subjects, right)
    return originalReturn
  }
  private external fun native_provideAccessRight(_nativeRef : Long,objectId: Long, subjects: ArrayList<AccessSubject>, access_right: AccessRightType) : Unit

  // The native side builds the returned event object.
  override fun rightDataRefreshed()  : RightDataRefreshedEvent{
    this.destroyed.get()
    val originalReturn : RightDataRefreshedEvent =
    native_rightDataRefreshed(this.nativeRef )
    return originalReturn
  }
  private external fun native_rightDataRefreshed(_nativeRef : Long) : RightDataRefreshedEvent

  // Both the user_id argument and the returned LinkInfo may be null.
  override fun getLinkInfo(objectId: Long, user_id: String?)  : LinkInfo?{
    this.destroyed.get()
    val originalReturn : LinkInfo? =
    native_getLinkInfo(this.nativeRef,  objectId, user_id)
    return originalReturn
  }
  private external fun native_getLinkInfo(_nativeRef : Long,objectId: Long, user_id: String?) : LinkInfo?

  override fun changeAccessRight(objectId: Long, subject: AccessSubject, right: AccessRightType)  : Unit{
    this.destroyed.get()
    val originalReturn : Unit =
    native_changeAccessRight(this.nativeRef,  objectId, subject, right)
    return originalReturn
  }
  private external fun native_changeAccessRight(_nativeRef : Long,objectId: Long, owner: AccessSubject, access_right: AccessRightType) : Unit

  // availability is passed unchanged as a Boolean.
  override fun changeLinkPubliclyAvailable(objectId: Long, availability: Boolean)  : Unit{
    this.destroyed.get()
    val originalReturn : Unit =
    native_changeLinkPubliclyAvailable(this.nativeRef,  objectId, availability)
    return originalReturn
  }
  private external fun native_changeLinkPubliclyAvailable(_nativeRef : Long,objectId: Long, availability: Boolean) : Unit
  }

  companion object {
      @JvmStatic external fun instance() : RightsApi
  }

}
