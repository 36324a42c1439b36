package ru.gardetra.sbis.business_card.presentation.view.nfc_writer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.base_components.BaseActivity
import ru.gardetra.sbis.business_card.R
import ru.gardetra.sbis.business_card.presentation.view.nfc_writer.NfcWriter.getNfcTag
import ru.gardetra.sbis.design.buttons.base.models.style.secondaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallbackByLambda
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog

/**
 * Activity для записи url-а в NFC тег
 *
 * В рамках работы этого Activity-а вместо запроса разрешения, используется ситема Foreground Dispatching
 *
 * **Важно**!
 *
 * Обработка NFC тегов происходит в рамках [BaseActivity].
 * Ответ на работу с NFC-тегом всегда завершает данную Activity
 */
internal class NfcWriterActivity : BaseActivity() {

    companion object {
        const val NFC_WRITER_REQUEST_CODE = 28742
        const val NFC_WRITER_RESULT_KEY = "NFC_WRITER_RESULT_KEY"

        private const val INTENT_PARAMS_URL = "INTENT_PARAMS_URL"
        private const val DIALOG_TAG = "NFC_WRITER_DIALOG_TAG"

        fun createIntent(context: Context, url: String): Intent {
            return Intent(
                context,
                NfcWriterActivity::class.java
            ).putExtra(INTENT_PARAMS_URL, url)
        }
    }

    /**
     * Throws on first access if the activity was started without the URL extra; start it through
     * createIntent.
     */
    private val url by lazy { intent.extras?.getString(INTENT_PARAMS_URL)!! }
    private lateinit var nfcAdapter: NfcAdapter
    /**
     * Guards every foreground-dispatch call, so devices without NFC never call into the adapter
     * here.
     */
    private val hasNfcFeature
        by lazy { packageManager.hasSystemFeature(PackageManager.FEATURE_NFC) }

    /**
     * Шаги:
     *
     *     1) Получить [NfcAdapter]
     *
     *     2) Вывести диалог с возможностью закрыть диалог кнопкой
     *
     *     3) Важно:
     *     - При закрытии Activity вместе с диалогом,
     *     требуется отключить ожидание получение Intent-a, из системы disableForegroundDispatch
     *
     * @see onPause перед выходом из foreground, вызывается данный метод
     * @see onResume если процесс бизнес-карточек вернулся в foreground,
     * включаем ожидание получение Intent-a, из системы enableForegroundDispatch
     * @see onNewIntent если новый Intent содержит данные о записи [Tag],
     * обрабатываем данный Intent и возвращаем результат записи
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (hasNfcFeature) nfcAdapter = NfcAdapter.getDefaultAdapter(this)
        // Closing the dialog by any path finishes the activity. The callback is removed afterwards
        // so it runs only once.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object :
            FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                super.onFragmentDestroyed(fm, f)
                if (f.tag == DIALOG_TAG) {
                    finish()

                    fm.unregisterFragmentLifecycleCallbacks(this)
                }
            }
        }, false)

        showNfcWriterDialog()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Intents without a tag are ignored and the dialog stays open.
        intent.getNfcTag()?.let(::writeUrlToNfcTag)
    }

    override fun onPause() {
        super.onPause()

        // Foreground dispatch is only valid while resumed, so it is turned off on every pause.
        disableNfcInForeground()
    }

    override fun onResume() {
        super.onResume()

        // Turned back on on every resume, because each pause turns it off.
        enableNfcInForeground()
    }

    /**
     * Выключить обработку NFC событий в рамках текущей Activity
     */
    private fun disableNfcInForeground() {
        if (hasNfcFeature) {
            NfcWriter.disableNfcInForeground(nfcAdapter, this)
        }
    }

    /**
     * Включить обработку NFC событий в рамках текущей Activity
     */
    private fun enableNfcInForeground() {
        if (hasNfcFeature) {
            NfcWriter.enableNfcInForeground(nfcAdapter, this)
        }
    }

    /**
     * Показать диалоговое окно NFC, с возможностью закрыть диалоговое окно
     */
    private fun showNfcWriterDialog() {
        // Not cancelable, so the cancel button is the only user way out. It closes the container,
        // and that triggers the fragment-destroyed callback that finishes the activity.
        ConfirmationDialog(
            contentProvider = BaseContentProvider(
                title = getString(R.string.business_card_nfc_writer_message),
                message = null,
                customContent = NfcIconContentCreator()
            ),
            buttons = {
                listOf(
                    ButtonModel(
                        ConfirmationButtonId.CANCEL,
                        R.string.business_card_nfc_writer_cancel_message,
                        style = secondaryButtonStyle
                    )
                )
            },
            tag = DIALOG_TAG,
            isCancelable = false,
            buttonCallback = ConfirmationButtonCallbackByLambda { container, _ ->
                container.closeContainer()
            }
        ).show(supportFragmentManager)
    }

    /**
     * Записать url в NFC тег
     */
    private fun writeUrlToNfcTag(tag: Tag) {
        val writeResult = NfcWriter.writeUrlToNfcTag(url, tag)

        // RESULT_OK is set for both success and error; the caller reads the outcome from the
        // WriteResult extra.
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra(NFC_WRITER_RESULT_KEY, writeResult)
        )

        // The first processed tag always ends the activity, so only one write is attempted.
        finish()
    }
}
