package ru.gardetra.sbis.client_details.ui

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.AloneFragmentContainerActivity
import ru.gardetra.sbis.client_details.ui.card.model.ClientScreenMode
import ru.gardetra.sbis.client_details.ui.host.ClientDetailsHostFragment

/**
 * Активити карточки клиента: содержит [ClientDetailsHostFragment].
 */
class ClientCardActivity : AloneFragmentContainerActivity() {

    override fun createFragment(): ClientDetailsHostFragment {
        // Requires the mode put by getIntent.
        val mode = intent.getParcelableUniversally(SCREEN_MODE_KEY, ClientScreenMode::class.java)!!
        return ClientDetailsHostFragment.newInstance(mode)
    }

    override fun swipeBackEnabled(): Boolean = true

    companion object {
        private const val SCREEN_MODE_KEY = "client_screen_mode_key"

        /**
         * Получить [Intent] для открытия карточки клиента.
         * @param context контекст, из которого открывается карточка
         * @param mode режим открытия карточки
         */
        fun getIntent(context: Context, mode: ClientScreenMode): Intent =
            Intent(context, ClientCardActivity::class.java).apply {
                putExtra(SCREEN_MODE_KEY, mode)
            }
    }
}
