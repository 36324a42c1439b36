package ru.gardetra.sbis.videocall.v2.data.telecom

import android.content.ComponentName
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import timber.log.Timber
import java.util.UUID

/**
 * Регистрация self-managed `PhoneAccount` Telecom и чтение служебных данных вызова из extras.
 */
internal object NativeCallAccounts {
    /** Ключ идентификатора звонка (`callId`) в extras. */
    const val CALL_ID_KEY: String = "v2.call_id"

    /** Ключ номера поколения вызова в extras. */
    const val CALL_GENERATION_KEY: String = "v2.call_generation"

    /** Ключ имени звонящего в extras входящего вызова. */
    const val CALLER_NAME_KEY: String = "v2.caller_name"

    /**
     * Извлекает идентификатор звонка из extras или из вложенных
     * `INCOMING_CALL_EXTRAS`/`OUTGOING_CALL_EXTRAS`; null, если его нет или он не является UUID.
     */
    fun callIdFrom(extras: Bundle?): UUID? {
        // Top-level extras win over the nested incoming bundle, which wins over the outgoing one.
        // The first string found is used even if it is not a UUID, so a malformed top-level value
        // hides a valid nested one.
        val raw = extras?.getString(CALL_ID_KEY)
            ?: extras?.getBundle(TelecomManager.EXTRA_INCOMING_CALL_EXTRAS)?.getString(CALL_ID_KEY)
            ?: extras?.getBundle(TelecomManager.EXTRA_OUTGOING_CALL_EXTRAS)?.getString(CALL_ID_KEY)
            ?: return null
        // A malformed id gives null, not an exception, so callers see it the same as a missing id.
        return runCatching { UUID.fromString(raw) }.getOrNull()
    }

    /** Поколение вызова из extras (в тех же местах, что и [callIdFrom]); 0, если ключ отсутствует. */
    fun generationFrom(extras: Bundle?): Int = when {
        extras == null -> 0
        // The containsKey checks matter because getInt returns 0 for an absent key. Without them,
        // a top-level or incoming bundle lacking the key would return 0 and never fall through to
        // the next bundle.
        extras.containsKey(CALL_GENERATION_KEY) -> extras.getInt(CALL_GENERATION_KEY)
        else -> extras.getBundle(TelecomManager.EXTRA_INCOMING_CALL_EXTRAS)
            ?.takeIf { it.containsKey(CALL_GENERATION_KEY) }
            ?.getInt(CALL_GENERATION_KEY)
            ?: extras.getBundle(TelecomManager.EXTRA_OUTGOING_CALL_EXTRAS)
                ?.takeIf { it.containsKey(CALL_GENERATION_KEY) }
                ?.getInt(CALL_GENERATION_KEY)
            ?: 0
    }

    /** Нативные вызовы поддерживаются на API 26+ и только не на планшетах. */
    fun isSupported(context: Context): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            !DeviceConfigurationUtils.isTablet(context)

    /**
     * Создаёт и регистрирует [PhoneAccountHandle] в `Telecom` (capabilities:
     * [PhoneAccount.CAPABILITY_SELF_MANAGED]). Если аккаунт уже зарегистрирован,
     * просто возвращает handle. При неудаче регистрация повторяется один раз,
     * после чего исходная ошибка пробрасывается.
     *
     * [address] используется как адрес и подпись аккаунта.
     */
    fun register(context: Context, address: Uri, phoneAccountId: String): PhoneAccountHandle {
        // Telecom binds this component for calls on the account, so it must name
        // NativeCallConnectionService.
        val component = ComponentName(context.packageName, NativeCallConnectionService::class.java.name)
        val handle = PhoneAccountHandle(component, phoneAccountId)
        val account = PhoneAccount.builder(handle, address.toString())
            .setAddress(address)
            .setCapabilities(PhoneAccount.CAPABILITY_SELF_MANAGED)
            .addSupportedUriScheme("sip")
            .build()
        val telecom = context.getSystemService(TelecomManager::class.java)
        // A lookup that throws counts as "not registered". With no TelecomManager, both calls are
        // skipped and the handle is returned unregistered.
        if (runCatching { telecom?.getPhoneAccount(handle) }.getOrNull() != null) return handle
        try {
            telecom?.registerPhoneAccount(account)
        } catch (error: Throwable) {
            Timber.tag("Videocall.Telecom").w(error, "registerPhoneAccount failed, retry")
            telecom?.registerPhoneAccount(account)
            throw error
        }
        return handle
    }

    /** Снимает регистрацию ранее созданного аккаунта. */
    fun unregister(context: Context, handle: PhoneAccountHandle?) {
        val telecom = context.getSystemService(TelecomManager::class.java)
        // A null handle (register never ran) is logged and ignored rather than thrown.
        if (telecom == null || handle == null) {
            Timber.tag("Videocall.Telecom").w(
                "skip unregister, telecom=%s handle=%s",
                telecom,
                handle
            )
            return
        }
        telecom.unregisterPhoneAccount(handle)
    }
}
