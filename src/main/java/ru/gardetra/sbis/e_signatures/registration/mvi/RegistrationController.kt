/*
 * Connects the registration MVI store to the fragment's lifecycle and turns the store's labels
 * into UI actions. The controller watches the fragment's lifecycle events and creates its label
 * binder on create. The binder runs only between start and stop. A selector label opens the
 * organisation dialog, and the user's choice goes back to the store as an intent. A result label
 * closes the activity, but no sooner than Timeout.second after creation, and pendingResult keeps
 * that close alive across a stop/start cycle.
 */
package ru.gardetra.sbis.e_signatures.registration.mvi

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.Binder
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.ScopeHolder
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.safeLaunch
import ru.gardetra.sbis.crypto_common.exception_utils.NpeHandler
import ru.gardetra.sbis.crypto_common.exception_utils.getNpe
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.models.Timeout
import ru.gardetra.sbis.cryptography.generated.OrganizationFilter
import ru.gardetra.sbis.e_signatures.registration.domain.RegistrationResult
import ru.gardetra.sbis.e_signatures.registration.features.our_org_selector.OurOrganisationsRegistrationSelector
import ru.gardetra.sbis.e_signatures.registration.ui.RegistrationFragment
import ru.gardetra.sbis.mvi_extension.provideStore

/**
 * Контроллер шага получения сертификата.
 * Используется в [RegistrationFragment].
 */
