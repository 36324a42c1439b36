/*
 * Exposes access-rights operations on attachments: reading rights, granting or changing a
 * subject's right, toggling public links, and reading link and folder rights. The CppProxy
 * subclass forwards every call to an external native function together with its stored handle. The
 * shared instance comes from the static instance() native call. Each proxy method first calls
 * Instrumentator.invokeSteps with its own signature string, then asserts the proxy is not
 * destroyed, then delegates. destroy or finalize frees the handle at most once, and
 * rightDataRefreshed hands out a RightDataRefreshedEvent whose subscribe methods take
 * RightDataRefreshedCallback instances.
 */
package ru.gardetra.sbis.attachments_mobile.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.RpcException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.attachments.generated.AttachmentException

@Keep
abstract class RightsApi {

    companion object {
        @JvmStatic
        external fun instance(): RightsApi
    }

    @Throws(
        AttachmentException::class,
        NetworkException::class,
        RpcException::class,
        SbisException::class
    )
    abstract fun getAccessRights(rightsFilter: AccessRightsFilter): AccessRightsResult

    @Throws(
        AttachmentException::class,
        NetworkException::class,
        RpcException::class,
        SbisException::class
    )
    /**
     * Takes an ArrayList of subjects with one right type, whereas changeAccessRight takes a single
     * subject.
     */
    abstract fun provideAccessRight(
        attachId: Long,
        subjects: ArrayList<AccessSubject>,
        right: AccessRightType
    ): Unit

    @Throws(
        AttachmentException::class,
        NetworkException::class,
        RpcException::class,
        SbisException::class
    )
    abstract fun changeAccessRight(
        attachId: Long,
        subject: AccessSubject,
        right: AccessRightType
    ): Unit

    @Throws(
        AttachmentException::class,
        NetworkException::class,
        RpcException::class,
        SbisException::class
    )
    abstract fun changeLinkPubliclyAvailable(attachId: Long, publiclyAvailable: Boolean): Unit

    @Throws(
        AttachmentException::class,
        NetworkException::class,
        RpcException::class,
        SbisException::class
    )
    /**
     * Both objectName and the result may be null, so callers must handle a missing LinkInfo.
     */
    abstract fun getLinkInfo(attachId: Long, objectName: String?): LinkInfo?

    abstract fun getFolderAccessRight(id: UUID): AccessRightType

    abstract fun rightDataRefreshed(): RightDataRefreshedEvent

    /**
     * A nativeRef of 0 is rejected by the init block; isRef is forwarded unchanged to every native
     * call and to nativeDestroy.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : RightsApi() {

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Flipped by the first destroy call; getAndSet makes nativeDestroy run at most once, even
         * if destroy is called explicitly and then from finalize, or from two threads at once.
         */
        private val destroyed = AtomicBoolean(false)

        /**
         * The JVM may call this when the proxy is garbage collected, so a proxy never destroyed
         * explicitly still frees its handle; after an earlier destroy it does nothing.
         */
        fun finalize() {
            destroy()
        }

        fun destroy() {
            val wasDestroyed = this.destroyed.getAndSet(true)
            if (!wasDestroyed) this.nativeDestroy(this.nativeRef, this.isRef)
        }

