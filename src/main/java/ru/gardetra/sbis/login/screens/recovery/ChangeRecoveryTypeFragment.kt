/*
 * Shows a movable panel with a title and two buttons that let the user switch recovery between
 * e-mail and phone, or clarify which contact to recover by. The nested Creator is parcelable and
 * builds the fragment through the companion's create, which packs the title, button texts, type
 * and optional source into the arguments Bundle under the companion's key specs. The lazy fields
 * read those values back. Button clicks call the injected RecoveryDelegate according to Type, then
 * close the parent movable dialog if there is one.
 */
package ru.gardetra.sbis.login.screens.recovery

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.android_ext_decl.args.nonNull
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.android_ext_decl.args.serializable
import ru.gardetra.sbis.android_ext_decl.args.string
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.databinding.AuthRecoveryMovablePanelBinding
import ru.gardetra.sbis.login.screens.recovery.host.data.RecipientType
import ru.gardetra.sbis.login.screens.recovery.host.store.delegates.RecoveryDelegate
import ru.gardetra.sbis.login.utils.createTransparentAuthButtonStyle
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

/**
 * Фрагмент для выбора изменения способа восстановления пароля
 * (По e-mail или телефону)
 */
internal class ChangeRecoveryTypeFragment:
    Fragment(R.layout.auth_recovery_movable_panel) {

    /**
     * Set by AndroidSupportInjection in onCreate; because it is lateinit, reading it before then
     * throws.
     */
    @Inject
    lateinit var recoveryDelegate: RecoveryDelegate

    /**
     * Lazy, so arguments are read only on first use, after create has attached the Bundle;
     * requireArguments throws if the fragment was built without one.
     */
    private val titleText by lazy { requireArguments().getKeySpec(titleKeySpec) }
    private val firstButtonText by lazy { requireArguments().getKeySpec(firstButtonTextKeySpec) }
    private val secondButtonText by lazy { requireArguments().getKeySpec(secondButtonTextKeySpec) }
    private val type by lazy { requireArguments().getKeySpec(typeKeySpec) }
    /**
     * Nullable because its key spec has no nonNull; when Creator got no source this is null and
     * clarify clicks send nothing to the delegate.
     */
    private val source by lazy { requireArguments().getKeySpec(sourceKeySpec) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view exists, so recoveryDelegate is ready by the time any click listener
        // fires.
        AndroidSupportInjection.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The Fragment constructor's layout id has already inflated the view, so this only binds
        // to it.
        val binding = AuthRecoveryMovablePanelBinding.bind(requireView())
        with(binding) {
            authRecoveryPanelTitle.text = titleText
            with(authRecoveryPanelFirstButton) {
                style = createTransparentAuthButtonStyle(requireContext())
                setTitle(firstButtonText)
                setOnClickListener {
                    // For CHANGE the first button picks e-mail; for the clarify types it requests
                    // recovery ways for source with the matching recipient, e.g. CLARIFY_FOR_PHONE
                    // asks with PHONE.
                    when(type) {
                        Type.CHANGE -> recoveryDelegate.updateType(RecipientType.EMAIL)
                        Type.CLARIFY_FOR_PHONE -> {
                            source?.let { recoveryDelegate.getRecoveryWays(it, RecipientType.PHONE) }
                        }
                        Type.CLARIFY_FOR_EMAIL -> {
                            source?.let { recoveryDelegate.getRecoveryWays(it, RecipientType.EMAIL) }
                        }
                    }
                    // Closes the panel even when source was null and no request was made.
                    tryCloseMovableParent()
                }
            }
            with(authRecoveryPanelSecondButton) {
                style = createTransparentAuthButtonStyle(requireContext())
                setTitle(secondButtonText)
                setOnClickListener {
                    // The second button picks phone for CHANGE, while both clarify types ask with
                    // LOGIN.
                    when(type) {
                        Type.CHANGE -> recoveryDelegate.updateType(RecipientType.PHONE)
                        Type.CLARIFY_FOR_PHONE,
                        Type.CLARIFY_FOR_EMAIL -> {
                            source?.let {
                                recoveryDelegate.getRecoveryWays(it, RecipientType.LOGIN)
                            }
                        }
                    }
                    tryCloseMovableParent()
                }
            }
        }
    }

    /**
     * Does nothing when the parent fragment is absent or is not a ContainerMovableDialogFragment.
     */
    private fun tryCloseMovableParent() {
        (parentFragment as? ContainerMovableDialogFragment)?.forceClose()
    }
    /**
     * Обертка для аргументов фрагмента.
     *
     * @param title Текст заголовка.
     * @param firstButtonText Текст на первой кнопке
     * @param secondButtonText Текст на второй кнопке
     * @param type Тип фрагмента
     * @param source Пейдж тайп, данные которого надо уточнить
     */
    @Parcelize
    internal class Creator(
        private val title: String,
        private val firstButtonText: String,
        private val secondButtonText: String,
        private val type: Type,
        private val source: String? = null
        ): ContentCreatorParcelable {

        /**
         * Called by the dialog container to build its content, so argument packing stays in the
         * single create function.
         */
        override fun createFragment(): Fragment {
            return create(title, firstButtonText, secondButtonText, type, source)
        }
    }

    /**
     * Selects what the two buttons do; it travels through the arguments as a Serializable value.
     */
    internal enum class Type {
        CHANGE,
        CLARIFY_FOR_PHONE,
        CLARIFY_FOR_EMAIL
    }

    private companion object {
        private fun create(title: String, firstButtonText: String, secondButtonText: String, type: Type, source: String?) = ChangeRecoveryTypeFragment().apply {
            arguments = Bundle().apply {
                putKeySpec(titleKeySpec, title)
                putKeySpec(firstButtonTextKeySpec, firstButtonText)
                putKeySpec(secondButtonTextKeySpec, secondButtonText)
                putKeySpec(typeKeySpec, type)
                // A null source is stored as well and reads back as null.
                putKeySpec(sourceKeySpec, source)
            }
        }

        private val titleKeySpec = KeySpec.string("titleKeySpec").nonNull()
        private val firstButtonTextKeySpec = KeySpec.string("firstButtonTextKeySpec").nonNull()
        private val secondButtonTextKeySpec = KeySpec.string("secondButtonTextKeySpec").nonNull()
        /**
         * Enums are Serializable, so the type can use a serializable key spec.
         */
        private val typeKeySpec = KeySpec.serializable<Type>("typeKeySpec").nonNull()
        private val sourceKeySpec = KeySpec.string("sourceKeySpec")
    }
}
