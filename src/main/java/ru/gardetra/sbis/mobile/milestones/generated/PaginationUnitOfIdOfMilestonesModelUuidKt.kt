package ru.gardetra.sbis.mobile.milestones.generated
