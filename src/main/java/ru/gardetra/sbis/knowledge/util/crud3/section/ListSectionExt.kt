package ru.gardetra.sbis.knowledge.util.crud3.section
