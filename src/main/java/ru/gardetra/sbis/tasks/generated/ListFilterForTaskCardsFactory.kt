/*
 * Declares a chainable set of configuration calls whose work is done in native code through JNI,
 * plus one concrete class, CppProxy, that forwards each call there. A caller gets an instance from
 * the static getObject, calls any of the setters in any order, and chains them because each
 * returns a ListFilterForTaskCardsFactory; build then returns a result of the same type, and
 * getHash returns a Long. CppProxy keeps a native handle and a flag and passes both to every
 * private external function. Before crossing into native code it reports the call by signature to
 * Instrumentator. Its destroy releases the handle at most once, and finalize calls destroy during
 * garbage collection.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import java.util.ArrayList
import java.util.Date
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Keep stops shrinkers from removing or renaming this class and its members, which matters because
 * native code finds the external functions and the return types by their JVM names.
 */
@Keep
abstract class ListFilterForTaskCardsFactory
{
    // Kotlin has no checked exceptions, so Throws adds SbisException to the JVM signature and Java
    // callers can catch it; build is the only member that declares it.
    @Throws(SbisException::class)
    abstract fun build(): ListFilterForTaskCardsFactory

    // Returns a native-computed Long. Nothing in the Kotlin layer caches it, so each call crosses
    // into native code again.
    abstract fun getHash(): Long

    // One of two setFilter overloads: this one takes a list of Group, the other a Folder. Overload
    // choice is by the static argument type.
    abstract fun setFilter(filters: ArrayList<Group>): ListFilterForTaskCardsFactory

    abstract fun setFilter(folder: Folder): ListFilterForTaskCardsFactory

    // The whole java.util.Date object is handed to native code; no time zone or rounding is
    // applied on the Kotlin side.
    abstract fun setFilterByDeadline(deadline: Date): ListFilterForTaskCardsFactory

    // Document filters come in two forms, Long ids here and UUIDs in the next method, and both
    // carry the same forPointInsertion flag; the Kotlin layer does not enforce whether a caller
    // may use both.
    abstract fun setFilterByDocumentCloudIds(documents: ArrayList<Long>, forPointInsertion: Boolean): ListFilterForTaskCardsFactory

    abstract fun setFilterByDocumentUuids(documents: ArrayList<UUID>, forPointInsertion: Boolean): ListFilterForTaskCardsFactory

    // List-taking setters accept an empty ArrayList and pass it as is; any meaning of empty is
    // decided in native code.
    abstract fun setFilterByFaces(faces: ArrayList<UUID>): ListFilterForTaskCardsFactory

    // MarksOff takes the excluded marks and MarksOn the included ones, as two separate calls with
    // the same MarksOnTask type.
    abstract fun setFilterByMarksOff(byExcludedMarks: MarksOnTask): ListFilterForTaskCardsFactory

    abstract fun setFilterByMarksOn(byIncludedMarks: MarksOnTask): ListFilterForTaskCardsFactory

    abstract fun setFilterByMilestones(milestones: ArrayList<UUID>): ListFilterForTaskCardsFactory

    // OverdueAll takes a Boolean while OverduePeriod takes an OverdueType. They are independent
    // setters, and nothing here makes one reset the other.
    abstract fun setFilterByOverdueAll(isOverdueAll: Boolean): ListFilterForTaskCardsFactory

    abstract fun setFilterByOverduePeriod(overdueType: OverdueType): ListFilterForTaskCardsFactory

    // Uses the fully qualified PhaseId name, although the type sits in this same package and the
    // shorter name would resolve to the same class.
    abstract fun setFilterByPhases(phases: ArrayList<ru.gardetra.sbis.tasks.generated.PhaseId>): ListFilterForTaskCardsFactory

    // Same Long-or-UUID pairing and forPointInsertion flag as the document filters, applied to
    // registry tasks.
    abstract fun setFilterByRegistryTasksCloudIds(registryTasks: ArrayList<Long>, forPointInsertion: Boolean): ListFilterForTaskCardsFactory

