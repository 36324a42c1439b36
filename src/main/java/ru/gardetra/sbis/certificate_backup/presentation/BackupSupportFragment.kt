/*
 * A host fragment that injects itself from the plugin's DI component and, on first creation only,
 * adds a BackupFragment as its child under BackupFragment.TAG. It exposes its injected
 * DispatchingAndroidInjector, so that AndroidSupportInjection can inject child fragments through
 * it.
 */
package ru.gardetra.sbis.certificate_backup.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import ru.gardetra.sbis.certificate_backup.CertificateBackupPlugin

class BackupSupportFragment : Fragment(), HasAndroidInjector {

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        // When backupDiComponent is null, both the injection and the child are skipped, and
        // fragmentInjector stays uninitialised.
        CertificateBackupPlugin.backupDiComponent?.run {
            inject(this@BackupSupportFragment)
            // On recreation the fragment manager restores the child itself, so adding it again
            // would create a duplicate.
            if (savedInstanceState == null) {
                childFragmentManager.beginTransaction()
                        .add(BackupFragment.newInstance(), BackupFragment.TAG)
                        .commit()
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return fragmentInjector
    }

    companion object {
        const val TAG = "CERTIFICATES_BACKUP_SUPPORT_FRAGMENT_TAG"
        fun newInstance(): BackupSupportFragment {
            return BackupSupportFragment()
        }
    }
}
