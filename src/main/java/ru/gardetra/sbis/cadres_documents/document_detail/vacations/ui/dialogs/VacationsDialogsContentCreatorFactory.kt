package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs

import androidx.fragment.app.Fragment
import java.io.Serializable
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.theme.res.SbisDimen

/**
 * Фабрика создания [FragmentContent] для показа диалогов, связанных с отпусками.
 */
internal object VacationsDialogsContentCreatorFactory {

    /**
     * Создать [ContentCreator] для показа диалога.
     *
     * @param args аргументы для передачи в диалог
     * @param fragmentCreator создатель фрагмента
     * @param fragmentResultKeys ключи результатов из диалога
     * @param useDefaultHorizontalOffset Использовать ли стандартный горизонтальный отступ при растягивании контента по ширине
     * @return созданный [ContentCreator] для [FragmentContent]
     */
    fun <T : Fragment, Args : Serializable> create(
        args: Args,
        fragmentCreator: () -> T,
        fragmentResultKeys: Array<String> = arrayOf(),
        useDefaultHorizontalOffset: Boolean = true
    ): ContentCreator<FragmentContent> = ContentCreator {
        // The lambda defers building the content; every invocation creates a new FragmentContent
        // that captures the same args, creator and keys.
        createFragmentContent(args, fragmentCreator, fragmentResultKeys, useDefaultHorizontalOffset)
    }

    private fun <T : Fragment, Args : Serializable> createFragmentContent(
        args: Args,
        fragmentCreator: () -> T,
        fragmentResultKeys: Array<String>,
        useDefaultHorizontalOffset: Boolean
    ): FragmentContent {
        return object : FragmentContent {

            override fun getCustomWidthDimen(): SbisDimen {
                // Width is always match_parent. useDefaultHorizontalOffset only decides whether
                // the standard side offsets stay when the content is stretched.
                return SbisDimen.Res(R.dimen.match_parent)
            }

            override fun getFragment(containerFragment: SbisContainerImpl): Fragment {
                // Each call builds a new fragment. putArgs then replaces its whole arguments
                // bundle, so any arguments the creator set on its own are lost.
                return fragmentCreator().putArgs(args)
            }

            override fun getFragmentResultKeys(): Array<String> {
                // The caller's array instance is returned as is, not copied.
                return fragmentResultKeys
            }

            /**
             * Nothing is needed on restore because args travel in the fragment's arguments bundle,
             * which Android keeps with the fragment.
             */
            override fun onRestoreFragment(containerFragment: SbisContainerImpl, fragment: Fragment) {
                // do nothing
            }

            override fun useDefaultHorizontalOffset(): Boolean {
                return useDefaultHorizontalOffset
            }
        }
    }
}
