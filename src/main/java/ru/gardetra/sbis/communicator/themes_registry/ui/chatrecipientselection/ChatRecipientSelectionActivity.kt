/*
 * Hosts one of two chat participant flows in a bare FrameLayout container. The flow is read from
 * the intent's parcelable extra, and the activity finishes at once if the extra is missing. Chat
 * creation shows ChatCreationFragment. Admin selection shows the shared recipient selection
 * fragment, configured with a fixed request key, and listens for results under that key. Fragments
 * are added only on a fresh start, so after recreation the restored fragment is reused.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.communicator.themes_registry.R
import ru.gardetra.sbis.communicator.themes_registry.ThemesRegistryFacade
import ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chat_creation.ChatCreationFragment

/**
 * Экран выбора участников чата: подбор участников нового чата ([ChatSelectionType.ChatCreation])
 * или выбор администраторов чата ([ChatSelectionType.AdminSelection]).
 */
class ChatRecipientSelectionActivity : AppCompatActivity() {

    private var subscription: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = R.id.communicator_fragment_container }
        setContentView(container)
        // return finish() leaves onCreate right away, so no fragment is added and no subscription
        // is made.
        val type = selectionType(intent) ?: return finish()
        val dependency = ThemesRegistryFacade.themesRegistryDependency
        // The subscription is made on every onCreate, including after recreation, so a result from
        // the restored selection fragment still closes the screen. Both success and cancel end the
        // flow.
        if (type is ChatSelectionType.AdminSelection) {
            // Администраторов добавляет стор настроек чата; экран закрывается по завершении выбора.
            subscription = dependency.recipientSelectionResultManager
                .getSelectionResultObservable(ADMIN_SELECTION_REQUEST_KEY)
                .subscribe { result ->
                    if (result.isSuccess() || result.isCanceled()) finish()
                }
        }
        // After recreation the fragment manager restores the previous fragment, and replacing it
        // here would swap in a fresh one and lose that state.
        if (savedInstanceState == null) {
            val fragment = when (type) {
                ChatSelectionType.ChatCreation -> ChatCreationFragment()
                is ChatSelectionType.AdminSelection -> dependency.getRecipientSelectionFragment(
                    RecipientSelectionConfig(
                        RecipientSelectionUseCase.AddChatParticipants(type.chatUuid),
                        requestKey = ADMIN_SELECTION_REQUEST_KEY
                    )
                )
            }
            supportFragmentManager.beginTransaction().replace(container.id, fragment).commit()
        }
    }

    /**
     * Disposing first means a result that arrives late cannot call finish() on an activity that is
     * being destroyed.
     */
    override fun onDestroy() {
        subscription?.dispose()
        super.onDestroy()
    }

    companion object {
        private const val SELECTION_TYPE = "chat_selection_type"
        private const val ADMIN_SELECTION_REQUEST_KEY = "chat_administrators_selection"

        /** Интент экрана выбора участников в сценарии [type]. */
        fun newIntent(context: Context, type: ChatSelectionType): Intent =
            Intent(context, ChatRecipientSelectionActivity::class.java).putExtra(SELECTION_TYPE, type)

        /**
         * API 33 added the typed getParcelableExtra overload. Older versions have only the untyped
         * one, which is deprecated from API 33 on, hence the suppression.
         */
        @Suppress("DEPRECATION")
        private fun selectionType(intent: Intent): ChatSelectionType? =
            if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra(SELECTION_TYPE, ChatSelectionType::class.java)
            } else {
                intent.getParcelableExtra(SELECTION_TYPE)
            }
    }
}
