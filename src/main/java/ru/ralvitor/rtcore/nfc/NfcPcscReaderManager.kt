package ru.ralvitor.rtcore.nfc

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.util.Base64
import androidx.annotation.AnyThread
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import ru.ralvitor.rtcore.exception.pcsc.PcscException
import ru.ralvitor.rtcore.handle.Handle
import ru.ralvitor.rtcore.reader.AbstractPcscReaderManager
import ru.ralvitor.rtcore.reader.AllPcscReaderManager
import ru.ralvitor.rtcore.reader.PcscReader
import ru.ralvitor.rtcore.utils.ContextCloseable
import ru.ralvitor.shared.utility.LazyString
import ru.ralvitor.shared.utility.Logger
import ru.ralvitor.shared.utility.OwnedLock
import ru.ralvitor.shared.utility.getParcelableExtraCompat

/**
 * This class listens to nfc-updates and turns them into reader added/removed notifications
 * for its listeners.
 */
class NfcPcscReaderManager(
    context: Context,
    nfcAdapter: NfcAdapter,
    listener: AllPcscReaderManager,
) : AbstractPcscReaderManager(), NfcPcscReader.Listener, ContextCloseable {

    private var broadcastReceiver: BroadcastReceiver? = null
    private val adapter = Adapter(nfcAdapter)

    init {
        addListener(listener)
        broadcastReceiver = registerBroadcastReceiver(context)
    }

    /**
     * Locks the list of seen NFC tags and, if the tag id is not known yet, stores the tag
     * and notifies all listeners about the new NFC reader.
     */
    private fun addNfcTag(tag: NfcTag) {
        // ByteArray compares by identity, so the id is Base64-encoded to get a key that matches
        // equal ids coming from different Tag objects.
        val tagKey = Base64.encodeToString(tag.tagId, Base64.DEFAULT)
        var alreadyExisted: Boolean
        // The check and the insert share one lock, so when the same id is added twice
        // concurrently, only one caller stores it and notifies.
        synchronized(adapter.nfcTags) {
            alreadyExisted = adapter.nfcTags.containsKey(tagKey)
            if (!alreadyExisted) {
                adapter.nfcTags[tagKey] = tag
            }
        }
        // Listeners are notified outside the lock, so their callbacks never run while nfcTags is
        // held.
        if (!alreadyExisted) {
            notifyReaderAdded(tag.reader)
        }
    }

    /**
     * Registers a receiver for NfcAdapter.ACTION_ADAPTER_STATE_CHANGED that removes all tags
     * once the adapter is no longer on.
     */
    private fun registerBroadcastReceiver(context: Context): BroadcastReceiver {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                Logger.d(NfcPcscReaderManager::class.qualifiedName, LazyString { "onReceive($intent)" })
                val state =
                    intent.getIntExtra(NfcAdapter.EXTRA_ADAPTER_STATE, NfcAdapter.STATE_OFF)
                // A missing extra defaults to STATE_OFF. Every state except STATE_ON, including
                // turning on or off, drops all readers.
                if (state != NfcAdapter.STATE_ON) {
                    removeAllTags()
                }
            }
        }
        // Registered on the application context, so unregistering must use the application context
        // too. Exported so the system's adapter broadcasts can reach it.
        ContextCompat.registerReceiver(
            context.applicationContext, receiver, INTENT_FILTER, ContextCompat.RECEIVER_EXPORTED
        )
        return receiver
    }

    /**
     * Removes all NFC readers. Called whenever NFC is no longer available and on close.
     */
    private fun removeAllTags() {
        // The tags are copied under the lock and removed one by one afterwards. Notifications then
        // happen without holding the lock.
        val tags = synchronized(adapter.nfcTags) {
            adapter.nfcTags.values.toTypedArray()
        }
        for (tag in tags) {
            removeNfcTag(tag.tagId)
        }
    }

    private fun removeNfcTag(tagId: ByteArray) {
        val tag: NfcTag?
        synchronized(adapter.nfcTags) {
            tag = adapter.nfcTags.remove(Base64.encodeToString(tagId, Base64.DEFAULT))
        }
        // The entry is null if the tag was already removed by a disconnect, a state change or
        // close, so each reader is reported removed at most once.
        if (tag != null) {
            notifyReaderRemoved(tag.reader)
        }
    }

    /**
     * See [registerBroadcastReceiver] for details.
     */
    private fun unregisterBroadcastReceiver(context: Context) {
        broadcastReceiver?.let {
            context.applicationContext.unregisterReceiver(it)
        }
    }

    override fun close(context: Context) {
        unregisterBroadcastReceiver(context)
        removeAllTags()
    }

    /**
     * Reacts on discovery of NFC intent. Constructs new NFC reader and adds it to the list of seen
     * NFC readers.
     *
     * @param mainScope Coroutine scope passed to the created [NfcPcscReader].
     */
    fun handleNfcIntent(mainScope: CoroutineScope, intent: Intent) {
        if (intent.action != NfcAdapter.ACTION_TECH_DISCOVERED &&
            intent.action != NfcAdapter.ACTION_NDEF_DISCOVERED
        ) {
            return
        }
        // For ACTION_NDEF_DISCOVERED intents only the Ralvitor service data is accepted.
        if (intent.action == NfcAdapter.ACTION_NDEF_DISCOVERED) {
            if (intent.dataString != RALVITOR_NDEF_DATA) {
                return
            }
        }
        val tag = intent.getParcelableExtraCompat(NfcAdapter.EXTRA_TAG, Tag::class.java) ?: return
        // Tags without IsoDep support are ignored without logging.
        val isoDep = IsoDep.get(tag) ?: return
        try {
            // All readers created here share one lockState from the adapter.
            val reader = NfcPcscReader(adapter.lockState, isoDep, mainScope)
            reader.addListener(this)
            addNfcTag(NfcTag(reader))
        } catch (e: Exception) {
            Logger.w(
                NfcPcscReaderManager::class.qualifiedName,
                e,
                LazyString { "Cannot add ${NfcPcscReader::class.simpleName}, $tag" }
            )
        }
    }

    @AnyThread
    override fun onReaderDisconnected(reader: NfcPcscReader) {
        removeNfcTag(reader.protocol.tag.id)
    }

    @Throws(PcscException::class)
    @AnyThread
    override fun open(
        allPcscReaderManager: AllPcscReaderManager,
        reader: PcscReader,
        shareMode: Handle.ShareMode,
        preferredProtocols: Int,
    ): Handle {
        return Handle.getInstance(
            allPcscReaderManager,
            reader,
            2,
            shareMode,
            preferredProtocols
        )
    }

    class NfcTag(
        val reader: NfcPcscReader,
    ) {
        val tagId: ByteArray get() = reader.protocol.tag.id
    }

    data class Adapter(val nfcAdapter: NfcAdapter) {
        val lockState = OwnedLock.LockState()
        val nfcTags: MutableMap<String, NfcTag> = HashMap()
    }
}
