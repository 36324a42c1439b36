package ru.gardetra.sbis.videocall.virtual_background.data

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import java.util.concurrent.atomic.AtomicReference
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Охранник доступа к облачным бэкграундам аккаунта.
 *
 * Ведет состояние ALLOW / AWAITING_SYNC, следит за сменой идентификатора текущего пользователя
 * и хранит идентификатор подтвержденного аккаунта.
 */
class CloudPersonalAccess(
    context: Context,
    private val loginInterface: LoginInterface
) {

    /** Состояние облачных бэкграундов. */
    enum class CloudPersonalGate {

        /** Облачные бэкграунды доступны без ограничений. */
        ALLOW,

        /**
         * Облачные бэкграунды приостановлены: идентификатор аккаунта изменился, а синхронизация ещё не выполнена.
         */
        AWAITING_SYNC
    }

    /**
     * Each instance starts as ALLOW. The gate lives only in memory, while the confirmed id
     * persists in preferences.
     */
    private val gate = AtomicReference(CloudPersonalGate.ALLOW)

    private val prefs: SharedPreferences by lazy {
        context.applicationContext.getSharedPreferences(PREFS_TITLE, Context.MODE_PRIVATE)
    }

    /**
     * The first known user becomes the confirmed account, so no gate applies until the current id
     * later differs.
     */
    init {
        val currentPersonId = loginInterface.getCurrentPersonId()
        if (confirmedPersonId() == null && currentPersonId != null) {
            setConfirmedPersonId(currentPersonId)
        }
    }

    private fun confirmedPersonId(): String? = prefs.getString(KEY_CONFIRMED_PERSON_ID, null)

    fun setConfirmedPersonId(personId: String) {
        prefs.edit { putString(KEY_CONFIRMED_PERSON_ID, personId) }
    }

    /**
     * Gates only when both ids are known and differ. A missing current or confirmed id never
     * gates.
     */
    fun shouldGate(): Boolean {
        val currentPersonId = loginInterface.getCurrentPersonId() ?: return false
        val confirmed = confirmedPersonId() ?: return false
        return confirmed != currentPersonId
    }

    /**
     * If no sync is needed but the ids still differ, neither branch runs and the gate keeps its
     * previous state.
     */
    fun prepareForSync(needCloudSync: Boolean) {
        when {
            needCloudSync && shouldGate() -> gate.set(CloudPersonalGate.AWAITING_SYNC)
            !shouldGate() -> gate.set(CloudPersonalGate.ALLOW)
        }
    }

    fun isAwaiting(): Boolean = gate.get() == CloudPersonalGate.AWAITING_SYNC

    /**
     * Если идентификатор аккаунта сменился и доступ ожидает синхронизации, снимает ожидание.
     *
     * @return true, если состояние было переведено из AWAITING_SYNC в ALLOW.
     */
    fun confirmUpdateIfNeeded(): Boolean {
        if (!shouldGate()) return false

        // compareAndSet ensures only one caller sees true for the AWAITING_SYNC to ALLOW
        // transition.
        return gate.compareAndSet(CloudPersonalGate.AWAITING_SYNC, CloudPersonalGate.ALLOW)
    }

    private companion object {

        const val PREFS_TITLE = "videocall_virtual_background_repository_guard"

        // Идентификатор подтвержденного аккаунта.
        const val KEY_CONFIRMED_PERSON_ID = "confirmed_person_id"
    }
}
