package ru.gardetra.sbis.verification_decl.lockscreen

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.entrypoint_guard.activity.ActivityAssistant
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.verification_decl.lockscreen.data.LocalUser
import ru.gardetra.sbis.verification_decl.lockscreen.data.NextLaunchScreen
import ru.gardetra.sbis.verification_decl.login.User

/**
 * Фича экрана блокировки приложения.
 */
interface LockScreenFeature : Feature {

    /** Контроллер биометрии. */
    val biometryController: BiometryController

    /** Репозиторий настроек блокировки. */
    val settingsRepository: LockSettingsRepository

    /** Сборщик активностей приложения. */
    val activityCollector: ActivityCollector

    /** Включён ли однопользовательский режим. */
    val isSingleUserMode: Boolean

    /** Класс активности блокировки. */
    val lockActivityClass: Class<out Activity>

    /** Перехватчик готовности активности. */
    val onReadyInterceptor: ActivityAssistant.OnReadyInterceptor

    /** Intent активности блокировки, открывающей затем [sourceIntent]. */
    fun createIntentLockActivity(context: Context, sourceIntent: Intent): Intent

    /** Заблокировать текущего пользователя. */
    suspend fun lockUser()

    /** Фрагмент блокировки для пользователей [users]. */
    fun getLockFragment(users: List<User>): Fragment

    /** Главный фрагмент блокировки пользователя [uuid]. */
    fun getMainLockFragment(uuid: UUID?, users: List<User>): Fragment

    /** Нужно ли показывать внешних пользователей. */
    suspend fun isNeedShowExternalUsers(): Boolean

    /** Фрагмент со списком внешних пользователей [users]. */
    fun getExternalUsersFragment(users: List<User>): Fragment

    /** Фрагмент настроек блокировки. */
    fun createLockSettingsFragment(): Fragment

    /** Авторизоваться скрытым внешним пользователем [userUUID]. */
    suspend fun authByHiddenExternalUser(userUUID: UUID): Result<String>

    /** Фрагмент создания пин-кода. */
    fun getCreatePinFragment(): DialogFragment

    /** Фрагмент восстановления пин-кода. */
    fun getRestorePinFragment(): Fragment

    /** Фрагмент создания пин-кода для повторного входа пользователя [terminatedUserUuid]. */
    fun createPinCodeFragment(terminatedUserUuid: String): Fragment

    /** Разрешён ли вход по пин-коду. */
    fun isPinCodeUsageAvailable(): Boolean

    /** Разрешить или запретить вход по пин-коду. */
    fun setPinCodeUsageAvailable(available: Boolean)

    /** Пользователи, заблокированные по запросу. */
    fun onUserLockedByRequest(): Flow<UUID>

    /** Найти локальных пользователей по значению [value]. */
    suspend fun searchLocalUserBy(value: String): List<LocalUser>

    /** Экран, который нужно показать при следующем запуске. */
    fun nextLaunchScreen(): NextLaunchScreen
}
