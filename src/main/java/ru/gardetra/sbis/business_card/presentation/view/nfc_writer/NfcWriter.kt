package ru.gardetra.sbis.business_card.presentation.view.nfc_writer

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.Ndef
import android.nfc.tech.NdefFormatable
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.annotation.StringRes
import java.io.IOException
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.business_card.R

/**
 * Класс для предоставления возможности записи url-а в NFC-тег
 *
 * Содержит в себе набор удобных хелперов для получения необходимых данных, записи и обработки ошибок
 * работы с стандартными инструментами Android для работы с NFC-тегами
 */
internal object NfcWriter {

    /**
     * Parcelable so a result can be put into the activity's result Intent as an extra.
     */
    sealed class WriteResult : Parcelable {

        @Parcelize
        data object Successes : WriteResult()

        @Parcelize
        data class Error(@StringRes val message: Int) : WriteResult()
    }

    /**
     * Выключить обработку NFC событий в рамках текущей Activity
     */
    fun disableNfcInForeground(nfcAdapter: NfcAdapter, activity: Activity) {
        nfcAdapter.disableForegroundDispatch(activity)
    }

    /**
     * Включить обработку NFC событий в рамках текущей Activity
     */
    fun enableNfcInForeground(nfcAdapter: NfcAdapter, activity: Activity) {
        // SINGLE_TOP sends the tag Intent to the running activity's onNewIntent instead of
        // starting a new instance. FLAG_MUTABLE lets the system add the tag extras to the Intent.
        nfcAdapter.enableForegroundDispatch(
            activity,
            // PendingIntent, с помощью которого NFC сервис оповещает activity об обнаружении NFC тега
            PendingIntent.getActivity(
                activity,
                0,
                Intent(activity, activity.javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                PendingIntent.FLAG_MUTABLE
            ),
            arrayOf(IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED)),
            arrayOf(
                arrayOf(Ndef::class.java.name),
                arrayOf(NdefFormatable::class.java.name)
            )
        )
    }

    /**
     * Получить ссылку на NFC тег, по входящему Intent-у
     */
    fun Intent.getNfcTag(): Tag? {
        return extras?.getParcelableUniversally(NfcAdapter.EXTRA_TAG, Tag::class.java)
    }

    /**
     * Получить размер url-а, в виде сообщения
     */
    fun getUrlSizeToWrite(url: String): Int {
        // Byte length of the whole serialized NDEF message, which is the value compared against
        // the tag's maxSize when writing.
        return getNdefMessageSize(getNdefMessage(url))
    }

    /**
     * Записать url в NFC-тег
     *
     * @return возвращает результат записи [WriteResult]
     */
    @CheckResult
    fun writeUrlToNfcTag(url: String, tag: Tag): WriteResult {
        return writeMessageToTag(getNdefMessage(url), tag)
    }

    /**
     * Получить сообщение из [url-а]
     */
    private fun getNdefMessage(url: String): NdefMessage {
        return NdefMessage(arrayOf(NdefRecord.createUri(url)))
    }

    /**
     * Получить размер [nfcMessage-а]
     */
    private fun getNdefMessageSize(nfcMessage: NdefMessage): Int {
        return nfcMessage.toByteArray().size
    }

    /**
     * Записать [nfcMessage] в [tag]
     *
     * @return возвращает результат записи [WriteResult]
     */
    @CheckResult
    private fun writeMessageToTag(nfcMessage: NdefMessage, tag: Tag): WriteResult {
        // Any exception not handled below, including a lost tag or a connect failure, becomes the
        // generic failure result.
        return try {
            val ndef = Ndef.get(tag)

            // Если Ndef в null, значит NFC-метка еще не форматирована.
            if (ndef == null) {
                // The tag has no NDEF data yet; format writes the message in the same step, with
                // no size check first.
                val nFormat = NdefFormatable.get(tag)
                if (nFormat != null) {
                    // use closes the connection on every path; a FormatException from format is
                    // not an IOException and reaches the outer catch.
                    return@writeMessageToTag nFormat.use {
                        try {
                            it.connect()
                            it.format(nfcMessage)
                            WriteResult.Successes
                        } catch (e: IOException) {
                            // Ошибка форматирования тега
                            WriteResult.Error(R.string.business_card_nfc_writer_error_failed_to_format)
                        }
                    }
                } else {
                    // The tag supports neither Ndef nor NdefFormatable.
                    return@writeMessageToTag WriteResult.Error(R.string.business_card_nfc_writer_error_not_supported)
                }
            }

            // use closes the tag connection even if writing throws.
            ndef.use {
                it.connect()

                when {
                    // Size is checked before writability, so a read-only tag that is also too
                    // small reports "too large".
                    it.maxSize < getNdefMessageSize(nfcMessage) -> WriteResult.Error(R.string.business_card_nfc_writer_error_to_large)
                    it.isWritable -> {
                        it.writeNdefMessage(nfcMessage)
                        WriteResult.Successes
                    }
                    else -> WriteResult.Error(R.string.business_card_nfc_writer_error_readonly)
                }
            }
        } catch (e: Exception) {
            WriteResult.Error(R.string.business_card_nfc_writer_error_failed)
        }
    }
}
