package ru.gardetra.sbis.clients_representative_create.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import java.util.UUID
import ru.gardetra.sbis.base_components.AloneFragmentContainerActivity
import ru.gardetra.sbis.design.R

/**
 * Активити фрагмента регистрации контакта представителя*/
class RepresentativeCreateActivity : AloneFragmentContainerActivity() {
    override fun finish() {
        // The transition is set after super.finish() so it applies to closing this activity.
        super.finish()
        @Suppress("DEPRECATION")
        overridePendingTransition(R.anim.left_in, R.anim.right_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Entry animation, the mirror of the exit pair used in finish.
        @Suppress("DEPRECATION")
        overridePendingTransition(R.anim.right_in, R.anim.left_out)

        super.onCreate(savedInstanceState)
    }

    override fun createFragment(): RepresentativeCreateFragment {
        // Requires extras holding a UUID under CLIENT_UUID_KEY. Starting this activity without the
        // Intent from getIntent throws here.
        val clientUUID = intent.extras!!.getSerializable(CLIENT_UUID_KEY) as UUID
        return RepresentativeCreateFragment.newInstance(clientUUID)
    }

    override fun swipeBackEnabled(): Boolean = true

    companion object {
        private const val CLIENT_UUID_KEY = "client_uuid_key"

        /**
         * Получить [Intent] для открытия фрагмента регистрации представителя.
         * @param context контекст из которого открывается фрагмент
         * @param uuid идентификатор клиента, для которого выбирается представитель
         * @return интент для вью регистрации контактов*/
        fun getIntent(context: Context, uuid: UUID): Intent =
            Intent(context, RepresentativeCreateActivity::class.java).apply {
                // Stored as Serializable and read back by createFragment with getSerializable.
                putExtra(CLIENT_UUID_KEY, uuid)
            }
    }
}