    abstract fun setFilterByRegistryTasksUuids(registryTasks: ArrayList<UUID>, forPointInsertion: Boolean): ListFilterForTaskCardsFactory

    abstract fun setFilterByRegulations(regulations: ArrayList<UUID>): ListFilterForTaskCardsFactory

    abstract fun setFilterByUnread(isOnlyUnread: Boolean): ListFilterForTaskCardsFactory

    // setFolder takes a bare UUID, unlike setFilter(Folder), which takes a Folder object; they are
    // separate methods with separate native entry points.
    abstract fun setFolder(folder: UUID): ListFilterForTaskCardsFactory

    abstract fun setIsTabletMode(withTabletSidePanel: Boolean): ListFilterForTaskCardsFactory

    abstract fun setLinkedDialog(dialog: UUID): ListFilterForTaskCardsFactory

    abstract fun setLinkedDocument(document: UUID): ListFilterForTaskCardsFactory

    abstract fun setNavigation(nav: AnchorNavigation): ListFilterForTaskCardsFactory

    abstract fun setOwnerFace(face: UUID): ListFilterForTaskCardsFactory

    // setRegistry and setTab both take a BranchType but go to different native functions, so
    // swapping them compiles yet changes behavior.
    abstract fun setRegistry(regostryType: BranchType): ListFilterForTaskCardsFactory

    // The text is forwarded without being compared to getMinSearchTextSize.
    abstract fun setSearchText(text: String): ListFilterForTaskCardsFactory

    abstract fun setStartPosition(startPosition: DialogGroupType): ListFilterForTaskCardsFactory

    abstract fun setTab(tab: BranchType): ListFilterForTaskCardsFactory

    abstract fun setWithSubfolders(isSelect: Boolean): ListFilterForTaskCardsFactory

    abstract fun setWithinSameFolderOwner(withinSameFolderOwner: Boolean): ListFilterForTaskCardsFactory

    // The only concrete implementation here. Every override follows the same three steps: record
    // the call with Instrumentator, read the destroyed flag, then return what the matching
    // external function returns.
    class CppProxy
    // nativeRef and isRef are declared var but are never reassigned in this class; both are passed
    // unchanged to every native call, including nativeDestroy.
    constructor(private var nativeRef: Long, private var isRef: Boolean) : ListFilterForTaskCardsFactory()
    {

        init
        {
            // A zero handle is rejected at construction, so no proxy exists whose native calls
            // would get a null handle; for example, CppProxy(0L, false) throws a RuntimeException
            // with the message "nativeRef is zero".
            if (nativeRef == 0L)
            {
                throw RuntimeException("nativeRef is zero")
            }
        }

        // Starts false and is set to true only by destroy. Because it is atomic, concurrent
        // destroy calls, or finalize racing an explicit destroy, cannot both see false.
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        @Throws(SbisException::class)
        public override fun build(): ListFilterForTaskCardsFactory
        {
            // The string names this class and method in JVM form, and the backslash before the
            // dollar sign stops Kotlin from reading $CppProxy as a string template. A new method
            // should follow the same format, with Java type names such as boolean and
            // java.util.ArrayList and no generic arguments.
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskCardsFactory\$CppProxy.build()")
            destroyed.get()
            return native_build(nativeRef, isRef)
        }
        // Each external function takes the handle and the flag first, then the public method's
        // arguments in the same order.
        private external fun native_build(_nativeRef: Long, _isRef: Boolean): ListFilterForTaskCardsFactory

        // Can be called more than once and from any thread; only the first call reaches
        // nativeDestroy. No setter checks the flag's value, so calling a setter after destroy
        // still passes the old handle to native code.
        fun destroy()
        {
            // getAndSet returns the old value and stores true in one atomic step. The first call
            // reads false and destroys; a second call reads true and skips. Separate get and set
            // calls would leave a gap in which two threads both read false.
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        // Runs destroy when the garbage collector finalizes the proxy, so an instance that nobody
        // destroyed explicitly still releases its handle. Finalization timing is not guaranteed,
        // so calling destroy explicitly frees it sooner.
        fun finalize() { destroy() }
        // Like build, this forwards the handle and flag. The value comes entirely from
        // native_getHash, and the Kotlin side never combines or alters it.
        public override fun getHash(): Long
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskCardsFactory\$CppProxy.getHash()")
            destroyed.get()
            return native_getHash(nativeRef, isRef)
        }
        private external fun native_getHash(_nativeRef: Long, _isRef: Boolean): Long

        // Overrides the Folder overload. Its native_setFilter shares a name with the Group-list
        // overload, and JNI tells the two apart by parameter signature.
        public override fun setFilter(folder: Folder): ListFilterForTaskCardsFactory
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskCardsFactory\$CppProxy.setFilter(ru.gardetra.sbis.tasks.generated.Folder)")
            destroyed.get()
            return native_setFilter(nativeRef, isRef, folder)
        }
        private external fun native_setFilter(_nativeRef: Long, _isRef: Boolean, folder: Folder): ListFilterForTaskCardsFactory

