/*
 * Declares the operations on a discussion's attachments and folders, each returning a
 * CommandStatus, with the work done in native code. instance() fetches an implementation from the
 * native side, and CppProxy is the Kotlin face of a native object held as a Long handle. Every
 * proxy method first calls Instrumentator.invokeSteps with its own signature string and asserts
 * the proxy is not destroyed. It then passes nativeRef, isRef and its arguments unchanged to a
 * matching private native_ function. The handle is released through destroy or finalize by
 * nativeDestroy, at most once.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.common.generated.CommandStatus

/**
 * Контроллер работы с вложениями чатов/каналов.
 */
@Keep
abstract class ThemeAttachmentController {

    /**
     * Прикрепить файлы к обсуждению.
     *
     * @param themeId                           Идентификатор обсуждения.
     * @param folderId                          Идентификатор папки обсуждения, null, если папки не используются.
     * @param files                             Коллекция моделей файлов для прикрепления к обсуждению.
     * @return                                  CommandStatus.
     */
    abstract fun attachFiles(themeId: UUID, folderId: UUID?, files: ArrayList<FileInfo>): CommandStatus

    /**
     * Создать папку обсуждения.
     *
     * @param themeId                           Идентификатор обсуждения.
     * @param parentId                          Идентификатор родительской папки, null, если папка создаётся в корне.
     * @param name                              Имя создаваемой папки.
     * @return                                  CommandStatus.
     */
    abstract fun createFolder(themeId: UUID, name: String, parentId: UUID?): CommandStatus

    /**
     * Удалить папку обсуждения.<br><br>Удаляет папку с указанным идентификатором.
     *
     * @param themeId                           Идентификатор обсуждения.
     * @param folderId                          Идентификатор папки.
     * @return                                  CommandStatus.
     */
    abstract fun deleteFolder(themeId: UUID, folderId: UUID): CommandStatus

    /**
     * Открепление вложения от обсуждения.
     *
     * @param themeId                           Идентификатор обсуждения.
     * @param attachmentId                      Идентификатор открепляемого вложения.
     * @return                                  CommandStatus.
     */
    abstract fun detachFile(themeId: UUID, attachmentId: UUID): CommandStatus

    /**
     * Переместить вложение.
     *
     * @param themeId                           Идентификатор обсуждения.
     * @param attachmentId                      Идентификатор перемещаемого вложения.
     * @param folderId                          Идентификатор папки, в которую нужно переместить вложение,
     *                                          null для перемещения в корень.
     * @return                                  CommandStatus.
     */
    abstract fun moveAttachment(themeId: UUID, attachmentId: UUID, folderId: UUID?): CommandStatus

    /**
     * Закрепить вложение.
     *
     * @param themeId                           Идентификатор чата/канала.
     * @param attachmentId                      Идентификатор закрепляемого вложения.
     * @return                                  CommandStatus.
     */
    abstract fun pin(themeId: UUID, attachmentId: UUID): CommandStatus

    /**
     * Переименовать папку чата/канала.
     *
     * @param themeId                           Идентификатор обсуждения.
     * @param folderId                          Идентификатор папки для переименования.
     * @param newName                           Новое имя папки.
     * @return                                  CommandStatus.
     */
    abstract fun renameFolder(themeId: UUID, folderId: UUID, newName: String): CommandStatus

    /**
     * Открепить вложение.
     *
     * @param themeId                           Идентификатор чата/канала.
     * @param attachmentId                      Идентификатор открепляемого вложения.
     * @return                                  CommandStatus.
     */
    abstract fun unpin(themeId: UUID, attachmentId: UUID): CommandStatus

    companion object {
        /**
         * Получение экземпляра ThemeAttachmentController
         * @return Возвращает экземпляр ThemeAttachmentController
         */
        @JvmStatic
        external fun instance(): ThemeAttachmentController
    }

    /**
     * Holds only the handle, the isRef flag and the destroyed flag, and every result it returns
     * comes from the native_ calls.
     */
    class CppProxy(
        nativeRef: Long,
        isRef: Boolean
    ) : ThemeAttachmentController() {

        /**
         * Checks the constructor parameter before the properties below are initialised, so
         * CppProxy(0L, true) throws RuntimeException with the message nativeRef is zero and no
         * proxy exists with a zero handle.
         */
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Passed as _nativeRef to every native_ call and to nativeDestroy, and never reassigned in
         * this class.
         */
        private var nativeRef: Long = nativeRef

        /**
         * Set once by destroy and never cleared, so destroy and finalize, which may run on
         * different threads, agree on which one releases the handle.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        /**
         * Forwarded as is next to nativeRef, and this class never branches on it.
         */
        private var isRef: Boolean = isRef

        /**
         * folderId may be null and is forwarded that way to native_attachFiles, while themeId and
         * files are non-null types.
         */
        public override fun attachFiles(
                themeId: UUID,
                folderId: UUID?,
                files: ArrayList<FileInfo>
        ): CommandStatus {
            // Runs before the destroyed check, so it is invoked even for a call made after
            // destroy.
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ThemeAttachmentController\$CppProxy.attachFiles(java.util.UUID,java.util.UUID,java.util.ArrayList)")
            // Only takes effect when assertions are enabled at runtime, and in that case a call
            // after destroy throws AssertionError instead of reaching native code.
            assert(!destroyed.get())
            return native_attachFiles(nativeRef, isRef, themeId, folderId, files)
        }

        /**
         * The parameters come in the order themeId, name, parentId, and native_createFolder takes
         * them in that same order, so a reordering must change both. A null parentId is forwarded
         * unchanged.
         */
        public override fun createFolder(
                themeId: UUID,
                name: String,
                parentId: UUID?
        ): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ThemeAttachmentController\$CppProxy.createFolder(java.util.UUID,java.lang.String,java.util.UUID)")
            assert(!destroyed.get())
            return native_createFolder(nativeRef, isRef, themeId, name, parentId)
        }

