package ru.gardetra.sbis.wtm_doc.generated
