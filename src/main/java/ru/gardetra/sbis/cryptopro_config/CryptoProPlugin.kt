package ru.gardetra.sbis.cryptopro_config

import android.annotation.SuppressLint
import android.app.Application
import android.content.pm.PackageManager
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.io.File
import ru.gardetra.sbis.crypto.generated.CryptoMobileApi
import ru.gardetra.sbis.crypto.generated.LicenseStatus
import ru.gardetra.sbis.cryptopro.CryptoProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import timber.log.Timber

/**
 * Плагин инициализации библиотеки КриптоПро.
 */
internal object CryptoProPlugin : BasePlugin<Unit>() {

    /**
     * The lambda reads cryptoProInitialize only when it is called; that field is assigned further
     * down, so the lambda must not run while this object is still being initialized.
     */
    override val api: Set<FeatureWrapper<out Feature>> =
            setOf(FeatureWrapper(CryptoProConfig::class.java) { cryptoProInitialize })

    override val dependency: Dependency = Dependency.Builder().build()

    override val customizationOptions: Unit = Unit

    private val cryptoProInitialize = object : CryptoProConfig() {}

    @SuppressLint("CheckResult")
    private fun Application.initCryptoPro() {
        // Runs on the io scheduler and is fire-and-forget: the Disposable is dropped, hence the
        // CheckResult suppression, and errors are only logged.
        Completable
                .fromAction {
                    if (CryptoProvider.initProvider(this)) {
                        Timber.d("Crypto: Provider initialized")
                        // The library is marked initialized only when the provider initialized;
                        // the status and license info below are still reported when it did not.
                        CryptoMobileApi.instance().MarkLibraryInitialized(true)
                    } else {
                        Timber.d("Crypto: Provider not initialized")
                    }

                    with(CryptoMobileApi.instance()) {
                        this.setCryptoStatus(CryptoProvider.InitState())
                        Timber.d("Crypto: Provider state %d", this.getCryptoStatus())
                        val licenseInfo = CryptoProvider.CurrentLicenseInfo()
                        // Stays empty when license.ini is absent or the package info cannot be
                        // read.
                        var licenseFileName = ""
                        try {
                            val packageInfo = packageManager.getPackageInfo(packageName, 0)
                            val licenseFile = File(packageInfo.applicationInfo.dataDir + "/alrotia/etc/license.ini")
                            if (licenseFile.exists()) {
                                licenseFileName = licenseFile.toString()
                            }
                        } catch (ignored: PackageManager.NameNotFoundException) {
                        }
                        this.SetProviderLicenseInfo(
                                CryptoProvider.CurrentLicense(),
                                licenseFileName,
                                when (licenseInfo.status) {
                                    // Provider license codes: 0 valid, 1 absent, 2 expired; any
                                    // other code maps to UNKNOWN.
                                    0 -> LicenseStatus.VALID
                                    1 -> LicenseStatus.ABSENT
                                    2 -> LicenseStatus.EXPIRED
                                    else -> LicenseStatus.UNKNOWN
                                },
                                licenseInfo.expiredThroughDays
                        )
                    }
                }
                .subscribeOn(Schedulers.io())
                .subscribe({}, { Timber.e(it) })
    }

    override fun doAfterInitialize() {
        application.initCryptoPro()
    }
}
