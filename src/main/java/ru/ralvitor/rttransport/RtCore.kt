/*
 * Keeps one shared object that builds and tears down token reader managers for USB, Bluetooth, NFC
 * and SPI, and sends their reader add and remove events into one aggregating PC/SC reader manager
 * that observers subscribe to. It runs in one of two modes. In the manual mode, initialize,
 * finalize, NFC foreground dispatch and handleNfcIntent are called directly. In the other mode,
 * attachToLifecycle registers a process lifecycle observer and, optionally, NFC activity
 * callbacks, and the matching public manual methods then return false. Two flags,
 * isRalvitorInitialized and isNfcForegroundDispatchEnabled, gate the do* methods. close tears
 * everything down and clears the singleton, so the next instance access builds a new object.
 */
package ru.ralvitor.rttransport

import android.app.Activity
import android.app.ActivityOptions
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.nfc.tech.IsoDep
import android.os.Build
import android.os.PatternMatcher
import androidx.annotation.MainThread
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import ru.ralvitor.rtcore.RtMaintenance
import ru.ralvitor.rtcore.bluetooth.BtPcscReaderManager
import ru.ralvitor.rtcore.bluetooth.device.BtBondedDeviceManager
import ru.ralvitor.rtcore.bluetooth.device.bluetoothManager
import ru.ralvitor.rtcore.network.NetworkServer
import ru.ralvitor.rtcore.network.api.Parameters
import ru.ralvitor.rtcore.nfc.NfcPcscReaderManager
import ru.ralvitor.rtcore.nfc.nfcAdapter
import ru.ralvitor.rtcore.reader.AllPcscReaderManager
import ru.ralvitor.rtcore.reader.AllPcscReaderManagerImpl
import ru.ralvitor.rtcore.spi.SpiPcscReaderManager
import ru.ralvitor.rtcore.spi.device.SpiDeviceManager
import ru.ralvitor.rtcore.spi.device.SpiDeviceManagerImpl
import ru.ralvitor.rtcore.spi.device.spiManager
import ru.ralvitor.rtcore.usb.UsbDeviceManager
import ru.ralvitor.rtcore.usb.UsbDeviceManagerImpl
import ru.ralvitor.rtcore.usb.ccid.CcidPcscReaderManager
import ru.ralvitor.rtcore.usb.usbManager
import ru.ralvitor.rtcore.utils.ContextCloseable
import ru.ralvitor.shared.utility.Logger
import ru.ralvitor.shared.utility.isAndroidAtLeast

/**
 * From Android 12 (S) on, a PendingIntent must declare its mutability. It is mutable here so the
 * NFC system can add tag extras to the dispatched intent. Older versions pass 0.
 */
internal val PENDING_INTENT_FLAGS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
    PendingIntent.FLAG_MUTABLE
} else {
    0
}

// Dispatches only NDEF messages whose external type path starts with the service's path
internal val NFC_FOREGROUND_DISPATCH_FILTERS = arrayOf(
    IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED).apply {
        addDataScheme("vnd.android.nfc")
        addDataAuthority("ext", null)
        addDataPath("/ralvitor.ru:service", PatternMatcher.PATTERN_PREFIX)
    }
)

/**
 * A tag matches when it supports every tech in one inner array, and the only array here holds
 * IsoDep, so any IsoDep tag qualifies.
 */
internal val NFC_TECH_LISTS = arrayOf(
    arrayOf(IsoDep::class.java.name)
)

/**
 * Runs the block only when initParameters enables the given interface, so a disabled interface
 * leaves its manager null.
 */
internal inline fun withInterfaceEnabled(initParameters: InitParameters, tokenInterface: TokenInterface, block: () -> Unit) {
    if (initParameters.isTokenInterfaceEnabled(tokenInterface)) {
        block()
    }
}

class RtCore private constructor() : AbstractRtTransport(), ContextCloseable {

    companion object {
        /**
         * Created lazily by the getter below, which is synchronized on the companion. Concurrent
         * first calls therefore get one object. close resets this to null, so a later access
         * creates a fresh RtCore.
         */
        private var _instance: RtCore? = null

        @JvmStatic
        @get:Synchronized
        val instance: RtCore
            get() {
                if (_instance == null) {
                    _instance = RtCore()
                }
                return _instance!!
            }
    }

