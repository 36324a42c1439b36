package ru.gardetra.sbis.status.contract

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.person_decl.status.bl.StatusDataSourceProvider
import ru.gardetra.sbis.person_decl.status.ui.StatusChooserFragmentProvider
import ru.gardetra.sbis.person_decl.status.ui.StatusChooserIntentProvider

/**
 * Фича статусов: источник данных статуса и экран выбора статуса.
 */
interface StatusFeature : StatusDataSourceProvider, StatusChooserIntentProvider, StatusChooserFragmentProvider {

    /** Создать фрагмент выбора статуса. */
    fun createStatusChooserFragment(withNavigation: Boolean): Fragment

    /** Создать интент экрана выбора статуса. */
    fun createStatusChooserIntent(context: Context): Intent
}
