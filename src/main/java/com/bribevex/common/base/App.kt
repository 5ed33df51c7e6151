package com.bribevex.common.base

import android.app.Application

/**
 * The application, set first thing in Application.onCreate.
 */
lateinit var appContext: Application

/**
 * App-wide events and state that every screen shares.
 */
val eventVM: EventViewModel by lazy { EventViewModel() }