        /**
         * Both ids are non-null, and the CommandStatus from native code is returned without
         * inspection.
         */
        public override fun deleteFolder(themeId: UUID, folderId: UUID): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ThemeAttachmentController\$CppProxy.deleteFolder(java.util.UUID,java.util.UUID)")
            assert(!destroyed.get())
            return native_deleteFolder(nativeRef, isRef, themeId, folderId)
        }

        /**
         * The first call sets destroyed and calls nativeDestroy with the handle and flag. Any
         * later call, including the one from finalize, does nothing.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this@CppProxy.nativeRef, isRef)
            }
        }

        public override fun detachFile(themeId: UUID, attachmentId: UUID): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ThemeAttachmentController\$CppProxy.detachFile(java.util.UUID,java.util.UUID)")
            assert(!destroyed.get())
            return native_detachFile(nativeRef, isRef, themeId, attachmentId)
        }

        /**
         * The garbage collector calls this before it reclaims the proxy, so the native object is
         * released even if destroy is never called. After an explicit destroy, it does nothing.
         */
        fun finalize() {
            destroy()
        }

        /**
         * A null folderId is forwarded as is to native_moveAttachment.
         */
        public override fun moveAttachment(
                themeId: UUID,
                attachmentId: UUID,
                folderId: UUID?
        ): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ThemeAttachmentController\$CppProxy.moveAttachment(java.util.UUID,java.util.UUID,java.util.UUID)")
            assert(!destroyed.get())
            return native_moveAttachment(nativeRef, isRef, themeId, attachmentId, folderId)
        }

        /**
         * pin and unpin take the same arguments and differ only in which native function they
         * call.
         */
        public override fun pin(themeId: UUID, attachmentId: UUID): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ThemeAttachmentController\$CppProxy.pin(java.util.UUID,java.util.UUID)")
            assert(!destroyed.get())
            return native_pin(nativeRef, isRef, themeId, attachmentId)
        }

        public override fun renameFolder(
                themeId: UUID,
                folderId: UUID,
                newName: String
        ): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ThemeAttachmentController\$CppProxy.renameFolder(java.util.UUID,java.util.UUID,java.lang.String)")
            assert(!destroyed.get())
            return native_renameFolder(nativeRef, isRef, themeId, folderId, newName)
        }

        public override fun unpin(themeId: UUID, attachmentId: UUID): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ThemeAttachmentController\$CppProxy.unpin(java.util.UUID,java.util.UUID)")
            assert(!destroyed.get())
            return native_unpin(nativeRef, isRef, themeId, attachmentId)
        }

        /**
         * Frees the native object behind nativeRef. It is reached only through destroy, whose
         * atomic flag limits it to one call per proxy.
         */
        private external fun nativeDestroy (
                nativeRef: Long,
                isRef: Boolean
        )

        /**
         * Each native_ function takes the handle and flag first, then the public method's
         * arguments in the same order. These are JNI entry points with no Kotlin body.
         */
        private external fun native_attachFiles(
                _nativeRef: Long,
                _isRef: Boolean,
                themeId: UUID,
                folderId: UUID?,
                files: ArrayList<FileInfo>
        ): CommandStatus

        private external fun native_createFolder(
                _nativeRef: Long,
                _isRef: Boolean,
                themeId: UUID,
                name: String,
                parentId: UUID?
        ): CommandStatus

        private external fun native_deleteFolder(
                _nativeRef: Long,
                _isRef: Boolean,
                themeId: UUID,
                folderId: UUID
        ): CommandStatus

        private external fun native_detachFile(
                _nativeRef: Long,
                _isRef: Boolean,
                themeId: UUID,
                attachmentId: UUID
        ): CommandStatus

        private external fun native_moveAttachment(
                _nativeRef: Long,
                _isRef: Boolean,
                themeId: UUID,
                attachmentId: UUID,
                folderId: UUID?
        ): CommandStatus

        private external fun native_pin(
                _nativeRef: Long,
                _isRef: Boolean,
                themeId: UUID,
                attachmentId: UUID
        ): CommandStatus

        private external fun native_renameFolder(
                _nativeRef: Long,
                _isRef: Boolean,
                themeId: UUID,
                folderId: UUID,
                newName: String
        ): CommandStatus

        private external fun native_unpin(
                _nativeRef: Long,
                _isRef: Boolean,
                themeId: UUID,
                attachmentId: UUID
        ): CommandStatus

    }
}
