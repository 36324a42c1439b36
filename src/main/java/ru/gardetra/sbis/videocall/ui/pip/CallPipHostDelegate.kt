package ru.gardetra.sbis.videocall.ui.pip

import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import ru.gardetra.sbis.design.utils.nonSyncLazy

/**
 * Мост между хост-активити звонка и PiP-инфраструктурой [CallPipDelegate].
 *
 * Владеет координатором и [CallPipDelegate], выставляет [CallPipUiState] для фрагментов звонка.
 * На устройствах без поддержки PiP [CallPipDelegate] не создаётся.
 */
internal class CallPipHostDelegate(
    private val activity: ComponentActivity,
    userLeaveObserver: CallPipUserLeaveObserver,
) : CallPipHost {

    /**
     * Coroutines in lifecycleScope are cancelled when the activity is destroyed, dropping pending
     * emissions.
     */
    private val coordinator = CallPipCoordinatorImpl(activity.lifecycleScope)

    /** [CallPipDelegate] при поддержке PiP, иначе `null`. */
    private val delegate: CallPipDelegate? by nonSyncLazy {
        // Without PiP support this is never read, so no CallPipDelegate is built.
        if (supportsPip) CallPipDelegate(activity, coordinator, userLeaveObserver) else null
    }

    /** Был ли уже вызван [bind] на устройстве с поддержкой PiP. */
    private var isBound = false

    /**
     * Fragments can always collect this; only CallPipDelegate receives the coordinator, so without
     * PiP support its values stay false.
     */
    override val pipUiState: CallPipUiState get() = coordinator

    /** Android 8.0+ и наличие системной фичи Picture-in-Picture. */
    private val supportsPip: Boolean get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
        activity.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)

    /**
     * Подключает [CallPipDelegate] один раз. Без поддержки PiP ничего не делает.
     */
    fun bind() {
        if (!supportsPip || isBound) return
        // Set before delegate binding, so a throwing bind is not retried.
        isBound = true
        delegate?.bind()
    }

    /** Пробрасывает в [CallPipDelegate.onTransitioningToPip]. Активен только после [bind]. */
    fun onTransitioningToPip() {
        // Before bind, or without PiP support, the call is dropped.
        if (isBound) delegate?.onTransitioningToPip()
    }
}
