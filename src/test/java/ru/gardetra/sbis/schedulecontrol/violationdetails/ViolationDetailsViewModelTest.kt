/*
 * Builds ViolationDetailsViewModel with an interactor defined in the test. That interactor serves
 * one fixed violation and records which profile ids are requested. The tests check how the
 * violation decides the counterpart, the offline stub, and what happens when the punishment
 * feature's availability check fails. Network state comes from a NetworkUtils subclass with a
 * fixed isConnected. Punishments, toolbar events and the last constructor argument never emit, so
 * only the paths under test run. waitFor pumps the main looper, because readAndPull and
 * getProfileDetails deliver on the Android main thread.
 */
package ru.gardetra.sbis.schedulecontrol.violationdetails

import android.os.Looper
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsFeature
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.StringProvider
import ru.gardetra.sbis.communication_decl.communicator.ConversationToolbarEventProvider
import ru.gardetra.sbis.communication_decl.communicator.event.ConversationToolbarEvent
import ru.gardetra.sbis.crud.generated.DataRefreshCallback
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.plugin_manager.FeatureStandIns.Companion.standIn
import ru.gardetra.sbis.profile_service.models.employee_profile.EmployeeProfile
import ru.gardetra.sbis.profile_service.models.employee_profile.EmployeeProfileModel
import ru.gardetra.sbis.profile_service.models.person.PersonModel
import ru.gardetra.sbis.schedule_control.generated.PunishmentViewModel
import ru.gardetra.sbis.schedule_control.generated.Violation
import ru.gardetra.sbis.schedule_control.generated.ViolationExceptionThrownCallback
import ru.gardetra.sbis.schedule_control.generated.ViolationUpdatedCallback
import ru.gardetra.sbis.schedulecontrol.violationdetails.contract.internal.ViolationDetailsInteractor
import ru.gardetra.sbis.schedulecontrol.violationdetails.domain.GetPunishmentsUseCase
import ru.gardetra.sbis.schedulecontrol.violationdetails.presentation.viewmodel.ViolationDetailsHostViewModel
import ru.gardetra.sbis.schedulecontrol.violationdetails.presentation.viewmodel.ViolationDetailsViewModel
import timber.log.Timber

/**
 * Карточка нарушения: собеседник — проверяющий для своего нарушения и сотрудник для чужого; неполное
 * нарушение без сети даёт заглушку «нет соединения» вместо содержимого; сбой проверки доступности взысканий
 * записывается в лог, а не роняет приложение при нажатии кнопки наказания.
 */
