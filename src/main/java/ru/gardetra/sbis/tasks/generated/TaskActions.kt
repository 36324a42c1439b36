/*
 * Declares task operations (pinning, reassignment, dialog and document linking, face import,
 * description-file export, link editing and accessors for further docflow APIs) as an abstract
 * class, with CppProxy as an implementation that forwards each call to native code through JNI. A
 * caller gets an object from the native static instance() and calls methods on it. Each proxy
 * method passes its own signature string to Instrumentator, checks the destroyed flag, then hands
 * the native handle, the isRef flag and the arguments to an external function. The handle is
 * released once, by destroy() or by finalization, and the proxy must not be used after that.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mobile.docflow.generated.MassPassagesOperation
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow
import ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument
import ru.gardetra.sbis.recipients.generated.RecipientViewModel
import ru.gardetra.sbis.service.generated.CrudException

@Keep
abstract class TaskActions {

    abstract fun dataRefreshed(): DataRefreshedTaskActionsEvent

    /**
     * Builds the processing-button description for the given owner face, which goes to the
     * implementation unchanged.
     */
    abstract fun getProcessingButtonInfo(ownerFace: UUID): ProcessingButtonInfo

    /**
     * The filter factory is optional, so null is a legal argument, while the returned
     * MassPassagesOperation is declared non-null.
     */
    abstract fun getProcessingButtonOperation(f: ListFilterForTaskCardsFactory?): MassPassagesOperation

    /**
     * Produces text from two counts; no range check happens on the Kotlin side, so for example
     * executed = 7 with all = 5 is forwarded as is.
     */
    abstract fun getTextOfSuccessfulDocProcessing(executed: Int, all: Int): String

    /**
     * Has no arguments and no result, so its outcome is not reported to the caller through this
     * call.
     */
    abstract fun runPushSync()

    @Throws(DocumentNotFoundException::class, FatalException::class, NoNetworkException::class,
            NoRightsToReadException::class, OtherErrorsException::class, UnknownCloudErrorsException::class,
            CrudException::class, SbisException::class)
    abstract fun changePinnedState(registryTaskId: UUID, isPinned: Boolean)

    /**
     * Returns delegation details or null, as the nullable type allows; its list adds
     * FailedOfReassignmentException to the errors shared with changePinnedState.
     */
    @Throws(DocumentNotFoundException::class, FailedOfReassignmentException::class, FatalException::class,
            NoNetworkException::class, NoRightsToReadException::class, OtherErrorsException::class,
            UnknownCloudErrorsException::class, CrudException::class, SbisException::class)
    abstract fun reassign(fromFace: UUID, toFace: UUID): DelegateInfo?

    @Throws(DocumentNotFoundException::class, FailedOfReassignmentException::class, FatalException::class,
            NoNetworkException::class, NoRightsToReadException::class, OtherErrorsException::class,
            UnknownCloudErrorsException::class, CrudException::class, SbisException::class)
    /**
     * Undoes a reassignment named by a pair of faces, with the same exception list as reassign.
     */
    abstract fun cancelReassign(fromFace: UUID, toFace: UUID)

    @Throws(DocumentNotFoundException::class, FailedOfReassignmentException::class, FatalException::class,
            NoNetworkException::class, NoRightsToReadException::class, OtherErrorsException::class,
            UnknownCloudErrorsException::class, CrudException::class, SbisException::class)
    /**
     * Overload chosen by its single UUID argument; here the reassignment is named by a folder
     * rather than by a pair of faces.
     */
    abstract fun cancelReassign(folderUuid: UUID)

    @Throws(DocumentNotFoundException::class, FailedOfReassignmentException::class, FatalException::class,
            NoNetworkException::class, NoRightsToReadException::class, OtherErrorsException::class,
            UnknownCloudErrorsException::class, CrudException::class, SbisException::class)
    /**
     * Result is nullable like reassign; withSync is forwarded unchanged and its effect is decided
     * by the implementation.
     */
    abstract fun readReassign(fromFace: UUID, withSync: Boolean): DelegateInfo?

    abstract fun passagesApi(): IPassage

    /**
     * This accessor and the next two return further API objects; like passagesApi they take no
     * arguments and declare no exceptions.
     */
    abstract fun mobileDocflowApi(): MobileDocflow

    abstract fun mobileEdoLinkedDocsApi(): MobileLinkedDocument

    abstract fun docflowApiProvider(): DocflowApiProvider

    /**
     * Beyond the two general exception types, only OtherErrorsException is declared here.
     */
    @Throws(OtherErrorsException::class, CrudException::class, SbisException::class)
    abstract fun notifyDialogAboutDocument(dialog: UUID, task: TaskModel)

    /**
     * Takes the same arguments and declares the same exceptions as notifyDialogAboutDocument.
     */
    @Throws(OtherErrorsException::class, CrudException::class, SbisException::class)
    abstract fun linkDialogToDocument(dialog: UUID, task: TaskModel)

    /**
     * Returns the dialog's groups as a mutable ArrayList and declares no exceptions.
     */
    abstract fun getDialogGroups(dialog: UUID): ArrayList<DialogGroupModel>

    /**
     * Input and output are separate lists, and the declaration ties neither their sizes nor their
     * order together.
     */
    abstract fun importFacesInEdo(faces: ArrayList<RecipientViewModel>): ArrayList<DocFace>

    /**
     * Result is a HashMap keyed by file id; the declaration does not promise an entry for every
     * input id, so callers should handle a missing key.
     */
    @Throws(FatalException::class, CrudException::class, SbisException::class)
    abstract fun tryExportDescriptionFiles(fileLocalIds: ArrayList<UUID>): HashMap<UUID, ArrayList<DescriptionFile>>

    /**
     * Unlike removeLinks, this also declares DocumentNotFoundException.
     */
    @Throws(DocumentNotFoundException::class, FatalException::class, NoRightsToChangeMilestonesException::class,
            CrudException::class, SbisException::class)
    abstract fun addLinks(doc: UUID, bindableObjects: ArrayList<UUID>, linkType: LinkType)

    /**
     * Its exception list lacks DocumentNotFoundException, so Java callers are not forced to handle
     * it here.
     */
    @Throws(FatalException::class, NoRightsToChangeMilestonesException::class, CrudException::class,
            SbisException::class)
    abstract fun removeLinks(doc: UUID, bindableObjects: ArrayList<UUID>, linkType: LinkType)

    companion object {

        // @JvmStatic puts instance() on TaskActions itself, where default JNI binding looks for a
        // static native method; the declaration does not say whether repeated calls return the
        // same object.
        @JvmStatic
        external fun instance(): TaskActions

    }

    /**
     * Wraps a native object: nativeRef is its handle and isRef a flag forwarded with it to every
     * native call and to nativeDestroy; nothing in the class reassigns either.
     */
    class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
    ) : TaskActions() {

        /**
         * Set only by destroy(); getAndSet there lets the release happen at most once, even when
         * destroy() is called repeatedly or races with finalize().
         */
        private var destroyed = AtomicBoolean(false)

        init {
            // Rejects a zero handle with an unchecked RuntimeException, so every constructed proxy
            // holds a nonzero nativeRef.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        override fun dataRefreshed(
        ): DataRefreshedTaskActionsEvent {
            // Every proxy method takes the same three steps: report its signature string, check
            // the destroyed flag, then forward nativeRef, isRef and its arguments to the external
            // function of the same name. The string spells out the parameter types, so it has to
            // change whenever a signature does.
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskActions\$CppProxy.dataRefreshed()")
            // This is a Kotlin assert, evaluated only when JVM assertions are enabled, so callers
            // must themselves avoid using the proxy after destroy().
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(this.nativeRef, isRef)
        }

        override fun getProcessingButtonInfo(ownerFace: UUID): ProcessingButtonInfo {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskActions\$CppProxy.getProcessingButtonInfo(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getProcessingButtonInfo(this.nativeRef, isRef, ownerFace)
        }

        /**
         * A null f reaches native_getProcessingButtonOperation as null, matching the nullable
         * parameter of the external declaration.
         */
        override fun getProcessingButtonOperation(f: ListFilterForTaskCardsFactory?): MassPassagesOperation {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskActions\$CppProxy.getProcessingButtonOperation(ru.gardetra.sbis.tasks.generated.ListFilterForTaskCardsFactory)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getProcessingButtonOperation(this.nativeRef, isRef, f)
        }

        /**
         * Both counts cross as JVM ints, e.g. executed = 3 and all = 10 arrive as 3 and 10, and
         * the returned String is passed back without formatting on this side.
         */
        override fun getTextOfSuccessfulDocProcessing(executed: Int, all: Int): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskActions\$CppProxy.getTextOfSuccessfulDocProcessing(int,int)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getTextOfSuccessfulDocProcessing(this.nativeRef, isRef, executed, all)
        }

        /**
         * Returning the Unit result of the native call means the method completes only when
         * native_runPushSync returns.
         */
        override fun runPushSync() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskActions\$CppProxy.runPushSync()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_runPushSync(this.nativeRef, isRef)
        }

        /**
         * The Kotlin body has no throw of its own, so the listed exceptions can only come out of
         * native_changePinnedState.
         */
        @Throws(DocumentNotFoundException::class, FatalException::class, NoNetworkException::class,
                NoRightsToReadException::class, OtherErrorsException::class, UnknownCloudErrorsException::class,
                CrudException::class, SbisException::class)
        override fun changePinnedState(registryTaskId: UUID, isPinned: Boolean) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskActions\$CppProxy.changePinnedState(java.util.UUID,boolean)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_changePinnedState(this.nativeRef, isRef, registryTaskId, isPinned)
        }

        /**
         * A null from native_reassign is returned to the caller unchanged, matching the nullable
         * DelegateInfo of the override.
         */
        @Throws(DocumentNotFoundException::class, FailedOfReassignmentException::class, FatalException::class,
                NoNetworkException::class, NoRightsToReadException::class, OtherErrorsException::class,
                UnknownCloudErrorsException::class, CrudException::class, SbisException::class)
        override fun reassign(fromFace: UUID, toFace: UUID): DelegateInfo? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskActions\$CppProxy.reassign(java.util.UUID,java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_reassign(this.nativeRef, isRef, fromFace, toFace)
        }

        @Throws(DocumentNotFoundException::class, FailedOfReassignmentException::class, FatalException::class,
                NoNetworkException::class, NoRightsToReadException::class, OtherErrorsException::class,
                UnknownCloudErrorsException::class, CrudException::class, SbisException::class)
        /**
         * Calls the two-face overload of native_cancelReassign; default JNI binding tells
         * overloaded external functions apart by a name that also encodes the argument types.
         */
        override fun cancelReassign(fromFace: UUID, toFace: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskActions\$CppProxy.cancelReassign(java.util.UUID,java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_cancelReassign(this.nativeRef, isRef, fromFace, toFace)
        }

        @Throws(DocumentNotFoundException::class, FailedOfReassignmentException::class, FatalException::class,
                NoNetworkException::class, NoRightsToReadException::class, OtherErrorsException::class,
                UnknownCloudErrorsException::class, CrudException::class, SbisException::class)
        /**
         * Calls the single-UUID overload, with folderUuid as the third argument after the handle
         * and flag.
         */
        override fun cancelReassign(folderUuid: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskActions\$CppProxy.cancelReassign(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_cancelReassign(this.nativeRef, isRef, folderUuid)
        }

        @Throws(DocumentNotFoundException::class, FailedOfReassignmentException::class, FatalException::class,
                NoNetworkException::class, NoRightsToReadException::class, OtherErrorsException::class,
                UnknownCloudErrorsException::class, CrudException::class, SbisException::class)
        /**
         * withSync crosses as a JVM boolean, and the nullable result is returned unchanged.
         */
        override fun readReassign(fromFace: UUID, withSync: Boolean): DelegateInfo? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskActions\$CppProxy.readReassign(java.util.UUID,boolean)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_readReassign(this.nativeRef, isRef, fromFace, withSync)
        }

        /**
         * This accessor and the three after it return whatever object the native side hands back;
         * nothing here caches it, so each call crosses into native code again.
         */
        override fun passagesApi(
        ): IPassage {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskActions\$CppProxy.passagesApi()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_passagesApi(this.nativeRef, isRef)
        }

        override fun mobileDocflowApi(
        ): MobileDocflow {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskActions\$CppProxy.mobileDocflowApi()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_mobileDocflowApi(this.nativeRef, isRef)
        }

        override fun mobileEdoLinkedDocsApi(
        ): MobileLinkedDocument {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskActions\$CppProxy.mobileEdoLinkedDocsApi()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_mobileEdoLinkedDocsApi(this.nativeRef, isRef)
        }

        override fun docflowApiProvider(
        ): DocflowApiProvider {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskActions\$CppProxy.docflowApiProvider()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_docflowApiProvider(this.nativeRef, isRef)
        }

        /**
         * task goes over as a whole TaskModel object beside the dialog UUID, with no fields
         * extracted on this side.
         */
        @Throws(OtherErrorsException::class, CrudException::class, SbisException::class)
        override fun notifyDialogAboutDocument(dialog: UUID, task: TaskModel) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskActions\$CppProxy.notifyDialogAboutDocument(java.util.UUID,ru.gardetra.sbis.tasks.generated.TaskModel)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_notifyDialogAboutDocument(this.nativeRef, isRef, dialog, task)
        }

        @Throws(OtherErrorsException::class, CrudException::class, SbisException::class)
        override fun linkDialogToDocument(dialog: UUID, task: TaskModel) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskActions\$CppProxy.linkDialogToDocument(java.util.UUID,ru.gardetra.sbis.tasks.generated.TaskModel)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_linkDialogToDocument(this.nativeRef, isRef, dialog, task)
        }

        /**
         * The ArrayList returned by the native side goes straight to the caller.
         */
        override fun getDialogGroups(dialog: UUID): ArrayList<DialogGroupModel> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskActions\$CppProxy.getDialogGroups(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getDialogGroups(this.nativeRef, isRef, dialog)
        }

        /**
         * faces is handed over as the caller's own ArrayList, with no copy made on this side.
         */
        override fun importFacesInEdo(faces: ArrayList<RecipientViewModel>): ArrayList<DocFace> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskActions\$CppProxy.importFacesInEdo(java.util.ArrayList)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_importFacesInEdo(this.nativeRef, isRef, faces)
        }

        /**
         * The nested HashMap built by the native side is returned as is.
         */
        @Throws(FatalException::class, CrudException::class, SbisException::class)
        override fun tryExportDescriptionFiles(fileLocalIds: ArrayList<UUID>): HashMap<UUID, ArrayList<DescriptionFile>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskActions\$CppProxy.tryExportDescriptionFiles(java.util.ArrayList)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_tryExportDescriptionFiles(this.nativeRef, isRef, fileLocalIds)
        }

        @Throws(DocumentNotFoundException::class, FatalException::class, NoRightsToChangeMilestonesException::class,
                CrudException::class, SbisException::class)
        /**
         * addLinks and removeLinks share one argument shape: the document, the objects to bind and
         * the LinkType value.
         */
        override fun addLinks(doc: UUID, bindableObjects: ArrayList<UUID>, linkType: LinkType) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskActions\$CppProxy.addLinks(java.util.UUID,java.util.ArrayList,ru.gardetra.sbis.tasks.generated.LinkType)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_addLinks(this.nativeRef, isRef, doc, bindableObjects, linkType)
        }

        @Throws(FatalException::class, NoRightsToChangeMilestonesException::class, CrudException::class,
                SbisException::class)
        /**
         * Forwards the same argument shape as addLinks, but to native_removeLinks.
         */
        override fun removeLinks(doc: UUID, bindableObjects: ArrayList<UUID>, linkType: LinkType) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskActions\$CppProxy.removeLinks(java.util.UUID,java.util.ArrayList,ru.gardetra.sbis.tasks.generated.LinkType)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_removeLinks(this.nativeRef, isRef, doc, bindableObjects, linkType)
        }

        /**
         * The JVM runs this when the unreachable proxy is finalized; it releases the native object
         * if destroy() was not called earlier and otherwise does nothing.
         */
        fun finalize() {
            destroy()
        }

        /**
         * May be called any number of times; only the first call reaches nativeDestroy.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef, isRef)
            }
        }

        /**
         * Frees the native object behind nativeRef; destroy() guards it so it runs at most once
         * per proxy.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        /**
         * Each native_ function takes the handle and isRef first, then the Kotlin method's
         * arguments in the same order; changing an override's parameters means changing this
         * declaration and its native counterpart together.
         */
        private external fun native_dataRefreshed(
                nativeRef: Long,
                isRef: Boolean
        ): DataRefreshedTaskActionsEvent

        private external fun native_getProcessingButtonInfo(
                nativeRef: Long,
                isRef: Boolean,
                ownerFace: UUID
        ): ProcessingButtonInfo

        private external fun native_getProcessingButtonOperation(
                nativeRef: Long,
                isRef: Boolean,
                f: ListFilterForTaskCardsFactory?
        ): MassPassagesOperation

        private external fun native_getTextOfSuccessfulDocProcessing(
                nativeRef: Long,
                isRef: Boolean,
                executed: Int,
                all: Int
        ): String

        private external fun native_runPushSync(
                nativeRef: Long,
                isRef: Boolean
        )

        private external fun native_changePinnedState(
                nativeRef: Long,
                isRef: Boolean,
                registryTaskId: UUID,
                isPinned: Boolean
        )

        /**
         * Its nullable result is how a null DelegateInfo reaches the caller of reassign.
         */
        private external fun native_reassign(
                nativeRef: Long,
                isRef: Boolean,
                fromFace: UUID,
                toFace: UUID
        ): DelegateInfo?

        private external fun native_cancelReassign(
                nativeRef: Long,
                isRef: Boolean,
                fromFace: UUID,
                toFace: UUID
        )

        /**
         * Three-parameter overload that serves cancelReassign(folderUuid).
         */
        private external fun native_cancelReassign(
                nativeRef: Long,
                isRef: Boolean,
                folderUuid: UUID
        )

        /**
         * Same parameters as readReassign, after the handle and flag.
         */
        private external fun native_readReassign(
                nativeRef: Long,
                isRef: Boolean,
                fromFace: UUID,
                withSync: Boolean
        ): DelegateInfo?

        private external fun native_passagesApi(
                nativeRef: Long,
                isRef: Boolean
        ): IPassage

        private external fun native_mobileDocflowApi(
                nativeRef: Long,
                isRef: Boolean
        ): MobileDocflow

        private external fun native_mobileEdoLinkedDocsApi(
                nativeRef: Long,
                isRef: Boolean
        ): MobileLinkedDocument

        private external fun native_docflowApiProvider(
                nativeRef: Long,
                isRef: Boolean
        ): DocflowApiProvider

        private external fun native_notifyDialogAboutDocument(
                nativeRef: Long,
                isRef: Boolean,
                dialog: UUID,
                task: TaskModel
        )

        private external fun native_linkDialogToDocument(
                nativeRef: Long,
                isRef: Boolean,
                dialog: UUID,
                task: TaskModel
        )

        private external fun native_getDialogGroups(
                nativeRef: Long,
                isRef: Boolean,
                dialog: UUID
        ): ArrayList<DialogGroupModel>

        private external fun native_importFacesInEdo(
                nativeRef: Long,
                isRef: Boolean,
                faces: ArrayList<RecipientViewModel>
        ): ArrayList<DocFace>

        private external fun native_tryExportDescriptionFiles(
                nativeRef: Long,
                isRef: Boolean,
                fileLocalIds: ArrayList<UUID>
        ): HashMap<UUID, ArrayList<DescriptionFile>>

        private external fun native_addLinks(
                nativeRef: Long,
                isRef: Boolean,
                doc: UUID,
                bindableObjects: ArrayList<UUID>,
                linkType: LinkType
        )

        /**
         * Same parameters as native_addLinks, in the same order.
         */
        private external fun native_removeLinks(
                nativeRef: Long,
                isRef: Boolean,
                doc: UUID,
                bindableObjects: ArrayList<UUID>,
                linkType: LinkType
        )

    }
}
