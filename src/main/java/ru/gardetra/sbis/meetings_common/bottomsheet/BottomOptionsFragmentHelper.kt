package ru.gardetra.sbis.meetings_common.bottomsheet

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.meetings_common.bottomsheet.model.MeetingOptionData
import ru.gardetra.sbis.meetings_common.bottomsheet.ui.MeetingOptionsBottomPane
import ru.gardetra.sbis.modalwindows.bottomsheet.AbstractBottomSheet

/**
 * Хелпер по показу/закрытию нижней шторки со списком опций
 *
 * @property fragment фрагмент, в котором операции с шторкой будут онбязательно происходить
 */
internal class BottomOptionsFragmentHelper(
    private val fragment: Fragment
) {

    /**
     * A missing fragment gives null. A different class under this tag would throw
     * ClassCastException.
     */
    private fun existingFragmentByTag(): MeetingOptionsBottomPane? =
        fragmentManager().findFragmentByTag(fragmentTag) as MeetingOptionsBottomPane?

    private fun fragmentManager(): FragmentManager =
        fragment.childFragmentManager

    /**
     * The tag is derived from the class name, so only one sheet per child fragment manager can be
     * found by it.
     */
    private val fragmentTag: String
        get() = MeetingOptionsBottomPane::class.java.canonicalName!!

    private fun showFragment(sheet: AbstractBottomSheet<*, *>) {
        // Skips an instance that is already attached rather than adding it a second time.
        if (!sheet.isAdded) {
            fragmentManager().beginTransaction()
                .add(sheet, fragmentTag)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Показать шторку со списком опций. В случае, если экран уже существует, дублирование не происходит, старый экран закрывается и взамен него отображается новый
     *
     * @param data DTO, содержит всю необходимую для отображения экрана информацию
     */
    fun showOptionSelectorFragment(data: MeetingOptionData) {
        var bottomSheet = existingFragmentByTag()
        if (bottomSheet != null) {
            // Dismisses the old sheet first, so two sheets never share the tag.
            bottomSheet.dismiss()
        }
        bottomSheet = MeetingOptionsBottomPane.newInstance(data)
        showFragment(bottomSheet)
    }

}
