/*
 * Hosts a single statement screen: getIntent packs a ViewType into the extras, and onCreate reads
 * it back and adds a StatementFragment to the container, or finishes when the model is absent. The
 * fragment is added only on first creation, because on recreation the fragment manager restores
 * it. A keyboard detector bound to the activity lifecycle passes keyboard events to the nested
 * fragment and resizes the container. Back presses go to the hosted fragment first.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.base_components.TrackingActivity
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.base_components.keyboard.KeyboardAware
import ru.gardetra.sbis.base_components.keyboard.KeyboardDetector
import ru.gardetra.sbis.base_components.keyboard.createDispatcherToNestedFragment
import ru.gardetra.sbis.base_components.keyboard.createViewHeightResizer
import ru.gardetra.sbis.base_components.keyboard.keyboardDetector
import ru.gardetra.sbis.base_components.keyboard.manageBy
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.model.ViewType
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.StatementFragment
import ru.gardetra.sbis.design.R as DesignR

/**
 * Активити заявления
 */
class StatementActivity : TrackingActivity(), KeyboardAware {

    /**
     * Nullable because it can only be built after setContentView has inflated the container in
     * onCreate.
     */
    private var keyboardDetector: KeyboardDetector? = null
    private val contentViewId: Int = R.id.my_documents_statements_activity_fragment_container

    override fun finish() {
        super.finish()
        // Runs after super.finish so the screen slides out to the right; this also applies when
        // onCreate finishes early for a missing model.
        overridePendingTransition(DesignR.anim.nothing, DesignR.anim.right_out)
    }

    override fun onBackPressed() {
        // The system back handling runs only when the hosted fragment does not implement
        // FragmentBackPress or reports the press as not consumed.
        if (!performChildBackPress()) {
            super.onBackPressed()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(DesignR.anim.right_in, DesignR.anim.nothing)
        setContentView(R.layout.my_documents_statements_activity)
        // Must follow setContentView, since createKeyboardDetector looks up the container with a
        // non-null assertion.
        keyboardDetector = createKeyboardDetector().apply { manageBy(lifecycle) }
        // A non-null bundle means recreation, where the fragment manager restores the fragment;
        // adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            val model = intent?.extras?.getParcelable<ViewType>(VIEW_TYPE_MODEL)

            // Если передали модель вьюхи, то отобразим содержимое
            if (model != null) {
                placeFragment(StatementFragment.createFragment(model, true))
            } else {

                // В противном случае завершим работу
                finish()
            }
        }
    }

    /**
     * Создать детектор клавиатуры, передающий события вложенному фрагменту и подстраивающий высоту контейнера.
     */
    private fun createKeyboardDetector(): KeyboardDetector {
        // Throws if the inflated layout has no view with this id.
        val container = findViewById<FrameLayout>(contentViewId)!!
        return keyboardDetector(
            container,
            createDispatcherToNestedFragment(contentViewId, createViewHeightResizer(container))
        )
    }

    /** Выполнить onBackPressed у вложенного фрагмента. */
    private fun performChildBackPress() =
        (supportFragmentManager.findFragmentById(contentViewId) as? FragmentBackPress)
            ?.onBackPressed() == true

    /**
     * Поместить фрагмент в контейнер.
     */
    private fun placeFragment(fragment: Fragment) {
        // The fragment is tagged with its canonical class name.
        supportFragmentManager
            .beginTransaction()
            .add(contentViewId, fragment, fragment.javaClass.canonicalName)
            .commit()
    }

    /**
     * The extra key is private, so getIntent is the only producer of the model that onCreate
     * reads; FLAG_ACTIVITY_NEW_TASK allows starting it from a non-activity context.
     */
    companion object {

        /** Ключ */
        private const val VIEW_TYPE_MODEL = "VIEW_TYPE_MODEL"

        /**
         * Получить интент для открытия активити с [ViewType]
         */
        fun getIntent(context: Context, viewType: ViewType): Intent =
            Intent(context, StatementActivity::class.java)
                .putExtra(VIEW_TYPE_MODEL, viewType)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
