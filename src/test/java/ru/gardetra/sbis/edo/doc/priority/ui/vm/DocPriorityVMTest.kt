/*
 * Checks that a DocPriorityVM holding an icon model and an icon color can go through
 * ObjectOutputStream.writeObject. The test passes when writeObject throws nothing, so every object
 * reachable from the priority must be serializable.
 */
package ru.gardetra.sbis.edo.doc.priority.ui.vm

import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import org.junit.Test
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Модель приоритета записывается стандартной сериализацией Java.
 */
class DocPriorityVMTest {

    @Test
    fun `priority with an icon is written by java serialization`() {
        val priority = DocPriorityVM(
            1,
            DocPriorityIconVM(SabyIcon.Icon.accordionArrowDown, SbisColor.Icon(IconColor.DEFAULT)),
            "title",
            null,
            null
        )

        ObjectOutputStream(ByteArrayOutputStream()).writeObject(priority)
    }
}
