/*
 * Shows a movable panel that lists interface languages and passes the chosen one back to a host
 * fragment. createPanel builds the dialog, and its parcelable Creator rebuilds the panel through
 * newInstance. newInstance stores the list in arguments via languagesKeySpec, and the panel reads
 * it lazily and binds one clickable item per language. A click sets a fragment result under
 * LANG_RESULT and closes the container. languageResult, called by the host, turns those results
 * into a Flow of LangInfo.
 */
package ru.gardetra.sbis.login.screens.mainscreen.ui.demo

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.KeySpecImpl
import ru.gardetra.sbis.android_ext_decl.args.getArrayList
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.android_ext_decl.getParcelableArrayListUniversally
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_dialogs.movablepanel.PanelWidth
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.domain.datastructures.LangInfo
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.list.view.section.Options as SectionOptions

class DemoLanguagesPanel : Fragment(R.layout.auth_demo_languages_panel), Content {

    /** Данные о языках интерфейса. */
    private val languages by lazy {
        // Read once on first access; a missing or null value yields an empty list, so the panel
        // shows no rows instead of failing.
        requireArguments().getKeySpec(languagesKeySpec) ?: emptyList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // представление для отображения списка в форме списка основного приложения
        val list = view.findViewById<SbisList>(R.id.demoLanguagesList)!!

        // для взаимодействия с панелью
        val panel = ContentFragmentUtils.containerAs(this, ContainerMovableDelegate::class.java)

        // One row per language in list order; each click lambda captures its own LangInfo and the
        // same panel delegate, which is null when the container is not a ContainerMovableDelegate.
        val items = languages.map {
            BindingItem(
                it,
                R.layout.auth_demo_languages_panel_item,
                options = Options(
                    clickAction = { onLanguageSelected(it, panel) }
                )
            )
        }

        list.setListData(
            Plain(items, options = SectionOptions(false))
        )
    }

    private fun onLanguageSelected(lang: LangInfo, panel: ContainerMovableDelegate?) {
        // возвращение результата выбора языка
        val fm = requireParentFragment().parentFragmentManager
        val result = Bundle().apply {
            putParcelable(ResultKeys.PARCEL_LANG, lang)
        }
        fm.setFragmentResult(ResultKeys.LANG_RESULT, result)
        // The result is set before closing; with a null panel it is still delivered, but the
        // container stays open.
        panel?.closeContainer()
    }

    override fun onBackPressed(): Boolean = false

    companion object {

        /**
         * Создание настроенной, но не показанной панели выбора языка.
         */
        fun createPanel(languages: List<LangInfo>): ContainerMovableDialogFragment {
            // The language list travels inside the parcelable Creator, so the container can
            // rebuild its content from saved state; the panel fits its content height and takes
            // half the width, centred, in landscape.
            return ContainerMovableDialogFragment.Builder()
                .instant(true)
                .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
                .setAutoCloseable(true)
                .setContentCreator(Creator(languages))
                .setPanelWidthForLandscape(PanelWidth.CENTER_HALF)
                .build()
        }

        /**
         * Private, so panels are only created through Creator and always get their list in
         * arguments.
         */
        private fun newInstance(languages: List<LangInfo>): DemoLanguagesPanel {
            return DemoLanguagesPanel().apply {
                arguments = Bundle().apply {
                    putKeySpec(languagesKeySpec, languages)
                }
            }
        }

        /**
         * Результат выбора языка.
         */
        fun languageResult(host: Fragment): Flow<LangInfo> = callbackFlow {
            // подписываемся на результат выбора языка
            host.childFragmentManager.setFragmentResultListener(
                ResultKeys.LANG_RESULT,
                host
            ) { _, result ->
                result.getParcelableUniversally(ResultKeys.PARCEL_LANG, LangInfo::class.java)?.let {
                    trySend(it)
                }
            }
            awaitClose {
                host.childFragmentManager.clearFragmentResultListener(ResultKeys.LANG_RESULT)
            }
        }

        /**
         * The same keys are used to set the result and to read it back, so they must stay in step.
         */
        object ResultKeys {
            const val LANG_RESULT = "DemoLanguagesPanel.LANG_RESULT"
            const val PARCEL_LANG = "DemoLanguagesPanel.PARCEL_LANG"
        }

        // список языков хранится в аргументах и интентах как ArrayList parcelable-объектов
        private val languagesKeySpec: KeySpec<List<LangInfo>> = KeySpecImpl(
            "demoLanguagesKeySpec",
            { bundle: Bundle, key: String, value: List<LangInfo>? ->
                bundle.putParcelableArrayList(key, value?.getArrayList())
            },
            { bundle: Bundle, key: String ->
                val stored = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelableArrayList(key, LangInfo::class.java)
                } else {
                    bundle.getParcelableArrayList<LangInfo>(key)
                }
                // An absent key gives an empty list rather than null.
                stored ?: emptyList()
            },
            { intent: Intent, key: String, value: List<LangInfo>? ->
                intent.putParcelableArrayListExtra(key, value?.getArrayList())
            },
            { intent: Intent, key: String ->
                intent.getParcelableArrayListUniversally(key, LangInfo::class.java)
            }
        )
    }

    /**
     * Создатель контента для панели.
     */
    @Parcelize
    class Creator(private val languages: List<LangInfo>) : ContentCreatorParcelable {
        /**
         * Called when the container needs its content; the list comes from this Creator's own
         * parcelled state.
         */
        override fun createFragment(): Fragment {
            return DemoLanguagesPanel.newInstance(languages)
        }
    }
}