        public override fun setFilterByDeadline(deadline: Date): ListFilterForTaskCardsFactory
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskCardsFactory\$CppProxy.setFilterByDeadline(java.util.Date)")
            destroyed.get()
            return native_setFilterByDeadline(nativeRef, isRef, deadline)
        }
        private external fun native_setFilterByDeadline(_nativeRef: Long, _isRef: Boolean, deadline: Date): ListFilterForTaskCardsFactory

        // Both arguments go straight through. The list keeps its boxed Long elements, and the
        // Boolean is passed as a JVM boolean.
        public override fun setFilterByDocumentCloudIds(documents: ArrayList<Long>, forPointInsertion: Boolean): ListFilterForTaskCardsFactory
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskCardsFactory\$CppProxy.setFilterByDocumentCloudIds(java.util.ArrayList,boolean)")
            destroyed.get()
            return native_setFilterByDocumentCloudIds(nativeRef, isRef, documents, forPointInsertion)
        }
        private external fun native_setFilterByDocumentCloudIds(_nativeRef: Long, _isRef: Boolean, documents: ArrayList<Long>, forPointInsertion: Boolean): ListFilterForTaskCardsFactory

        public override fun setFilterByDocumentUuids(documents: ArrayList<UUID>, forPointInsertion: Boolean): ListFilterForTaskCardsFactory
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskCardsFactory\$CppProxy.setFilterByDocumentUuids(java.util.ArrayList,boolean)")
            destroyed.get()
            return native_setFilterByDocumentUuids(nativeRef, isRef, documents, forPointInsertion)
        }
        private external fun native_setFilterByDocumentUuids(_nativeRef: Long, _isRef: Boolean, documents: ArrayList<UUID>, forPointInsertion: Boolean): ListFilterForTaskCardsFactory

        public override fun setFilterByFaces(faces: ArrayList<UUID>): ListFilterForTaskCardsFactory
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskCardsFactory\$CppProxy.setFilterByFaces(java.util.ArrayList)")
            destroyed.get()
            return native_setFilterByFaces(nativeRef, isRef, faces)
        }
        private external fun native_setFilterByFaces(_nativeRef: Long, _isRef: Boolean, faces: ArrayList<UUID>): ListFilterForTaskCardsFactory

        public override fun setFilterByMarksOff(byExcludedMarks: MarksOnTask): ListFilterForTaskCardsFactory
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskCardsFactory\$CppProxy.setFilterByMarksOff(ru.gardetra.sbis.tasks.generated.MarksOnTask)")
            destroyed.get()
            return native_setFilterByMarksOff(nativeRef, isRef, byExcludedMarks)
        }
        private external fun native_setFilterByMarksOff(_nativeRef: Long, _isRef: Boolean, byExcludedMarks: MarksOnTask): ListFilterForTaskCardsFactory

        public override fun setFilterByMarksOn(byIncludedMarks: MarksOnTask): ListFilterForTaskCardsFactory
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskCardsFactory\$CppProxy.setFilterByMarksOn(ru.gardetra.sbis.tasks.generated.MarksOnTask)")
            destroyed.get()
            return native_setFilterByMarksOn(nativeRef, isRef, byIncludedMarks)
        }
        private external fun native_setFilterByMarksOn(_nativeRef: Long, _isRef: Boolean, byIncludedMarks: MarksOnTask): ListFilterForTaskCardsFactory

        public override fun setFilterByMilestones(milestones: ArrayList<UUID>): ListFilterForTaskCardsFactory
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskCardsFactory\$CppProxy.setFilterByMilestones(java.util.ArrayList)")
            destroyed.get()
            return native_setFilterByMilestones(nativeRef, isRef, milestones)
        }
        private external fun native_setFilterByMilestones(_nativeRef: Long, _isRef: Boolean, milestones: ArrayList<UUID>): ListFilterForTaskCardsFactory

        public override fun setFilterByOverdueAll(isOverdueAll: Boolean): ListFilterForTaskCardsFactory
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskCardsFactory\$CppProxy.setFilterByOverdueAll(boolean)")
            destroyed.get()
            return native_setFilterByOverdueAll(nativeRef, isRef, isOverdueAll)
        }
        private external fun native_setFilterByOverdueAll(_nativeRef: Long, _isRef: Boolean, isOverdueAll: Boolean): ListFilterForTaskCardsFactory

        public override fun setFilterByOverduePeriod(overdueType: OverdueType): ListFilterForTaskCardsFactory
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskCardsFactory\$CppProxy.setFilterByOverduePeriod(ru.gardetra.sbis.tasks.generated.OverdueType)")
            destroyed.get()
            return native_setFilterByOverduePeriod(nativeRef, isRef, overdueType)
        }
        private external fun native_setFilterByOverduePeriod(_nativeRef: Long, _isRef: Boolean, overdueType: OverdueType): ListFilterForTaskCardsFactory

        public override fun setFilterByPhases(phases: ArrayList<ru.gardetra.sbis.tasks.generated.PhaseId>): ListFilterForTaskCardsFactory
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskCardsFactory\$CppProxy.setFilterByPhases(java.util.ArrayList)")
            destroyed.get()
            return native_setFilterByPhases(nativeRef, isRef, phases)
        }
        private external fun native_setFilterByPhases(_nativeRef: Long, _isRef: Boolean, phases: ArrayList<ru.gardetra.sbis.tasks.generated.PhaseId>): ListFilterForTaskCardsFactory

        // Same forwarding pattern as the document variant, with its own native function so the two
        // kinds of id stay separate.
        public override fun setFilterByRegistryTasksCloudIds(registryTasks: ArrayList<Long>, forPointInsertion: Boolean): ListFilterForTaskCardsFactory
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskCardsFactory\$CppProxy.setFilterByRegistryTasksCloudIds(java.util.ArrayList,boolean)")
            destroyed.get()
            return native_setFilterByRegistryTasksCloudIds(nativeRef, isRef, registryTasks, forPointInsertion)
        }
        private external fun native_setFilterByRegistryTasksCloudIds(_nativeRef: Long, _isRef: Boolean, registryTasks: ArrayList<Long>, forPointInsertion: Boolean): ListFilterForTaskCardsFactory

        public override fun setFilterByRegistryTasksUuids(registryTasks: ArrayList<UUID>, forPointInsertion: Boolean): ListFilterForTaskCardsFactory
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskCardsFactory\$CppProxy.setFilterByRegistryTasksUuids(java.util.ArrayList,boolean)")
            destroyed.get()
            return native_setFilterByRegistryTasksUuids(nativeRef, isRef, registryTasks, forPointInsertion)
        }
        private external fun native_setFilterByRegistryTasksUuids(_nativeRef: Long, _isRef: Boolean, registryTasks: ArrayList<UUID>, forPointInsertion: Boolean): ListFilterForTaskCardsFactory

        public override fun setFilterByRegulations(regulations: ArrayList<UUID>): ListFilterForTaskCardsFactory
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskCardsFactory\$CppProxy.setFilterByRegulations(java.util.ArrayList)")
            destroyed.get()
            return native_setFilterByRegulations(nativeRef, isRef, regulations)
        }
        private external fun native_setFilterByRegulations(_nativeRef: Long, _isRef: Boolean, regulations: ArrayList<UUID>): ListFilterForTaskCardsFactory

        public override fun setFilterByUnread(isOnlyUnread: Boolean): ListFilterForTaskCardsFactory
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskCardsFactory\$CppProxy.setFilterByUnread(boolean)")
            destroyed.get()
            return native_setFilterByUnread(nativeRef, isRef, isOnlyUnread)
        }
        private external fun native_setFilterByUnread(_nativeRef: Long, _isRef: Boolean, isOnlyUnread: Boolean): ListFilterForTaskCardsFactory

        public override fun setFolder(folder: UUID): ListFilterForTaskCardsFactory
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskCardsFactory\$CppProxy.setFolder(java.util.UUID)")
            destroyed.get()
            return native_setFolder(nativeRef, isRef, folder)
        }
        private external fun native_setFolder(_nativeRef: Long, _isRef: Boolean, folder: UUID): ListFilterForTaskCardsFactory

        public override fun setIsTabletMode(withTabletSidePanel: Boolean): ListFilterForTaskCardsFactory
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskCardsFactory\$CppProxy.setIsTabletMode(boolean)")
            destroyed.get()
            return native_setIsTabletMode(nativeRef, isRef, withTabletSidePanel)
        }
        private external fun native_setIsTabletMode(_nativeRef: Long, _isRef: Boolean, withTabletSidePanel: Boolean): ListFilterForTaskCardsFactory

        public override fun setLinkedDialog(dialog: UUID): ListFilterForTaskCardsFactory
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskCardsFactory\$CppProxy.setLinkedDialog(java.util.UUID)")
            destroyed.get()
            return native_setLinkedDialog(nativeRef, isRef, dialog)
        }
        private external fun native_setLinkedDialog(_nativeRef: Long, _isRef: Boolean, dialog: UUID): ListFilterForTaskCardsFactory

        public override fun setLinkedDocument(document: UUID): ListFilterForTaskCardsFactory
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskCardsFactory\$CppProxy.setLinkedDocument(java.util.UUID)")
            destroyed.get()
            return native_setLinkedDocument(nativeRef, isRef, document)
        }
        private external fun native_setLinkedDocument(_nativeRef: Long, _isRef: Boolean, document: UUID): ListFilterForTaskCardsFactory

        public override fun setNavigation(nav: AnchorNavigation): ListFilterForTaskCardsFactory
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskCardsFactory\$CppProxy.setNavigation(ru.gardetra.sbis.tasks.generated.AnchorNavigation)")
            destroyed.get()
            return native_setNavigation(nativeRef, isRef, nav)
        }
        private external fun native_setNavigation(_nativeRef: Long, _isRef: Boolean, nav: AnchorNavigation): ListFilterForTaskCardsFactory

        public override fun setOwnerFace(face: UUID): ListFilterForTaskCardsFactory
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskCardsFactory\$CppProxy.setOwnerFace(java.util.UUID)")
            destroyed.get()
            return native_setOwnerFace(nativeRef, isRef, face)
        }
        private external fun native_setOwnerFace(_nativeRef: Long, _isRef: Boolean, face: UUID): ListFilterForTaskCardsFactory

        public override fun setRegistry(regostryType: BranchType): ListFilterForTaskCardsFactory
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskCardsFactory\$CppProxy.setRegistry(ru.gardetra.sbis.tasks.generated.BranchType)")
            destroyed.get()
            return native_setRegistry(nativeRef, isRef, regostryType)
        }
        private external fun native_setRegistry(_nativeRef: Long, _isRef: Boolean, regostryType: BranchType): ListFilterForTaskCardsFactory

        // Kotlin's non-null String type means a null from a Java caller is rejected before
        // native_setSearchText runs.
        public override fun setSearchText(text: String): ListFilterForTaskCardsFactory
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskCardsFactory\$CppProxy.setSearchText(java.lang.String)")
            destroyed.get()
            return native_setSearchText(nativeRef, isRef, text)
        }
        private external fun native_setSearchText(_nativeRef: Long, _isRef: Boolean, text: String): ListFilterForTaskCardsFactory

        public override fun setStartPosition(startPosition: DialogGroupType): ListFilterForTaskCardsFactory
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskCardsFactory\$CppProxy.setStartPosition(ru.gardetra.sbis.tasks.generated.DialogGroupType)")
            destroyed.get()
            return native_setStartPosition(nativeRef, isRef, startPosition)
        }
        private external fun native_setStartPosition(_nativeRef: Long, _isRef: Boolean, startPosition: DialogGroupType): ListFilterForTaskCardsFactory

        public override fun setTab(tab: BranchType): ListFilterForTaskCardsFactory
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskCardsFactory\$CppProxy.setTab(ru.gardetra.sbis.tasks.generated.BranchType)")
            destroyed.get()
            return native_setTab(nativeRef, isRef, tab)
        }
        private external fun native_setTab(_nativeRef: Long, _isRef: Boolean, tab: BranchType): ListFilterForTaskCardsFactory

        public override fun setWithSubfolders(isSelect: Boolean): ListFilterForTaskCardsFactory
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskCardsFactory\$CppProxy.setWithSubfolders(boolean)")
            destroyed.get()
            return native_setWithSubfolders(nativeRef, isRef, isSelect)
        }
        private external fun native_setWithSubfolders(_nativeRef: Long, _isRef: Boolean, isSelect: Boolean): ListFilterForTaskCardsFactory

        public override fun setWithinSameFolderOwner(withinSameFolderOwner: Boolean): ListFilterForTaskCardsFactory
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskCardsFactory\$CppProxy.setWithinSameFolderOwner(boolean)")
            destroyed.get()
            return native_setWithinSameFolderOwner(nativeRef, isRef, withinSameFolderOwner)
        }
        private external fun native_setWithinSameFolderOwner(_nativeRef: Long, _isRef: Boolean, withinSameFolderOwner: Boolean): ListFilterForTaskCardsFactory

        // Declared last but overrides the first abstract setFilter. Order in the file has no
        // effect on overload resolution.
        public override fun setFilter(filters: ArrayList<Group>): ListFilterForTaskCardsFactory
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskCardsFactory\$CppProxy.setFilter(java.util.ArrayList)")
            destroyed.get()
            return native_setFilter(nativeRef, isRef, filters)
        }
        // Overloads native_setFilter by parameter type. Renaming either one requires matching
        // changes on the native side, because JNI binds by name and signature.
        private external fun native_setFilter(_nativeRef: Long, _isRef: Boolean, filters: ArrayList<Group>): ListFilterForTaskCardsFactory
    }

    // Holds the static entry points. Instances come from native code here and not from the
    // CppProxy constructor.
    companion object
    {
        // JvmStatic makes these true static methods on ListFilterForTaskCardsFactory rather than
        // instance methods of the companion, which changes the JNI symbol the native library must
        // export.
        @JvmStatic
        external fun getMinSearchTextSize(): Long
        // Returns an instance created by native code. This class does not show whether repeated
        // calls return the same object, so callers should not rely on identity.
        @JvmStatic
        external fun getObject(): ListFilterForTaskCardsFactory
    }
}