    /**
     * Each manager is null when its interface is disabled, its system service is unavailable, or
     * the object is not initialized. The NFC methods and doInitialize's warning test that
     * nullness.
     */
    internal var usbDeviceManager: UsbDeviceManager? = null
    internal var nfcReaderManager: NfcPcscReaderManager? = null
    internal var spiDeviceManager: SpiDeviceManager? = null
    internal var btBondedDeviceManager: BtBondedDeviceManager? = null

    override val nfcIntentFilters = NFC_FOREGROUND_DISPATCH_FILTERS
    override val nfcTagTechLists = NFC_TECH_LISTS

    /**
     * Maps each observer to the adapter listener registered on the aggregator, so removal can hand
     * the very same listener object back. Keys follow the observer's equals.
     */
    private val pcscReaderObservers = mutableMapOf<PcscReaderObserver, AllPcscReaderManager.Listener>()
    /**
     * Nullable only so close can drop it. After close, the getter's !! throws NullPointerException
     * on this old object.
     */
    private var _allPcscReaderManager: AllPcscReaderManagerImpl? = AllPcscReaderManagerImpl()
    private val allPcscReaderManager: AllPcscReaderManagerImpl
        get() {
            return _allPcscReaderManager!!
        }

    /**
     * Built once with the aggregator, so maintenance sees the same readers. It is closed only in
     * close.
     */
    val maintenance = RtMaintenance(NetworkServer(Parameters(allPcscReaderManager)))

    /**
     * Non-null means lifecycle mode. It blocks manual initialize and finalize. When it holds NFC
     * callbacks, it also blocks manual NFC dispatch and intent handling.
     */
    private var lifecycleAutoApiData: LifecycleAutoApiData? = null
    /**
     * Created in doInitialize and cancelled and cleared in doFinalize. It is passed to the USB,
     * Bluetooth and SPI managers and to NFC intent handling.
     */
    internal var mainScope: CoroutineScope? = null

    private var isRalvitorInitialized = false
    /**
     * One flag for the whole object, not one per activity. After enabling for activity A, enabling
     * for activity B returns false until a disable succeeds.
     */
    private var isNfcForegroundDispatchEnabled = false

    @MainThread
    @Synchronized
    override fun enableNfcForegroundDispatch(activity: Activity): Boolean {
        // Refused only if auto NFC callbacks were registered. Attaching with useAutoNfcHandling
        // false still allows manual dispatch.
        if (lifecycleAutoApiData?.nfcLifecycleCallbacks != null) {
            Logger.e(RtCore::class.qualifiedName) {
                "Cannot enable NFC foreground dispatch for $activity," +
                        " cause auto NFC handling was enabled"
            }
            return false
        }
        return doEnableNfcForegroundDispatch(activity)
    }

    @MainThread
    @Synchronized
    override fun disableNfcForegroundDispatch(activity: Activity): Boolean {
        if (lifecycleAutoApiData?.nfcLifecycleCallbacks != null) {
            Logger.e(RtCore::class.qualifiedName) {
                "Cannot disable NFC foreground dispatch for $activity," +
                        " cause auto NFC handling was enabled"
            }
            return false
        }
        return doDisableNfcForegroundDispatch(activity)
    }

