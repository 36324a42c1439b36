package ru.gardetra.sbis.tasks.registry.section.tablet
