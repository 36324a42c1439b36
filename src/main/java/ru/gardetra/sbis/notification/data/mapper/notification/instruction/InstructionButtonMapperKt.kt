package ru.gardetra.sbis.notification.data.mapper.notification.instruction

/** Значение типа вложения для инструкций. */
internal const val INSTRUCTION_BL_OBJECT = "InstructionDoc"