        @Throws(
            AttachmentException::class,
            NetworkException::class,
            RpcException::class,
            SbisException::class
        )
        override fun getAccessRights(rightsFilter: AccessRightsFilter): AccessRightsResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments_mobile.generated.RightsApi\$CppProxy.getAccessRights(ru.gardetra.sbis.attachments_mobile.generated.AccessRightsFilter)")
            // The assertion only runs when JVM assertions are enabled.
            assert(!this.destroyed.get())
            return this.native_getAccessRights(this.nativeRef, this.isRef, rightsFilter)
        }

        @Throws(
            AttachmentException::class,
            NetworkException::class,
            RpcException::class,
            SbisException::class
        )
        override fun provideAccessRight(
            attachId: Long,
            subjects: ArrayList<AccessSubject>,
            right: AccessRightType
        ): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments_mobile.generated.RightsApi\$CppProxy.provideAccessRight(long,java.util.ArrayList,ru.gardetra.sbis.attachments_mobile.generated.AccessRightType)")
            assert(!this.destroyed.get())
            // subjects and right are passed through as given; this method returns whatever Unit
            // the native call returns.
            return this.native_provideAccessRight(this.nativeRef, this.isRef, attachId, subjects, right)
        }

        @Throws(
            AttachmentException::class,
            NetworkException::class,
            RpcException::class,
            SbisException::class
        )
        override fun changeAccessRight(
            attachId: Long,
            subject: AccessSubject,
            right: AccessRightType
        ): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments_mobile.generated.RightsApi\$CppProxy.changeAccessRight(long,ru.gardetra.sbis.attachments_mobile.generated.AccessSubject,ru.gardetra.sbis.attachments_mobile.generated.AccessRightType)")
            assert(!this.destroyed.get())
            return this.native_changeAccessRight(this.nativeRef, this.isRef, attachId, subject, right)
        }

        @Throws(
            AttachmentException::class,
            NetworkException::class,
            RpcException::class,
            SbisException::class
        )
        override fun changeLinkPubliclyAvailable(attachId: Long, publiclyAvailable: Boolean): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments_mobile.generated.RightsApi\$CppProxy.changeLinkPubliclyAvailable(long,boolean)")
            assert(!this.destroyed.get())
            return this.native_changeLinkPubliclyAvailable(this.nativeRef, this.isRef, attachId, publiclyAvailable)
        }

        @Throws(
            AttachmentException::class,
            NetworkException::class,
            RpcException::class,
            SbisException::class
        )
        override fun getLinkInfo(attachId: Long, objectName: String?): LinkInfo? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments_mobile.generated.RightsApi\$CppProxy.getLinkInfo(long,java.lang.String)")
            assert(!this.destroyed.get())
            return this.native_getLinkInfo(this.nativeRef, this.isRef, attachId, objectName)
        }

        override fun getFolderAccessRight(id: UUID): AccessRightType {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments_mobile.generated.RightsApi\$CppProxy.getFolderAccessRight(java.util.UUID)")
            assert(!this.destroyed.get())
            return this.native_getFolderAccessRight(this.nativeRef, this.isRef, id)
        }

        override fun rightDataRefreshed(): RightDataRefreshedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments_mobile.generated.RightsApi\$CppProxy.rightDataRefreshed()")
            assert(!this.destroyed.get())
            return this.native_rightDataRefreshed(this.nativeRef, this.isRef)
        }

        private external fun native_changeAccessRight(
            nativeRef: Long,
            isRef: Boolean,
            attachId: Long,
            subject: AccessSubject,
            right: AccessRightType
        ): Unit

        private external fun native_changeLinkPubliclyAvailable(
            nativeRef: Long,
            isRef: Boolean,
            attachId: Long,
            publiclyAvailable: Boolean
        ): Unit

        private external fun native_getAccessRights(
            nativeRef: Long,
            isRef: Boolean,
            rightsFilter: AccessRightsFilter
        ): AccessRightsResult

        private external fun native_getFolderAccessRight(nativeRef: Long, isRef: Boolean, id: UUID): AccessRightType

        private external fun native_getLinkInfo(
            nativeRef: Long,
            isRef: Boolean,
            attachId: Long,
            objectName: String?
        ): LinkInfo?

        private external fun native_provideAccessRight(
            nativeRef: Long,
            isRef: Boolean,
            attachId: Long,
            subjects: ArrayList<AccessSubject>,
            right: AccessRightType
        ): Unit

        private external fun native_rightDataRefreshed(nativeRef: Long, isRef: Boolean): RightDataRefreshedEvent

        /**
         * Private and called only from destroy, so the destroyed flag guards every call to it.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