    /**
     * Called from the synchronized public method. Checks run in this order: initialized, not
     * already enabled, NFC manager present. A failed check returns false with no side effects.
     */
    override fun doEnableNfcForegroundDispatch(activity: Activity): Boolean {
        if (!isRalvitorInitialized) {
            Logger.e(RtCore::class.qualifiedName) { "Cannot enable NFC foreground dispatch for $activity, not initialized" }
            return false
        }
        if (isNfcForegroundDispatchEnabled) {
            Logger.w(RtCore::class.qualifiedName) { "NFC foreground dispatch for $activity is already enabled" }
            return false
        }
        if (nfcReaderManager == null) {
            Logger.e(RtCore::class.qualifiedName) {
                "NFC adapter isn't available on this device or NFC" +
                        " isn't found in ${InitParameters::class.simpleName}"
            }
            return false
        }
        // Targets the activity's own class with SINGLE_TOP, so when that activity is on top a tag
        // is delivered to the running instance through onNewIntent instead of starting a new one.
        val intent = Intent(activity, activity.javaClass)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

        // On Android 14 and later, the options let the PendingIntent's creator start the activity
        // from the background. Older versions pass null.
        val options = when {
            isAndroidAtLeast(Build.VERSION_CODES.UPSIDE_DOWN_CAKE) ->
                ActivityOptions.makeBasic()
                    .setPendingIntentCreatorBackgroundActivityStartMode(
                        ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED
                    )
                    .toBundle()
            else -> null
        }

        val pendingIntent = PendingIntent.getActivity(
            activity,
            0,
            intent,
            PENDING_INTENT_FLAGS,
            options
        )
        // Uses the same filters and tech lists as the nfcIntentFilters and nfcTagTechLists
        // overrides. While the activity is in the foreground, it receives only matching NDEF
        // external records or IsoDep tags.
        NfcAdapter.getDefaultAdapter(activity).enableForegroundDispatch(
            activity,
            pendingIntent,
            NFC_FOREGROUND_DISPATCH_FILTERS,
            NFC_TECH_LISTS
        )
        isNfcForegroundDispatchEnabled = true
        return true
    }

    override fun doDisableNfcForegroundDispatch(activity: Activity): Boolean {
        if (!isRalvitorInitialized) {
            Logger.e(RtCore::class.qualifiedName) { "Cannot disable NFC foreground dispatch for $activity, not initialized" }
            return false
        }
        if (!isNfcForegroundDispatchEnabled) {
            Logger.w(RtCore::class.qualifiedName) { "NFC foreground dispatch for $activity is not enabled. Nothing to do" }
            return false
        }
        if (nfcReaderManager == null) {
            Logger.e(RtCore::class.qualifiedName) {
                "NFC adapter isn't available on this device or NFC was not found in" +
                        " ${InitParameters::class.simpleName}"
            }
            return false
        }
        NfcAdapter.getDefaultAdapter(activity).disableForegroundDispatch(activity)
        // The flag is cleared only after the system call returns. If the call throws, the flag
        // stays true.
        isNfcForegroundDispatchEnabled = false
        return true
    }

    @Synchronized
    override fun addPcscReaderObserver(observer: PcscReaderObserver): Boolean {
        // A new adapter is built on every call, wrapping each reader name in a PcscReader per
        // event. It is kept only if the observer was not already registered.
        val listener = object : AllPcscReaderManager.Listener {
            override fun onReaderAdded(readerName: String) = observer.onReaderAdded(PcscReader(readerName))
            override fun onReaderRemoved(readerName: String) = observer.onReaderRemoved(PcscReader(readerName))
        }
        // putIfAbsent returns null only for a new observer, and then the result is the
        // aggregator's own addListener result. A duplicate observer returns false and leaves the
        // aggregator untouched.
        return if (pcscReaderObservers.putIfAbsent(observer, listener) == null) {
            allPcscReaderManager.addListener(listener)
        } else {
            false
        }
    }

    @Synchronized
    override fun removePcscReaderObserver(observer: PcscReaderObserver) {
        // An unknown observer makes remove return null, so nothing is done.
        pcscReaderObservers.remove(observer)?.let { allPcscReaderManager.removeListener(it) }
    }

    @Synchronized
    override fun initialize(context: Context, initParameters: InitParameters): Boolean {
        // Once attached, manual initialize is refused until detachFromLifecycle or close clears
        // the lifecycle data.
        if (lifecycleAutoApiData != null) {
            Logger.e(RtCore::class.qualifiedName) {
                "Manual initialization is not allowed: `attachToLifecycle` has been called"
            }
            return false
        }
        return doInitialize(context, initParameters)
    }

    @Synchronized
    override fun finalize(context: Context): Boolean {
        if (lifecycleAutoApiData != null) {
            Logger.e(RtCore::class.qualifiedName) {
                "Manual finalization is not allowed: automatic RtTransport management is enabled. " +
                        "Use `detachFromLifecycle` instead."
            }
            return false
        }
        // Returns true even if nothing was initialized, because doFinalize skips null managers.
        doFinalize(context)
        return true
    }

