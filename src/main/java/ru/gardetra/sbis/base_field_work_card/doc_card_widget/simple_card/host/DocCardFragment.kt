package ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.host

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

import ru.gardetra.sbis.base_field_work_card.doc_card_widget.extension.touch_interceptor.hideKeyboardOnScreenTouch
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.view.DocCardContentView

/**
 * Абстрактный фрагмент карточки документа.
 *
 * @param Doc тип документа.
 * @param Params параметры открытия карточки.
 */
abstract class DocCardFragment<Doc, Params : DocCardInputParams> : Fragment() {

    companion object {
        const val PARAMS_KEY = "DocCardFragment_params"
    }

    /**
     * Assigned in onCreateView and replaced each time the view is recreated. Reading it before the
     * first view exists throws.
     */
    lateinit var controller: DocCardController<Doc, Params>
        private set

    /**
     * Cleared in onDestroyView so the fragment does not hold a destroyed view.
     */
    private var contentView: DocCardContentView? = null

    /**
     * Создать вьюху карточки.
     */
    open fun createContentView(): DocCardContentView {
        return DocCardContentView(requireContext())
    }

    /**
     * The callback is bound to this fragment's lifecycle, so it is active only while the fragment
     * is started and is removed on destroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Отдаём обработку "Назад" контроллеру, а если он ещё не создан - системе.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (this@DocCardFragment::controller.isInitialized) {
                        this@DocCardFragment.controller.onBackPressed()
                        return
                    }
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The controller is created after contentView is set, and is built for this exact view
        // instance.
        return createContentView().also {
            contentView = it
            controller = createController(parseParams(), it)
        }
    }

    override fun onDestroyView() {
        contentView = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideKeyboardOnScreenTouch()
    }

    /**
     * Создать контроллер для карточки документа.
     * Метод вызывается в [Fragment#onCreateView].
     * @param params параметры для карточки документа.
     * @return готовый контроллер.
     */
    abstract fun createController(
        params: Params,
        contentView: DocCardContentView,
    ): DocCardController<Doc, Params>

    /**
     * Получить карточки документа [Params] из аргументов фрагмента.
     * @throws IllegalArgumentException если параметры не были переданы.
     */
    open fun parseParams(): Params {
        // Null when the key is absent. requireNotNull then throws IllegalArgumentException naming
        // the key.
        val params = requireArguments().getParcelable<Parcelable>(PARAMS_KEY) as? Params
        return requireNotNull(params) { "Missing or invalid params under $PARAMS_KEY" }
    }
}
