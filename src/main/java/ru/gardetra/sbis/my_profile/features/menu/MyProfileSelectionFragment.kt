/*
 * Shows a list of string options inside a dialog and reports the tapped one to a listener.
 * newInstance packs a dialog code, the option strings and an optional selected visibility value
 * into the arguments Bundle, which the fragment reads back when its view is created. getAdapter
 * picks a row style from those arguments: a checkmark list when a selected value is present,
 * otherwise a plain text list that colors the delete entry as dangerous. A tap goes through the
 * shared DebounceActionHandler to the OptionClickListener found as the parent fragment of the
 * enclosing DialogFragment. That listener receives the dialog code, the position and the item
 * string.
 */
package ru.gardetra.sbis.my_profile.features.menu

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.ListAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.design_dialogs.R
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.design_dialogs.fragment.BottomSelectionPane
import ru.gardetra.sbis.my_profile.databinding.MyProfileItemContactVisibilityBinding

/**
 * Фрагмент со списком выбора способа добавления контакта или видимости контакта.
 */
class MyProfileSelectionFragment : Fragment(), Content {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(ru.gardetra.sbis.my_profile.R.layout.my_profile_bottom_dialog_panel, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The `!!` throws if the inflated layout has no view with this id.
        val contactsList = view.findViewById<ListView>(ru.gardetra.sbis.my_profile.R.id.my_profile_options_list_for_add_contact)!!.apply {
            adapter = getAdapter()
        }
        contactsList.setOnItemClickListener { parent, _, position, _ ->
            DebounceActionHandler.INSTANCE.handle {
                // getInt returns 0 when "dialog_code" is absent; getItemAtPosition returns the
                // adapter's item, a String for both adapters.
                getItemClickListener()?.onOptionClick(requireArguments().getInt("dialog_code"), position, parent.getItemAtPosition(position))
            }
        }
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Метод для получения адаптера для списка.
     *
     * @return адаптер списка, переданных через аргументы.
     */
    private fun getAdapter(): ListAdapter {
        // Throws NullPointerException when the arguments lack the list, i.e. when the fragment was
        // not built through newInstance.
        val valuesList: List<String> = requireArguments().getStringArrayList("custom_string_values")!!
        val selectedItem = requireArguments().getString("selected_visibility_item")
        // Example: newInstance(1, listOf("A", "B")) stores a null selection, giving
        // ContactOptionAdapter; passing "B" as contactVisibility gives ContactVisibilityAdapter
        // with row "B" checked.
        return if (selectedItem != null) {
            ContactVisibilityAdapter(requireContext(), valuesList, selectedItem)
        } else {
            // The layout comes from the design_dialogs R imported above; its root must be a
            // TextView because getView casts to it.
            ContactOptionAdapter(
                requireContext(),
                R.layout.design_dialogs_bottom_dialog_option_item,
                valuesList
            )
        }
    }

    /**
     * Returns null only when the fragment has no activity, parent fragment or target fragment; in
     * every other case it either returns the listener or throws ClassCastException, also when
     * containerAs yields null.
     */
    fun getItemClickListener(): BottomSelectionPane.OptionClickListener? {
        if (activity == null && parentFragment == null && targetFragment == null) {
            return null
        }
        val container = ContentFragmentUtils.containerAs(this, DialogFragment::class.java)
        val activityListener = container?.parentFragment
        if (activityListener !is BottomSelectionPane.OptionClickListener) {
            throw ClassCastException("$activity must implement ${BottomSelectionPane.OptionClickListener::class.java.simpleName}")
        }
        return activityListener
    }

    /**
     * Адаптер для списка выбора способов добавления контакта.
     */
    class ContactOptionAdapter(
        context: Context,
        resourceId: Int,
        private val optionList: List<String>
    ) : ArrayAdapter<String>(
        context,
        resourceId,
        optionList
    ) {

        private val deleteString: String = context.getString(ru.gardetra.sbis.my_profile.R.string.my_profile_edit_delete_item)

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Recycled rows are reused as is, so text, color and background are all set again
            // below; otherwise a row that last showed the delete item would keep the danger color
            // at a new position.
            val view = (convertView ?: super.getView(position, null, parent)) as TextView
            val item = optionList[position]

            view.text = item
            // The option is matched to the localized delete label by plain string equality, so any
            // option with that exact text is drawn in dangerTextColor.
            val colorThemeAttrId =
                if (item == deleteString) ru.gardetra.sbis.design.R.attr.dangerTextColor else ru.gardetra.sbis.design.R.attr.textColor
            view.setTextColor(
                ThemeUtil.getThemeColorInt(
                    view.context,
                    colorThemeAttrId
                )
            )
            view.setBackgroundColor(BackgroundColor.DEFAULT.getValue(view.context))

            return view
        }
    }

    /**
     * Адаптер для списка выбора видимости контакта.
     */
    class ContactVisibilityAdapter(
        private val context: Context,
        private val optionList: List<String>,
        private val selectedVisibility: String
    ) : BaseAdapter() {
        override fun getCount(): Int {
            return optionList.size
        }

        override fun getItem(position: Int): Any {
            return optionList[position]
        }

        /**
         * Every row reports id 0, so callers must rely on position or the item, as the click
         * listener does.
         */
        override fun getItemId(position: Int): Long {
            return 0
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A recycled row whose tag holds a binding reuses it; a view without one gets a fresh
            // inflation without a parent.
            val binding =
                ((convertView?.tag as? MyProfileItemContactVisibilityBinding)
                    ?: MyProfileItemContactVisibilityBinding.inflate(LayoutInflater.from(context)))
            // Storing the binding in the root's tag is what lets the next recycling pass find it.
            binding.root.tag = binding
            binding.itemText = optionList[position]
            // String equality decides the check mark, so duplicate option strings equal to the
            // selection are all checked.
            binding.isChecked = optionList[position] == selectedVisibility
            return binding.root
        }

    }

    companion object {
        /**
         * Статический метод для создания инстанса [MyProfileSelectionFragment].
         *
         * @param dialogCode        код вызвавшего диалог меню.
         * @param values            список значений пунктов меню.
         * @param contactVisibility выбранное значение видимости контакта.
         *
         * @return созданный инстанс.
         */
        fun newInstance(dialogCode: Int, values: List<String>, contactVisibility: String? = null): Fragment {
            val args = Bundle()
            args.putInt("dialog_code", dialogCode)
            // putStringArrayList needs an ArrayList, so the list is copied into one.
            args.putStringArrayList("custom_string_values", ArrayList(values))
            // A null value is stored as null, which later selects ContactOptionAdapter in
            // getAdapter.
            args.putString("selected_visibility_item", contactVisibility)
            val fragment: Fragment = MyProfileSelectionFragment()
            fragment.arguments = args

            return fragment
        }
    }
}
