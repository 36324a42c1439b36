package ru.gardetra.sbis.login.verification.step

import androidx.fragment.app.Fragment

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.launch.coordinator.decl.AppLaunchStep
import ru.gardetra.sbis.launch.coordinator.decl.ScreenConfiguration
import ru.gardetra.sbis.launch.coordinator.decl.steps.AddExtraAuthWaysStep
import ru.gardetra.sbis.login.verification.step.data.ExtraAuthWay
import ru.gardetra.sbis.login.verification.step.data.ExtraWaysPrefs
import ru.gardetra.sbis.login.verification.step.data.ExtraWaysRepository

import timber.log.Timber

/**
 * Реализация шага добавления дополнительных [ExtraAuthWay] способов входа.
 *
 * @property repository репозиторий для получения актуального набора дополнительных способов подтверждения входа.
 * @property prefs       настройки работы шага.
 */
internal class AddExtraAuthWaysStepImpl(
        private val repository: ExtraWaysRepository,
        private val prefs: ExtraWaysPrefs
) : AddExtraAuthWaysStep {

    override val id = AppLaunchStep.Id("AddExtraAuthWays")
    /**
     * These flags are set by isNeedToShow and read by getScreen. Call getScreen only after
     * isNeedToShow returns true; before that, both flags are false.
     */
    private val isWithPassword = AtomicBoolean(false)
    private val isWithPhone = AtomicBoolean(false)

    /**
     * Сброс настроек работы шага.
     */
    fun clearUsage() {
        prefs.clearTimeStamp()
    }

    //region AddExtraAuthWaysStep
    override fun <T> getScreen(): T where T : Fragment, T : ScreenConfiguration {
        // The caller's T must match the fragment's actual type, or using the result throws
        // ClassCastException.
        @Suppress("UNCHECKED_CAST")
        return AuthExtraWaysHostFragment
            .newInstance(isWithPassword.get(), isWithPhone.get()) as T
    }

    override suspend fun isNeedToShow(): Boolean = with(prefs.lastExtraWaysTimestamp) {
        val diff = System.currentTimeMillis() - this

        // The interval check is skipped when the stored timestamp equals NO_VALUE. Otherwise the
        // step stays hidden for 604,800,000 ms (7 days) after that timestamp.
        if (this != NO_VALUE && diff < INTERVAL_MS) {
            Timber.i("AddExtraAuthWaysStep skipped, diff=$diff, interval=$INTERVAL_MS")
            return false
        }

        val requiredWays = repository.getRequiredAuthWays()

        // Returning here leaves both flags as the previous call set them.
        if (requiredWays.isEmpty()) {
            return false
        }

        // нужно ли показывать дополнительный способ входа паролем
        isWithPassword.set(ExtraAuthWay.LOGIN in requiredWays)
        // нужно ли показывать дополнительный способ входа номером телефона
        isWithPhone.set(ExtraAuthWay.PHONE in requiredWays)

        return true
    }
    //endregion

    private companion object {
        /**
         * Как часто можно показывать шаг пользователю.
         */
        const val INTERVAL_MS = 7 * 24 * 3600 * 1000L // раз в неделю

        const val NO_VALUE = 0L
    }
}
