/*
 * Hosts the master side of a certificate request. The intent extras carry the request UUID and a
 * flag that selects the install or the generate flow. ContentFactory inflates the host layout and
 * attaches the CryptoPro provider. When the attach succeeds on a first start, it shows the first
 * waiting fragment. Fragments reach the activity through MasterCertificateDelegate to swap
 * fragments, show toasts, read the UUID or close. Closing sends USER_EXIT before finish, and that
 * subscription lives in a CompositeDisposable that is disposed on destroy.
 */
package ru.gardetra.sbis.master.certificate.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import ru.gardetra.sbis.base_components.activity.TrackingEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.DisableRotationBehaviour
import ru.gardetra.sbis.certificate_request.generated.RequestStatus
import ru.gardetra.sbis.cryptopro_config.CryptoProvider
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory
import ru.gardetra.sbis.master.certificate.MasterCertificatePlugin
import ru.gardetra.sbis.master.certificate.R
import ru.gardetra.sbis.master.certificate.data.MasterCertificateInteractorImpl
import ru.gardetra.sbis.master.certificate.ui.fragment.waiting.WaitingGenerateStartFragment
import ru.gardetra.sbis.master.certificate.ui.fragment.waiting.WaitingInstallFinishFragment

/**
 * Активити, отображающая флоу получения сертификата на стороне мастера.
 */
@SuppressLint("SourceLockedOrientationActivity")
class MasterCertificateActivity :
    TrackingEntryPointActivity<MasterCertificateActivity>(
        ContentFactory(),
        DisableRotationBehaviour()
    ),
    MasterCertificateDelegate {

    /**
     * Collects the notify subscriptions made by closeMe. It is disposed by the onDestroy observer
     * that ContentFactory registers, so a notify still pending at destruction no longer reaches
     * finish.
     */
    private val disposable = CompositeDisposable()

    companion object {
        // A single fragment lives in the content container under this tag, and each showFragment
        // call replaces it.
        const val FRAGMENT_TAG = "MASTER_CERTIFICATE_TAG"
        // Extra keys. The REQUEST_TYPE value false means the generate flow and true means the
        // install flow.
        private const val REQUEST_ID = ".REQUEST_ID"
        private const val REQUEST_TYPE = ".REQUEST_TYPE"

        /**
         * Возвращает интент запуска мастер-активити флоу генерации сертификата.
         */
        fun getGenerateIntent(context: Context, requestUuid: UUID): Intent =
            Intent(context, MasterCertificateActivity::class.java).apply {
                putExtra(REQUEST_ID, requestUuid)
                // false makes ContentFactory start with WaitingGenerateStartFragment.
                putExtra(REQUEST_TYPE, false)
            }

        /**
         * Возвращает интент запуска мастер-активити флоу установки сертификата.
         */
        fun getInstallIntent(context: Context, requestUuid: UUID): Intent =
            Intent(context, MasterCertificateActivity::class.java).apply {
                putExtra(REQUEST_ID, requestUuid)
                // true makes ContentFactory start with WaitingInstallFinishFragment.
                putExtra(REQUEST_TYPE, true)
            }
    }

    /**
     * Фабрика создания контента для [MasterCertificateActivity].
     */
    class ContentFactory : ActivityContentFactory<MasterCertificateActivity> {
        /**
         * Runs the setup in order: size the window, inflate the host into parent, attach CryptoPro
         * asynchronously, then register the destroy and back-press handlers.
         */
        override fun create(
            activity: MasterCertificateActivity,
            parent: FrameLayout,
            savedInstanceState: Bundle?
        ) {
            activity.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
            activity.layoutInflater.inflate(
                R.layout.certificate_master_activity_host,
                parent,
                true
            )

            (MasterCertificatePlugin.cryptoProProvider.get() as CryptoProvider.CryptoPro).attach(
                activity.lifecycleScope,
                activity.applicationContext
            ) { success ->
                if (success) {
                    // The first fragment is added only on a fresh start. After recreation the
                    // fragment manager restores the existing one, and replacing it would reset the
                    // flow.
                    if (savedInstanceState == null) {
                        activity.showFragment {
                            // Missing extras give null and a missing key gives false, so both
                            // cases fall to the generate flow.
                            when (activity.intent?.extras?.getBoolean(REQUEST_TYPE)) {
                                true -> WaitingInstallFinishFragment()

                                else -> WaitingGenerateStartFragment()
                            }
                        }
                    }
                } else {
                    // If the attach fails, the activity finishes directly, without sending
                    // USER_EXIT.
                    activity.showToast(activity.getString(R.string.certificate_master_dialog_unknown_error))
                    activity.finish()
                }
            }

            activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    activity.disposable.dispose()
                }
            })
            // Back press goes through closeMe, so the request gets USER_EXIT instead of the
            // activity just finishing.
            activity.onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    activity.closeMe()
                }
            })
        }
    }

    override fun closeMe() {
        // finish is called only from the subscription callbacks, after notify emits or fails, not
        // right away.
        val disposable = MasterCertificateInteractorImpl().notify(RequestStatus.USER_EXIT).subscribe({
            finish()
        }, {
            finish()
        })
        this.disposable.add(disposable)
    }

    /**
     * Returns null when there are no extras or the stored value is not a UUID.
     */
    override fun getRequestUUID() = (intent.extras?.getSerializable(REQUEST_ID) as? UUID)

    /**
     * commitAllowingStateLoss lets this run from asynchronous callbacks, such as the attach
     * result, even after the state has been saved, without throwing.
     */
    override fun showFragment(getFragment: (context: Context) -> Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.certificate_master_content_container, getFragment(this), FRAGMENT_TAG)
            .commitAllowingStateLoss()
    }

    override fun showToast(message: String) = Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}
