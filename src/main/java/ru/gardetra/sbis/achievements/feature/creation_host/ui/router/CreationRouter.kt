package ru.gardetra.sbis.achievements.feature.creation_host.ui.router

import androidx.annotation.IdRes
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import java.util.UUID
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.gardetra.sbis.achievements.feature.document.contract.open_args.CreationDocumentArgs
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import kotlin.coroutines.resume

/**
 * Used both as the fragment tag and as the back stack entry name for the document screen.
 */
@VisibleForTesting
const val ACHIEVEMENT_TAG = "ACHIEVEMENT_TAG"

/**
 * Used both as the fragment tag and as the back stack entry name for the type selection screen.
 */
@VisibleForTesting
const val TYPES_SELECTION_TAG = "TYPES_SELECTION_TAG"

/**
 * Реализация роутера экрана создания достижения.
 *
 * @property childContainerId идентификатор контейнера для дочерних экранов хоста, на который будет произодиться
 * навигация.
 */
internal class CreationRouter(
    @IdRes private val childContainerId: Int,
    private val fragmentOpenArgs: FragmentOpenArgs,
    private val fragmentProvider: RouterFragmentProvider,
) : FragmentRouter() {

    /**
     * Добавить дочерний фрагмент с сохранением в BackStack дочернего фрагмента.
     * @param fragment дочерний фрагмент
     * @param tag ключ фрагмента
     * @see FragmentTransaction.addToBackStack
     */
    private fun Fragment.addChildWithBackStack(fragment: Fragment, tag: String) {
        // A tag is added at most once, so a repeated open request does not stack a second copy of
        // the same screen.
        if (childFragmentManager.findFragmentByTag(tag) != null) return
        
        childFragmentManager.beginTransaction().apply {
            // The last two animations play when the entry is popped, so going back runs the mirror
            // of the opening slide.
            setCustomAnimations(
                R.anim.right_in,
                R.anim.left_out,
                R.anim.left_in,
                R.anim.right_out
            )
            add(childContainerId, fragment, tag)
            // Each add is its own back stack entry, so one popBackStack removes exactly the most
            // recently opened screen.
            addToBackStack(tag)
        }.commit()
    }

    /**
     * Передать [Activity.onBackPressed] последнему дочернему фрагменту. Если он его обрабатывает.
     * @return true - если последний дочерний фрагмент обработал [Activity.onBackPressed]; иначе - false.
     */
    private fun Fragment.checkCanAnyChildHandleBackPressed(): Boolean =
        childFragmentManager.fragments
            .lastOrNull()
            ?.let { it as? FragmentBackPress }
            ?.onBackPressed() == true

    /**
     * Обработать нажатие кнопки "Назад".
     * - Если BackStack хоста пуст, то false
     * - иначе передаем нажатие кнопки "Назад" текущему дочернему фрагменту
     * - если текущий дочерний фрагмент не обработал нажатие
     *     - если на хосте единственный дочерний экран, то false, иначе - popBackStack
     *
     * @return true - если обработано нажатие кнопки, иначе - false.
     */
    private suspend fun handleBackPressed(): Boolean = suspendCancellableCoroutine { continuation ->
        execute { fragment ->
            when {
                // если BackStack пуст, то false
                fragment.childFragmentManager.backStackEntryCount == 0 -> continuation.resume(false)
                // передаем нажатие кнопки назад текущему дочернему фрагменту, если он его обрабатывает, то true
                fragment.checkCanAnyChildHandleBackPressed() -> continuation.resume(true)
                // если текущий дочерний фрагмент не обработал нажатие, то
                else -> {
                    // если текущий экран единственный, то false, иначе - popBackStack
                    val result = if (hasSingleChildOnHost(fragment)) {
                        // With only the first screen left, false is returned so the caller closes
                        // the host instead of leaving an empty container.
                        false
                    } else {
                        // popBackStack is asynchronous; true is reported before the pop has
                        // actually run.
                        fragment.childFragmentManager.popBackStack()
                        true
                    }
                    // Every branch resumes exactly once, so the suspended caller always gets one
                    // result.
                    continuation.resume(result)
                }
            }
        }
    }

    /**
     * Является ли текущий дочерний фрагмент единственным.
     */
    private fun hasSingleChildOnHost(fragment: Fragment) =
        fragment.childFragmentManager.backStackEntryCount == 1

    /**
     * Обработка нажатия кнопки "Назад" на экране.
     *
     * Если [closeScreenAfterNextBackPressed] - истина, то false, иначе - результат обработки нажатия хостом.
     *
     * @param closeScreenAfterNextBackPressed признак закрытия экрана при следующем нажатии кнопки назад
     */
    suspend fun backPressed(closeScreenAfterNextBackPressed: Boolean): Boolean =
        when (closeScreenAfterNextBackPressed) {
            // The host fragments are not touched here; false lets the screen close on this press.
            true -> false
            else -> handleBackPressed()
        }

    /** Закрыть клавиатуру. */
    fun closeKeyboard() {
        execute { fragment ->
            fragment.requireView().run {
                // The keyboard is hidden only when it is shown.
                if (KeyboardUtils.isKeyboardVisible(this)) {
                    KeyboardUtils.hideKeyboard(this)
                }
            }
        }
    }

    /** Перейти на родительский экран. */
    fun navigateBack() {
        execute { fragment -> fragment.requireActivity().onBackPressed() }
    }

    /** Открыть экран создания достижения. */
    fun openAchievementCreationScreen(args: CreationDocumentArgs) {
        execute { fragment ->
            val documentFragment = fragmentProvider.createDocumentFragment(args, fragmentOpenArgs.copy(asRootFragment = true))
            // Only the document screen gets asRootFragment = true; the type selection screen
            // receives the router's arguments unchanged.
            fragment.addChildWithBackStack(documentFragment, ACHIEVEMENT_TAG)
        }
    }

    /** Открыть экран выбора типа документа. */
    fun openSelectionTypesScreen(recipientUUID: UUID) {
        execute { fragment ->
            fragment.addChildWithBackStack(
                fragmentProvider.createSelectionTypesFragment(
                    fragment.requireContext(),
                    recipientUUID,
                    fragmentOpenArgs
                ),
                TYPES_SELECTION_TAG
            )
        }
    }
}