    @Synchronized
    override fun attachToLifecycle(
        application: Application,
        useAutoNfcHandling: Boolean,
        initParameters: InitParameters,
    ): Boolean {
        // A second attach is refused, even for a different application.
        if (lifecycleAutoApiData != null) {
            Logger.e(RtCore::class.qualifiedName) { "attachToLifecycle has already been called for $application" }
            return false
        }
        Logger.d(RtCore::class.qualifiedName) { "Attaching RtTransport to a process lifecycle" }

        val lifecycleObserver = RtTransportProcessLifecycleObserver(
            application,
            this,
            initParameters
        )
        // The observer gets this object and the initParameters.
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)

        // Auto NFC callbacks are registered only when all three conditions hold. Otherwise the
        // field stays null, and manual NFC calls keep working.
        val nfcCallbacks =
            if (useAutoNfcHandling
                && initParameters.isTokenInterfaceEnabled(TokenInterface.NFC)
                && application.nfcAdapter != null
            ) {
                Logger.d(RtCore::class.qualifiedName) { "Registering RtTransport NFC activity lifecycle callbacks" }
                RtTransportNfcLifecycleCallbacks(application, this).also {
                    application.registerActivityLifecycleCallbacks(it)
                }
            } else {
                null
            }

        // Stored last. From here on, manual initialize and finalize return false.
        lifecycleAutoApiData = LifecycleAutoApiData(
            application,
            lifecycleObserver,
            nfcCallbacks
        )

