/*
 * Reads attachment and file contents through a native service. DocView declares four reads that
 * each return FileData or null. instance() in the companion obtains an object from native code,
 * and CppProxy implements the reads by forwarding its handle, isRef flag and the arguments to
 * external functions. The reads differ in form: plain, as a PDF, as a preview sized by width and
 * height, or a whole file looked up by redaction id. The proxy uses the same lifecycle as the
 * event proxies: it requires a nonzero handle and releases it once, through destroy or finalize.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

@Keep
public abstract class DocView
{
    // id is required and redactionId is optional. The return type allows null, so callers must
    // handle a missing result.
    public abstract fun readAttachment(
        id: UUID,
        redactionId: UUID?,
    ): FileData?

    public abstract fun readAttachmentAsPdf(
        id: UUID,
        redactionId: UUID?,
    ): FileData?

    public abstract fun readAttachmentAsPreview(
        id: UUID,
        redactionId: UUID?,
        width: Int,
        height: Int,
    ): FileData?

    public abstract fun readFile(redactionId: UUID): FileData?

    public class CppProxy : DocView
    {
        private val nativeRef : Long
        private val isRef : Boolean
        private val destroyed = AtomicBoolean(false)
        constructor(nativeRef : Long, isRef : Boolean)
        {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // A zero handle makes the constructor throw RuntimeException before the proxy can be
            // used.
            if (this.nativeRef == 0L)
            {
                throw RuntimeException("nativeRef is zero")
            }
        }

        public fun destroy()
        {
            // The first destroy or finalize to reach here releases the native object, and any
            // later call does nothing.
            if (!this.destroyed.getAndSet(true))
            {
                this.nativeDestroy(this.nativeRef, this.isRef)
            }
        }

        @Suppress("Deprecation")
        public fun finalize()
        {
            this.destroy()
        }

        override fun readAttachment(
            id: UUID,
            redactionId: UUID?,
        ): FileData?
        {
            // The reported signature string names both UUID parameters even though redactionId may
            // be null, so it identifies the method, not the argument values.
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.DocView\$CppProxy.readAttachment(java.util.UUID,java.util.UUID)")
            this.destroyed.get()
            return native_readAttachment(this.nativeRef, this.isRef, id, redactionId)
        }

        override fun readAttachmentAsPdf(
            id: UUID,
            redactionId: UUID?,
        ): FileData?
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.DocView\$CppProxy.readAttachmentAsPdf(java.util.UUID,java.util.UUID)")
            this.destroyed.get()
            return native_readAttachmentAsPdf(this.nativeRef, this.isRef, id, redactionId)
        }

        // width and height go to native code without any Kotlin range check, so zero or negative
        // values arrive there exactly as given.
        override fun readAttachmentAsPreview(
            id: UUID,
            redactionId: UUID?,
            width: Int,
            height: Int,
        ): FileData?
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.DocView\$CppProxy.readAttachmentAsPreview(java.util.UUID,java.util.UUID,int,int)")
            this.destroyed.get()
            return native_readAttachmentAsPreview(this.nativeRef, this.isRef, id, redactionId, width, height)
        }

        // Unlike the attachment reads, this one takes a non-null redactionId and no attachment id.
        override fun readFile(redactionId: UUID): FileData?
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.DocView\$CppProxy.readFile(java.util.UUID)")
            this.destroyed.get()
            return native_readFile(this.nativeRef, this.isRef, redactionId)
        }

        private external fun native_readAttachment(
            _nativeRef : Long,
            _isRef : Boolean,
            id: UUID,
            redactionId: UUID?,
        ) : FileData?

        private external fun native_readAttachmentAsPdf(
            _nativeRef : Long,
            _isRef : Boolean,
            id: UUID,
            redactionId: UUID?,
        ) : FileData?

        private external fun native_readAttachmentAsPreview(
            _nativeRef : Long,
            _isRef : Boolean,
            id: UUID,
            redactionId: UUID?,
            width: Int,
            height: Int,
        ) : FileData?

        private external fun native_readFile(_nativeRef : Long, _isRef : Boolean, redactionId: UUID) : FileData?

        private external fun nativeDestroy(nativeRef : Long, isRef : Boolean)

    }

    public companion object
    {

        // @JvmStatic makes instance a static method of DocView, so JNI binds it as a static native
        // method of that class. Whether the returned object is a CppProxy is decided in native
        // code.
        @JvmStatic
        public external fun instance(): DocView

    }
}
