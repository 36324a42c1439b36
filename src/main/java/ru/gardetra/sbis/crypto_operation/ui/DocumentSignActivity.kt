package ru.gardetra.sbis.crypto_operation.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import java.util.UUID

import ru.gardetra.sbis.base_components.BaseActivity
import ru.gardetra.sbis.crypto_operation.R
import ru.gardetra.sbis.crypto_operation.vm.DocumentSignViewModel
import ru.gardetra.sbis.cryptopro.CryptoProvider

/**
 * Активность подписания документа.
 *
 * Ответственность активности:
 * - показать экран ожидания подписания документа
 * - запретить поворот экрана
 * - зарегистрировать контекст в CryptoProvider
 * - подключить ViewModel к жизненному циклу активности
 * - уведомить в случае успеха и завершить активность
 * - уведомить в случае ошибки и завершить активность
 *
 */
internal class DocumentSignActivity : BaseActivity(), DocumentSignDelegate {

    /**
     * Lazy, so the ViewModel is first obtained in onCreate, when the activity is ready for
     * ViewModelProvider.
     */
    private val viewModel: DocumentSignViewModel by lazy {
        ViewModelProvider(this).get(DocumentSignViewModel::class.java)
    }

    /** В случае успеха закрываем активити */
    override fun doneSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /** В случае ошибки закрываем активити */
    override fun doneWithError(e: OperationError) {
        // The when is exhaustive over the sealed OperationError, so every new error subtype needs
        // a message here.
        Toast.makeText(this, getString(when (e) {
            CryptoOperationFail -> R.string.cryptoopr_error_operation_fail
            CryptoOperationNotFound -> R.string.cryptoopr_error_operation_not_found
            CertificateNotFound -> R.string.cryptoopr_error_certificate_not_found
            RemoteLoadResultFail -> R.string.cryptoopr_error_result_load_fail
            RemoteGetDataFail -> R.string.cryptoopr_error_get_data_fail
        }), Toast.LENGTH_LONG).show()
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /** Получить уникальный идентификатор задачи подписи */
    override fun getRequestUUID(): UUID? {
        // Null when the extra is absent or is not a UUID.
        return intent?.extras?.getSerializable(REQUEST_ID) as? UUID
    }

    /** Возвращает, был ли сделан выбор пользователем */
    override fun getUserSelection(): Boolean {
        //Определяем источник запроса на подписание: пользователь или автоматически
        return intent?.extras?.getBoolean(REQUEST_TYPE, true) ?: true
    }

    /**
     * super is not called, so back press only shows a toast and cannot leave the screen while
     * signing runs.
     */
    override fun onBackPressed() {
        Toast.makeText(this, R.string.cryptoopr_user_back_key, Toast.LENGTH_LONG).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_document_sign_waiting)
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            // отключаем возможность перехода в ландшафтный режим, кроме Android 8
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Paired with UnregisterContext in onDestroy; registered before the ViewModel starts
        // observing the lifecycle.
        CryptoProvider.RegisterContext(this)

        lifecycle.addObserver(viewModel)
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, while the activity is still valid.
        CryptoProvider.UnregisterContext()
        super.onDestroy()
    }

    companion object {
        private const val REQUEST_ID: String = "DocumentSignActivity.REQUEST_ID"
        private const val REQUEST_TYPE: String = "DocumentSignActivity.REQUEST_TYPE"

        /**
         * Fills the extras read by getRequestUUID and getUserSelection; a missing REQUEST_TYPE
         * reads as true.
         */
        fun getIntent(context: Context, userSelection: Boolean, uuid: UUID): Intent {
            val intent = Intent(context, DocumentSignActivity::class.java)
            intent.putExtra(REQUEST_ID, uuid)
            intent.putExtra(REQUEST_TYPE, userSelection)
            return intent
        }
    }
}