internal class RegistrationController @Inject constructor(
    private val fragment: RegistrationFragment,
    private val organizationSelector: OurOrganisationsRegistrationSelector,
    storeFactory: RegistrationStoreFactory,
) : LifecycleEventObserver, ScopeHolder, NpeHandler {

    /** Job для [coroutineScope]. **/
    private val job = SupervisorJob()

    /** Область видимости корутин, актуальная пока жив контроллер. */
    override val coroutineScope = CoroutineScope(job + Dispatchers.Main.immediate)

    /** MVI store для шага получения сертификата. **/
    private val store: RegistrationStore = fragment.provideStore(RegistrationStore::class) {
        storeFactory.create(it)
    }

    /** MVIKotlin binder'ы, активные в состоянии [Lifecycle.State.STARTED]. */
    private val binders = mutableListOf<Binder>()

    /** Момент создания контроллера (фрагмента). **/
    private var createMs = 0L

    /** [Job] передачи результата шага обратно вызывающему. **/
    private var resultJob: Job? = null

    /** Результат, ожидающий закрытия экрана. **/
    private var pendingResult: RegistrationResult? = null

    init {
        // AndroidX replays the lifecycle events up to the current state to a newly added observer,
        // so ON_CREATE still reaches onStateChanged if the fragment is already created.
        configureLifecycleObserver(source = fragment, isActive = true)
    }

    /** Присоединить binder'ы MVI к контроллеру. **/
    private fun attachBinders() {
        // MVIKotlin binders are created stopped, so labels are consumed only after onStart calls
        // start.
        this.binders += bind(coroutineScope.coroutineContext) {
            store.labels bindTo { it.consume() }
        }
    }

    /** Сконфигурировать [LifecycleObserver]. **/
    private fun configureLifecycleObserver(
        source: LifecycleOwner,
        isActive: Boolean,
    ) {
        source.lifecycle.run { if (isActive) addObserver(this@RegistrationController) else removeObserver(this@RegistrationController) }
    }

    /** Обработать конкретную метку. **/
    private fun RegistrationLabel.consume() = when (this) {
        is RegistrationLabel.ShowOrganizationSelector -> showOrganizationSelector(filter)
        is RegistrationLabel.SetResult -> setResult(result)
    }

    /** Получить текущее время в мс. */
    private fun getNowMs() = SystemClock.elapsedRealtime()

    /** При создании. */
    private fun onCreate(source: LifecycleOwner) {
        // createMs is the base for the minimum display time in setResult, so it must be set before
        // any label can be consumed.
        createMs = getNowMs()
        attachBinders()
    }

    /** При уничтожении. */
    private fun onDestroy(source: LifecycleOwner) {
        // The order matters: binders stop first, then the close job and the whole scope are
        // cancelled, so nothing launched afterwards runs.
        binders.forEach { it.stop() }
        binders.clear()
        resultJob?.cancel()
        resultJob = null
        job.cancel()
        configureLifecycleObserver(source = source, isActive = false)
    }

    /** При запуске. */
    private fun onStart(source: LifecycleOwner) {
        // The delayed close is restarted before the binders start. The remaining delay is computed
        // again from createMs, so if the minimum time has already passed, the screen closes at
        // once.
        pendingResult?.let { setResult(it) }
        binders.forEach { it.start() }
    }

    /** При остановке. */
    private fun onStop(source: LifecycleOwner) {
        // A pending close is cancelled on stop, so the activity is not finished from this job while
        // the fragment is stopped; onStart launches it again from pendingResult.
        resultJob?.cancel()
        resultJob = null
        // Binders stop so that no label is handled while the fragment is not visible.
        binders.forEach { it.stop() }
    }

    /** Завершить работу шага и передать результат. **/
    private fun setResult(result: RegistrationResult) {
        // Without an activity the NPE is reported and nothing is closed, and pendingResult keeps
        // its earlier value.
        val activity = fragment.activity ?: return onNpe(getNpe(FragmentActivity::class))
        // Cancel and Failure share RESULT_CANCELED, so the caller can tell them apart only through
        // the result put in the intent extra.
        val resultCode = when (result) {
            is RegistrationResult.Success -> Activity.RESULT_OK
            is RegistrationResult.Cancel, is RegistrationResult.Failure -> Activity.RESULT_CANCELED
        }
        val intent = Intent().putExtra("CERTIFICATE_REGISTRATION_RESULT_TAG", result)

        // Only one close may be scheduled at a time. pendingResult is stored first so that
        // onStop/onStart can restart it.
        resultJob?.cancel()
        pendingResult = result
        resultJob = safeLaunch(Dispatchers.Main) {
            // Экран закрывается не раньше, чем через Timeout.second после создания контроллера.
            val elapsed = (getNowMs() - createMs).coerceAtLeast(0)
            // Example: if createMs is 10000, now is 10400 and Timeout.second.value is 1000, the
            // delay is 600 ms. If 1200 ms have passed, there is no delay.
            val timeout = Timeout.second.value - elapsed
            if (timeout > 0) delay(timeout)
            log("Закрытие экрана регистрации: result=${result::class.java.simpleName}")
            activity.setResult(resultCode, intent)
            activity.finish()
            // This is cleared only after finish, so a job cancelled in onStop leaves the result
            // for onStart.
            pendingResult = null
        }
    }

    /** Показать диалог выбора организации. **/
    private fun showOrganizationSelector(filter: OrganizationFilter) {
        // Both callbacks send HandleOrganizationSelection, and null stands for a cancelled dialog.
        organizationSelector.show(
            fragment = fragment,
            filter = filter,
            onCanceled = { store.accept(RegistrationIntent.HandleOrganizationSelection(null)) },
            onSelected = { store.accept(RegistrationIntent.HandleOrganizationSelection(it)) },
        )
    }

    /**
     * The exception goes to safeThrow before the default NpeHandler handling.
     */
    override fun onNpe(exception: NullPointerException) {
        safeThrow(exception)
        super.onNpe(exception)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // ON_RESUME, ON_PAUSE and ON_ANY are ignored.
        when (event) {
            Lifecycle.Event.ON_CREATE -> onCreate(source)
            Lifecycle.Event.ON_START -> onStart(source)
            Lifecycle.Event.ON_STOP -> onStop(source)
            Lifecycle.Event.ON_DESTROY -> onDestroy(source)
            else -> Unit
        }
    }
}
