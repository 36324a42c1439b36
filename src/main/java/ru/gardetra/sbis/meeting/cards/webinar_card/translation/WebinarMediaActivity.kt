/*
 * Screen that hosts one fragment container. On first creation it reads the UUID put in by
 * newIntent and shows a WebinarTranslationHostFragment for it. It slides in from the right and
 * slides out to the right when finishing.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.translation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import java.util.UUID
import ru.gardetra.sbis.base_components.TrackingActivity
import ru.gardetra.sbis.design.change_theme.contract.SelfThemedActivity
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.meeting.R
import ru.gardetra.sbis.meeting.cards.webinar_card.waiting_host.WebinarTranslationHostFragment

/**
 * Экран для просмотра медиа-трансляций и записей стрима.
 */
class WebinarMediaActivity : TrackingActivity(), SelfThemedActivity {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.meeting_activity_webinar_media)
        overridePendingTransition(ru.gardetra.sbis.design.R.anim.right_in, ru.gardetra.sbis.design.R.anim.nothing)
        // After recreation the fragment manager restores the fragment itself, so the fragment is
        // placed only on a fresh start.
        if (savedInstanceState == null) {
            // Without extras the container stays empty.
            intent.extras?.let { bundle ->
                showFragment(bundle)
            }
        }
    }

    override fun getThemeRes(): Int {
        return ThemeContextBuilder(this, 0, R.style.MeetingMediaActivityForToolbarTheme)
            .buildThemeRes()
    }

    /**
     * A missing or non-UUID extra makes the cast throw, so the activity must be started through
     * newIntent.
     */
    private fun showFragment(bundle: Bundle) {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.meeting_media_fragment_container,
                WebinarTranslationHostFragment.newInstance(bundle.getSerializable(WEBINAR_DOC_UUID_INTENT_KEY) as UUID),
                "javaClass"
            ).commit()
    }

    override fun finish() {
        super.finish()
        // This runs after super.finish so the closing screen slides out to the right.
        overridePendingTransition(ru.gardetra.sbis.design.R.anim.nothing, ru.gardetra.sbis.design.R.anim.right_out)
    }

    companion object {
        /**
         * Ключ получения intent на webinarDocUuid
         */
        private const val WEBINAR_DOC_UUID_INTENT_KEY = "webinar_doc_uuid"

        /**
         * Метод создания интента для запуска [WebinarMediaActivity].
         *
         * @param context контекст
         * @param contentUuid идентификатор события
         * @return интент
         */
        fun newIntent(context: Context, contentUuid: UUID): Intent {
            // The extra key is private, so this is the only way to build a matching intent.
            val intent = Intent(context, WebinarMediaActivity::class.java)
            intent.putExtra(WEBINAR_DOC_UUID_INTENT_KEY, contentUuid)
            return intent
        }
    }
}
