package ru.gardetra.sbis.calendar.events.create_event_common

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.calendar.events.create_event_common.databinding.CalendarCreateEventChildFragmentBinding
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Фрагмент для выбора действия для создания события.
 */
class CreateEventChildFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return CalendarCreateEventChildFragmentBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = requireArguments()
        // API 33 and later use the typed getter and older versions the deprecated one. A missing
        // list becomes empty, so the screen shows no rows rather than crashing.
        val listEventOptions: List<EventChildFragmentDataItem> =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelableArrayList(LIST_EVENT_OPTIONS_BUNDLE_KEY, EventChildFragmentDataItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelableArrayList(LIST_EVENT_OPTIONS_BUNDLE_KEY)
            } ?: emptyList()
        // The fallback equals the Creator default, so the host may listen on
        // CHILD_FRAGMENT_RESULT_KEY when no key was passed.
        val resultKeyString =
            requireArguments().getString(RESULT_KEY_BUNDLE_KEY, CHILD_FRAGMENT_RESULT_KEY)

        // The binding is not kept from onCreateView, so it is bound again to the inflated view.
        val binding = CalendarCreateEventChildFragmentBinding.bind(requireView())
        binding.createEventOptionList.apply {
            layoutManager = LinearLayoutManager(binding.root.context)
            overScrollMode = View.OVER_SCROLL_NEVER
            adapter = CreateEventAdapter(listEventOptions).also { adapterKt ->
                adapterKt.onClickItem = {
                    requireActivity().supportFragmentManager.apply {
                        // The result goes to the activity's fragment manager, so the host must
                        // register its listener there. The same string is both the request key and
                        // the bundle key that holds the chosen item.
                        setFragmentResult(
                            resultKeyString,
                            bundleOf(resultKeyString to it)
                        )
                    }
                    val closeable = (parentFragment as? Container.Closeable) ?: (activity as? Container.Closeable)
                    closeable?.closeContainer()
                }
            }
        }
    }

    /**
     * Является [Parcelable] оберткой над параметрами фрагмента.
     *
     * @param listEventOptions говорит, что будет отображаться в списке.
     * @param resultKeyString нужен для того, чтобы общаться между дочерним фрагментом и фрагментом-хостом с помощью Result API.
     */
    @Parcelize
    class Creator(
        private val listEventOptions: List<EventChildFragmentDataItem>,
        private val resultKeyString: String = CHILD_FRAGMENT_RESULT_KEY
    ) : ContentCreatorParcelable {

        /**
         * Parameters travel through the arguments bundle so they survive fragment recreation.
         */
        override fun createFragment(): Fragment = CreateEventChildFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(
                    LIST_EVENT_OPTIONS_BUNDLE_KEY,
                    listEventOptions.asArrayList()
                )
                putString(RESULT_KEY_BUNDLE_KEY, resultKeyString)
            }
        }
    }

    /**
     * For example, if InlineHeight.S is 40 px, five and a half rows give 40 × 5.5 = 220 px.
     * toInt() truncates any fractional pixel.
     */
    companion object {

        /** Ключ для доступа до таких параметров как listEventOptions внутри бандла. */
        private const val LIST_EVENT_OPTIONS_BUNDLE_KEY = "list_event_options_bundle_key"

        /** Ключ для доступа до таких параметров как resultKeyString внутри бандла. */
        private const val RESULT_KEY_BUNDLE_KEY = "result_key_bundle_key"

        /** Сколько элементов списка будет видно пользователю. */
        private const val SEVERAL_ITEMS_VISIBILITY_COUNT = 5.5f

        /**
         * Функция для высчитывания высоты, которую займут [itemsCount] элементов списка.
         *
         * @param context контекст.
         * @param itemsCount количество элементов списка.
         */
        fun getHeightForAllItems(context: Context, itemsCount: Float): Int =
            (InlineHeight.S.getDimenPx(context) * itemsCount).toInt()

        /**
         * Функция для получения высоты, которую займут [SEVERAL_ITEMS_VISIBILITY_COUNT] элементов списка.
         *
         * @param context контекст.
         */
        fun getHeightForSeveralItems(context: Context): Int =
            getHeightForAllItems(context, SEVERAL_ITEMS_VISIBILITY_COUNT)
    }
}