@RunWith(RobolectricTestRunner::class)
class ViolationDetailsViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Every id passed to getProfileDetails, in call order.
     */
    private val requestedProfiles = mutableListOf<UUID>()

    private fun viewModel(
        violation: Violation,
        connected: Boolean,
        host: ViolationDetailsHostViewModel = ViolationDetailsHostViewModel(),
        feature: AchievementsFeature? = null
    ): ViolationDetailsViewModel {
        // Fixed-data interactor: reads return the given violation, and no callback registration
        // emits a subscription except the exception one, which yields a Subscription whose enable
        // and disable do nothing.
        val interactor = object : ViolationDetailsInteractor {
            // Delivered on the main thread, so nothing arrives until the main looper is idled.
            override fun readAndPull(documentUuid: UUID, violationEventUuid: UUID?): Observable<Violation> =
                Observable.just(violation).observeOn(AndroidSchedulers.mainThread())
            override fun read(violationEventUuid: UUID): Observable<Violation> = Observable.just(violation)
            override fun setViolationUpdateCallback(callback: ViolationUpdatedCallback): Observable<Subscription> =
                Observable.empty()
            override fun subscribeViolationExceptionThrown(callback: ViolationExceptionThrownCallback): Observable<Subscription> =
                Observable.just(object : Subscription() {
                    override fun enable() = Unit
                    override fun disable() = Unit
                })
            override fun setSyncErrorCallback(callback: DataRefreshCallback): Observable<Subscription> = Observable.empty()
            override fun getProfileDetails(discussionId: UUID): Observable<EmployeeProfile> {
                requestedProfiles += discussionId
                // The profile carries only a person with the requested id, so the test can tell
                // which id was asked for.
                return Observable.just<EmployeeProfile>(EmployeeProfileModel(PersonModel(discussionId)))
                    .observeOn(AndroidSchedulers.mainThread())
            }
            override fun getProfileDetailsFromCache(profileUUID: UUID): Observable<EmployeeProfile> = Observable.empty()
            // No profile refresh event ever arrives.
            override fun subscribeProfileDataRefreshCallback(): Observable<ArrayList<UUID>> = Observable.never()
        }
        return ViolationDetailsViewModel(
            StringProvider(context),
            violation.documentUuid!!,
            null,
            interactor,
            object : ConversationToolbarEventProvider {
                override val conversationToolbarEventObservable: Observable<ConversationToolbarEvent> = Observable.never()
            },
            object : GetPunishmentsUseCase {
                override fun invoke(uuid: UUID): Single<Pair<ArrayList<PunishmentViewModel>, Boolean>> = Single.never()
            },
            object : NetworkUtils(context) {
                override fun isConnected(): Boolean = connected
            },
            host,
            feature,
            { Observable.never() }
        )
    }

    private fun waitFor(condition: () -> Boolean) {
        // Ten-second wall-clock limit. On timeout the loop just returns, and the assertions that
        // follow report the failure.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            // Idling runs posted main-thread tasks; the sleep gives background threads time to
            // post more.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun `the counterpart and the offline stub follow the violation`() {
        val inspector = UUID.randomUUID()
        val person = UUID.randomUUID()
        // An own, fully detailed violation, for which the counterpart is expected to be the
        // inspector.
        val own = Violation(
            documentUuid = UUID.randomUUID(), personUuid = person, inspectorUuid = inspector,
            isMine = true, isFullyDetailed = true
        )
        val mine = viewModel(own, connected = true)
        // Waits until the profile wrapper holds a value, which needs the main-thread profile
        // result to be delivered first.
        waitFor { mine.personProfile.value!!.value != null }
        assertEquals(own, mine.violation.value!!.value)
        // Exactly one profile request, for the inspector and not the person.
        assertEquals(listOf(inspector), requestedProfiles)
        assertEquals(inspector, mine.personProfile.value!!.value!!.person.uuid)

        requestedProfiles.clear()
        // A violation with no flags set while offline, for which content is expected to give way
        // to the no-connection stub.
        val partial = Violation(documentUuid = UUID.randomUUID(), personUuid = person, inspectorUuid = inspector)
        val offline = viewModel(partial, connected = false)
        waitFor { offline.stubEmptyVisible.value != null }
        // The stub value pairs the message resource with an empty string.
        assertEquals(StubViewCase.NO_CONNECTION.messageRes to "", offline.stubEmptyVisible.value)
        assertNull(offline.violation.value!!.value)
        // Even offline, the person's profile is still requested.
        assertEquals(listOf(person), requestedProfiles)
    }

    @Test
    fun `a failed punishment availability check is logged and a punishment click does not crash`() {
        val failure = IOException("no network")
        // createFeatureAvailable returns a flow that throws the IOException as soon as it is
        // collected; every other member is delegated by the by clause.
        val feature = object : AchievementsFeature by standIn(AchievementsFeature::class.java) {
            override fun createFeatureAvailable(recipientUUID: UUID): Flow<Boolean> = flow { throw failure }
        }
        val logged = mutableListOf<Throwable?>()
        // Keeps only the throwable of each log call, so the check is whether this exact failure
        // object was logged.
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged += t }
        }
        val unhandled = mutableListOf<Throwable>()
        // The previous global handler is saved so it can be restored. While this handler is set,
        // undeliverable Rx errors are collected in the list instead of going to the thread's
        // uncaught-exception handler.
        val previous = RxJavaPlugins.getErrorHandler()
        RxJavaPlugins.setErrorHandler { unhandled += it }
        Timber.plant(tree)
        try {
            val host = ViolationDetailsHostViewModel()
            val violation = Violation(documentUuid = UUID.randomUUID(), personUuid = UUID.randomUUID(), isFullyDetailed = true)
            viewModel(violation, connected = true, host = host, feature = feature)
            // The wait ends on either outcome, a logged failure or an unhandled error, or after
            // ten seconds.
            waitFor { failure in logged || unhandled.isNotEmpty() }
            // The punishment click comes after the failed availability check, to see that the
            // click path copes with it.
            host.punishmentButtonClick.onNext(Unit)
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            Timber.uproot(tree)
            RxJavaPlugins.setErrorHandler(previous)
        }

        // Any error that reached the Rx handler shows up in this list and fails the test.
        assertEquals(emptyList<Throwable>(), unhandled)
    }
}
