package ru.gardetra.sbis.login.push.receiver

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import java.io.Serializable
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.KeySpecImpl
import ru.gardetra.sbis.android_ext_decl.args.boolean_
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.android_ext_decl.args.nonNull
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.entrypoint_guard.bcr.EntryPointAsyncBroadcastReceiver
import ru.gardetra.sbis.login.push.AuthPushPlugin
import ru.gardetra.sbis.login.push.data.AuthAlertInfo
import timber.log.Timber

/**
 * Определяет реакцию на сервисном уровне при получении пользователем сервисного пуша, показанного на уровне ОС.
 *
 * @param handleProvider Провайдер обработчика событий, связанных с сервисным пушом [AuthAlertInfo].
 */
class AuthAccessReceiver internal constructor(
    private val handleProvider: Lazy<AccessHandle> = lazy {
        AuthPushPlugin.accessHandle
    }
) : EntryPointAsyncBroadcastReceiver() {

    override suspend fun onReady(context: Context, intent: Intent) {
        // A broadcast without extras is ignored before either required value is read.
        if (intent.extras == null) return

        val isAllowed = intent.getKeySpec(AuthAccessReceiver.isAllowedKeySpec)
        val authAlertInfo = intent.getKeySpec(AuthAccessReceiver.infoKeySpec)

        // Without an event id the reply cannot be attributed, so it is logged and dropped and no
        // handler is called.
        if (authAlertInfo.eventUuid == null) {
            Timber.e("EventUuid must be non null for push-based AuthAlertInfo")
            return
        }
        // The handle is resolved only after validation, so ignored broadcasts never touch the
        // plugin's handle.
        val handle = handleProvider.value

        // A supervisor scope keeps a failure in one launch from cancelling the other, and onReady
        // returns only after both finish.
        supervisorScope {
            launch {
                if (isAllowed) {
                    handle.accept(authAlertInfo)
                } else {
                    handle.decline(authAlertInfo)
                }
            }
            // This runs concurrently with accept/decline, so there is no ordering between them;
            // within this block pushProceeded always precedes onButtonProceeded.
            launch {
                handle.pushProceeded(authAlertInfo)
                handle.onButtonProceeded(authAlertInfo)
            }
        }
    }

    companion object {
        /** Ключ для получения/установления значения [AuthAlertInfo]. Обязательно не null */
        private val infoKeySpec = KeySpecImpl(
            "infoKeySpec",
            { bundle: Bundle, key: String, value: AuthAlertInfo? -> bundle.putSerializable(key, value) },
            { bundle: Bundle, key: String ->
                if (Build.VERSION.SDK_INT >= 33) {
                    // The typed lookup exists from API 33; older levels use a safe cast, so a
                    // value of another type yields null instead of throwing.
                    bundle.getSerializable(key, AuthAlertInfo::class.java)
                } else {
                    bundle.getSerializable(key) as? AuthAlertInfo
                }
            },
            { intent: Intent, key: String, value: AuthAlertInfo? -> intent.putExtra(key, value) },
            { intent: Intent, key: String ->
                intent.extras?.let { extras ->
                    if (Build.VERSION.SDK_INT >= 33) {
                        extras.getSerializable(key, AuthAlertInfo::class.java)
                    } else {
                        extras.getSerializable(key) as? AuthAlertInfo
                    }
                }
            }
        ).nonNull()

        /** Ключ для получения/установления ответа пользователя на Auth-пуш. Обязательно не null */
        private val isAllowedKeySpec = KeySpec.boolean_("isAllowedSpec").nonNull()

        /**
         * Возвращает новое интент-намерение.
         *
         * @param ctx Контекст вызова.
         * @param isAllowed Ответ пользователя на Auth-пуш.
         * @param info Объект, содержащий информацию об Auth-пуше.
         *
         * @return Интент-намерение, которое обрабатывает ответ пользователя на Auth-пуш.
         */
        fun newInstance(ctx: Context, isAllowed: Boolean, info: AuthAlertInfo): Intent =
            Intent(ctx, AuthAccessReceiver::class.java).apply {
                putKeySpec(isAllowedKeySpec, isAllowed)
                putKeySpec(infoKeySpec, info)
            }
    }
}
