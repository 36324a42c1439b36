package ru.gardetra.sbis.videocall.ui.views.central_panel

import android.content.Context
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.CentralMembersVM
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberStyle
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.MiniMemberStyle
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.PositionOnPanel
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.StandardMemberStyle
import ru.gardetra.sbis.videocall.ui.views.central_panel.factory.PanelFactory

/**
 * Класс, отвечающий за распределение View участников видеозвонка
 * на основном экране видеозвонка.
 */
class MembersCollageManager(context: Context) {

    /**
     * Views are kept by panel id, so getView finds only panels kept by the latest merge.
     */
    private val factory = PanelFactory(context)
    private val viewPool: CentralMembersViewPool = CentralMembersViewPool(factory)

    /**
     * CentralPanelView, распределенные по коллажу.
     */
    var schemaViews: List<List<CentralPanelView>> = listOf()

    /** Получить View к панели с указанным идентификатором */
    fun getView(panelId: String): CentralPanelView? = viewPool[panelId]

    /**
     * Освободить все представления пула [CentralMembersViewPool].
     */
    fun release() {
        viewPool.releaseAll()
    }

    /**
     * Количество рядов на главном экране
     */
    val row : Int
        get() = schemaViews.size

    /**
     * Распределение участников видеозвонка по сетке.
     *
     * @param vm Модель участников видеозвонка
     * @param block Обработчик, получающий актуальный список вью
     */
    fun update(vm: CentralMembersVM, block: (List<CentralPanelView>) -> Unit) {
        // Удаление вьюх, которых больше нет на коллаже.
        // Получение вьюх, которые должны появиться.
        viewPool.merge(vm.members).let { newViews ->
            // Сброс нижнего отступа для всех вьюх
            newViews.forEach { set(it, false) }

            // Every view's indent was reset to false above, so after this only the last row
            // carries hasMenuIndent. The schema is in place before the handler runs.
            this.schemaViews = createSchema(newViews, vm.hasMenuIndent)
            block.invoke(newViews)

        }
    }

    /**
     * Задать вьюшкам позицию и стиль отображения на центральной панели
     */
    private fun set(list : List<CentralPanelView>, panel: PositionOnPanel) {

        // Задание стиля для каждого участника
        for (member in list) {
            setPosition(member, panel)
            setStyle(member, panel)
        }
    }

    /**
     * Задать вьюшке нижний отступ.
     */
    private fun set(member: CentralPanelView, hasBottomIndent: Boolean) {
        member.hasBottomIndent = hasBottomIndent
    }

    private fun setPosition(member: CentralPanelView, panel: PositionOnPanel) {
        member.position = panel
    }

    private fun setStyle(member: CentralPanelView, panel: PositionOnPanel) {

        // A new style object is built on every update, even when the position has not changed.
        val style: MemberStyle = when (panel) {
            PositionOnPanel.MINI -> MiniMemberStyle()
            else -> StandardMemberStyle()
        }
        member.modelStyle = style
    }

    /**
     * Разложить представления участников видеозвонка на главной панели
     *
     * @param panels Список участников, которые должны появиться на панели
     * @param hasMenuIndent Задан ли нижний отступ для последнего ряда
     * @return Сетку распределенных панелей участников видеозвонка
     */
    private fun createSchema(
        panels: List<CentralPanelView>,
        hasMenuIndent: Boolean
    ): List<List<CentralPanelView>> {

        // Если участников больше 2, то в каждом ряду по 2 панели
        val gridPanel = if (panels.size > 2) 2 else 1
        // Example: 3 panels give [[a, b], [c]]; 2 panels give [[a], [b]]. An empty list gives no
        // rows, so lastOrNull sets no indent.
        val rowList = panels.chunked(gridPanel)

        // Нижний отступ задается только участникам последнего ряда
        rowList.lastOrNull()?.forEach { set(it, hasMenuIndent) }

        // Each row is styled by its size. With an odd count above 2, the last row holds one panel
        // and gets STANDARD while the others get MINI.
        return rowList.map { it.set() }
    }

    private fun List<CentralPanelView>.set(): List<CentralPanelView> {
        // chunked never yields an empty row, so the else branch always means exactly two panels.
        when (size) {
            // Единственный участник в ряду отображается в стандартном виде
            1 -> set(this, PositionOnPanel.STANDARD)
            // В ряду несколько участников
            else -> set(this, PositionOnPanel.MINI)
        }
        return this
    }
}
