/*
 * Drives the code-entry window as a ViewModel and carries its outcome back to the caller. The
 * popover and confirmation show calls add a PinCodeHostFragment whose arguments hold the use case,
 * anchor and confirmation use case. Page presentation instead places PinCodeFragment straight into
 * a host container. showPinCodeFragment stores the cancel and result callbacks and opens
 * PinCodeFragment. Later, onCodeChecked or onCancel fires the stored callback, then the public
 * LiveData, then completePinCodeEntering. The repository is built once, on its first read, from
 * repositoryProducer; that producer must be set before the read, or checkNotNull throws
 * IllegalStateException.
 */
package ru.gardetra.sbis.pin_code.feature

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.pin_code.ARG_CONFIRMATION_USE_CASE
import ru.gardetra.sbis.pin_code.ARG_POPOVER_ANCHOR
import ru.gardetra.sbis.pin_code.ARG_USE_CASE
import ru.gardetra.sbis.pin_code.PinCodeFragment
import ru.gardetra.sbis.pin_code.PinCodeHostFragment
import ru.gardetra.sbis.pin_code.decl.PinCodeAnchor
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import ru.gardetra.sbis.pin_code.decl.PinCodePeriod
import ru.gardetra.sbis.pin_code.decl.PinCodePresentationType
import ru.gardetra.sbis.pin_code.decl.PinCodeRepository
import ru.gardetra.sbis.pin_code.decl.PinCodeSuccessResult
import ru.gardetra.sbis.pin_code.decl.PinCodeUseCase

/**
 * Tag given to every host fragment added by addHost, so the fragment manager can look it up by
 * this tag.
 */
private const val PIN_CODE_HOST_FRAGMENT_TAG = "PIN_CODE_HOST_FRAGMENT_TAG"

/**
 * Реализация фичи ввода кода. Живёт в ViewModelStore владельца, окно показывает через [PinCodeHostFragment].
 */
internal class PinCodeFeatureImpl<RESULT> : ViewModel(), PinCodeFeature<RESULT> {

    /** Создаёт репозиторий проверки кода; задаётся при создании фичи. */
    var repositoryProducer: (() -> PinCodeRepository<RESULT>)? = null

    /** Репозиторий создаётся при первом обращении. */
    val repository: PinCodeRepository<RESULT> by lazy { checkNotNull(repositoryProducer).invoke() }

    /** Идёт шаг повторного ввода кода. */
    var isConfirmationFlow = false

    /**
     * Receives a PinCodeSuccessResult wrapping the value passed to onCodeChecked; it is set with
     * setValue, so it must be set on the main thread.
     */
    override val onRequestCheckCodeResult = MutableLiveData<PinCodeSuccessResult<RESULT>>()
    /**
     * Set to Unit in onCancel, after the stored cancel callback has run.
     */
    override val onCanceled = MutableLiveData<Unit>()
    override val onCustomLinkButtonAction = MutableLiveData<Unit>()
    override val onPeriodChanged = MutableLiveData<PinCodePeriod?>()

    /** Ввод кода завершён: хост-фрагмент удаляется. */
    val completePinCodeEntering: LiveData<Unit> = SingleLiveEvent()

    /** Окно нужно закрыть по запросу потребителя. */
    val hidePinCodeFragment: LiveData<Unit> = SingleLiveEvent()

    /**
     * Hosts the window in the fragment's child manager, so the host fragment follows that
     * fragment's lifecycle.
     */
    override fun show(fragment: Fragment, useCase: PinCodeUseCase, popoverAnchor: PinCodeAnchor?) {
        addHost(fragment.childFragmentManager, useCase, popoverAnchor, null)
    }

    /**
     * Same as the fragment variant, but uses the activity's support fragment manager.
     */
    override fun show(activity: FragmentActivity, useCase: PinCodeUseCase, popoverAnchor: PinCodeAnchor?) {
        addHost(activity.supportFragmentManager, useCase, popoverAnchor, null)
    }

    /**
     * Passes no anchor; the second use case travels to the host fragment as the confirmation use
     * case.
     */
    override fun show(fragment: Fragment, useCase: PinCodeUseCase, confirmationUseCase: PinCodeUseCase) {
        addHost(fragment.childFragmentManager, useCase, null, confirmationUseCase)
    }

    /**
     * Page presentation skips the host fragment and showPinCodeFragment, so no cancel or result
     * callback is stored for it.
     */
    override fun show(host: Fragment, presentationType: PinCodePresentationType, useCase: PinCodeUseCase) {
        when (presentationType) {
            is PinCodePresentationType.Page -> PinCodeFragment.showPage(
                host.childFragmentManager,
                presentationType.containerId,
                useCase,
                presentationType.isInteractive
            )
        }
    }

    /**
     * Only raises hidePinCodeFragment; the window is closed by whoever observes that event.
     */
    override fun hide(fragment: Fragment) {
        (hidePinCodeFragment as MutableLiveData).value = Unit
    }

    /**
     * Показывает окно ввода кода в [fragmentManager] хост-фрагмента.
     */
    fun showPinCodeFragment(
        activity: FragmentActivity,
        fragmentManager: FragmentManager,
        useCase: PinCodeUseCase?,
        popoverAnchor: PinCodeAnchor?,
        confirmationUseCase: PinCodeUseCase?,
        onCancel: (() -> Unit)?,
        onResult: ((RESULT) -> Unit)?
    ) {
        // A null use case returns before the handlers are touched, so callbacks from an earlier
        // show stay in place.
        useCase ?: return
        // Each call replaces both handlers; only the latest pair receives cancel and result.
        cancelHandler = onCancel
        resultHandler = onResult
        PinCodeFragment.show(activity, fragmentManager, useCase, popoverAnchor, confirmationUseCase)
    }

    private var cancelHandler: (() -> Unit)? = null

    private var resultHandler: ((RESULT) -> Unit)? = null

    /** Код проверен: результат уходит потребителю, окно закрывается. */
    fun onCodeChecked(result: RESULT) {
        // The direct callback runs first, then LiveData observers, then the completion event
        // removes the host.
        resultHandler?.invoke(result)
        onRequestCheckCodeResult.value = PinCodeSuccessResult(result)
        (completePinCodeEntering as MutableLiveData).value = Unit
    }

    /** Пользователь закрыл окно. */
    fun onCancel() {
        // Same order as onCodeChecked: the callback first, then onCanceled, then completion.
        cancelHandler?.invoke()
        onCanceled.value = Unit
        (completePinCodeEntering as MutableLiveData).value = Unit
    }

    private fun addHost(
        fragmentManager: FragmentManager,
        useCase: PinCodeUseCase,
        popoverAnchor: PinCodeAnchor?,
        confirmationUseCase: PinCodeUseCase?
    ) {
        // The use case, anchor and confirmation use case go into the fragment arguments, which the
        // framework saves and restores when the fragment is recreated; a null anchor or
        // confirmation use case is stored as null.
        val host = PinCodeHostFragment<RESULT>().apply {
            arguments = bundleOf(
                ARG_USE_CASE to useCase,
                ARG_POPOVER_ANCHOR to popoverAnchor,
                ARG_CONFIRMATION_USE_CASE to confirmationUseCase
            )
        }
        // commit() schedules the transaction rather than running it at once; calling it after the
        // owner's state is saved throws IllegalStateException.
        fragmentManager.beginTransaction().add(host, PIN_CODE_HOST_FRAGMENT_TAG).commit()
    }
}
