package com.gavin.demo.limfong.data

import java.time.ZonedDateTime

/** Injectable source of the current time */
fun interface AppClock { fun now(): ZonedDateTime }