        return true
    }

    @Synchronized
    override fun detachFromLifecycle(application: Application): Boolean {
        // The let block always returns true from the function, so the elvis log runs only when not
        // attached, and the method then returns false. Order: remove the observer, unregister the
        // NFC callbacks, clear the data, then finalize with the application context.
        lifecycleAutoApiData?.let { data ->
            ProcessLifecycleOwner.get().lifecycle.removeObserver(data.processLifecycleObserver)
            data.nfcLifecycleCallbacks?.let { application.unregisterActivityLifecycleCallbacks(it) }
            lifecycleAutoApiData = null
            doFinalize(application.applicationContext)
            return true
        } ?: Logger.e(RtCore::class.qualifiedName) { "attachToLifecycle was not called for $application" }

        return false
    }

    @Synchronized
    override fun handleNfcIntent(intent: Intent): Boolean {
        // As with manual dispatch, the intent is refused only when auto NFC callbacks exist.
        if (lifecycleAutoApiData?.nfcLifecycleCallbacks != null) {
            Logger.e(RtCore::class.qualifiedName) { "NFC intent won't be handled, cause auto NFC handling was enabled" }
            return false
        }
        return doHandleNfcIntent(intent)
    }

    @Synchronized
    override fun doInitialize(context: Context, initParameters: InitParameters): Boolean {
        // A second call returns false and changes nothing. doFinalize must run before
        // initialization can run again.
        if (isRalvitorInitialized) {
            Logger.d(RtCore::class.qualifiedName) { "Already initialized" }
            return false
        }
        Logger.d(RtCore::class.qualifiedName) { "Initializing with $initParameters" }
        try {
            // Created first because the USB, Bluetooth and SPI blocks below use mainScope!!.
            mainScope = MainScope()

            // Each block links a reader manager to the aggregator as a listener, then builds the
            // device manager. NFC instead passes the aggregator to its constructor. If a service
            // extension yields null, that interface is skipped and its manager stays null.
            withInterfaceEnabled(initParameters, TokenInterface.USB) {
                context.usbManager?.let { usbManager ->
                    val usbReaderManager = CcidPcscReaderManager(usbManager)
                    usbReaderManager.addListener(allPcscReaderManager)
                    usbDeviceManager = UsbDeviceManagerImpl(
                        context,
                        usbManager,
                        usbReaderManager,
                        mainScope!!
                    )
                    Logger.d(RtCore::class.qualifiedName) { "Ralvitor with USB is ready to be searched for" }
                }
            }
            withInterfaceEnabled(initParameters, TokenInterface.BLUETOOTH) {
                context.bluetoothManager?.let { bluetoothManager ->
                    val btReaderManager = BtPcscReaderManager()
                    btReaderManager.addListener(allPcscReaderManager)
                    btBondedDeviceManager = BtBondedDeviceManager(
                        bluetoothManager.adapter,
                        btReaderManager,
                        context,
                        mainScope!!
                    )
                    Logger.d(RtCore::class.qualifiedName) { "Ralvitor with Bluetooth is ready to be searched for" }
                }
            }
            withInterfaceEnabled(initParameters, TokenInterface.NFC) {
                context.nfcAdapter?.let { nfcAdapter ->
                    nfcReaderManager = NfcPcscReaderManager(
                        context,
                        nfcAdapter,
                        allPcscReaderManager
                    )
                    Logger.d(RtCore::class.qualifiedName) { "Ralvitor with NFC is ready to be searched for" }
                }
            }
            withInterfaceEnabled(initParameters, TokenInterface.SPI) {
                context.spiManager?.let { spiManager ->
                    val spiPcscReaderManager = SpiPcscReaderManager()
                    spiPcscReaderManager.addListener(allPcscReaderManager)
                    spiDeviceManager = SpiDeviceManagerImpl(
                        spiManager,
                        spiPcscReaderManager,
                        mainScope!!
                    )
                    Logger.d(RtCore::class.qualifiedName) { "Ralvitor with SPI is ready to be searched for" }
                }
            }

            // This only logs; initialization still returns true. Example: NFC-only parameters on a
            // device without an NFC adapter log this error and still succeed.
            if (usbDeviceManager == null && nfcReaderManager == null && btBondedDeviceManager == null &&
                spiDeviceManager == null
            ) {
                InitParameters::class.qualifiedName.let {
                    Logger.e(it) { "Ralvitor will not be available via any physical interface" }
                }
            }
        } catch (e: Throwable) {
            Logger.e(RtCore::class.qualifiedName) { "Initialize is failed. ${e.message}" }
            e.printStackTrace()
            // A failure partway through leaves some managers created. doFinalize closes whichever
            // exist and cancels the scope, so isRalvitorInitialized stays false and a later
            // initialize can start over.
            doFinalize(context)
            return false
        }
        // Set only after every enabled block has finished without throwing.
        isRalvitorInitialized = true
        return true
    }

    @Synchronized
    override fun doFinalize(context: Context) {
        // safeClose logs and swallows each failure, so a failing manager does not stop the others.
        // The order is NFC, SPI, Bluetooth, USB, then the scope.
        nfcReaderManager?.safeClose(context)
        nfcReaderManager = null
        spiDeviceManager?.safeClose(context)
        spiDeviceManager = null
        btBondedDeviceManager?.safeClose(context)
        btBondedDeviceManager = null
        usbDeviceManager?.safeClose(context)
        usbDeviceManager = null
        // runCatching swallows any exception from cancel, so the flags below are always reset.
        runCatching { mainScope?.cancel() }
        mainScope = null
        isRalvitorInitialized = false
        // Reset even if disableNfcForegroundDispatch was never called, so later enable calls are
        // allowed again.
        isNfcForegroundDispatchEnabled = false
    }

    /**
     * Not synchronized itself; the public handleNfcIntent holds the lock. mainScope!! holds
     * because isRalvitorInitialized becomes true only after mainScope is set, and doFinalize
     * clears both.
     */
    override fun doHandleNfcIntent(intent: Intent): Boolean {
        if (!isRalvitorInitialized) {
            Logger.e(RtCore::class.qualifiedName) { "Cannot handle $intent, not initialized" }
            return false
        }
        if (nfcReaderManager == null) {
            Logger.e(RtCore::class.qualifiedName) {
                "NFC adapter isn't available on this device " +
                        "or NFC was not found in ${InitParameters::class.simpleName}"
            }
            return false
        }
        // Returning true means the intent was handed to the NFC manager, not that it carried a
        // matching tag.
        nfcReaderManager!!.handleNfcIntent(mainScope!!, intent)
        return true
    }

    @Synchronized
    override fun close(context: Context) {
        // If attached, detachFromLifecycle finalizes. Otherwise doFinalize runs directly. detach
        // returns a non-null Boolean, so the elvis branch runs only when not attached.
        lifecycleAutoApiData?.let { detachFromLifecycle(it.application) } ?: doFinalize(context)
        maintenance.safeClose(context)
        // Observer adapters are removed from the aggregator before it is dropped. Clearing
        // _instance makes the next instance access build a new RtCore, and this object must not be
        // reused.
        pcscReaderObservers.values.forEach { allPcscReaderManager.removeListener(it) }
        pcscReaderObservers.clear()
        _allPcscReaderManager = null
        _instance = null
    }
}
