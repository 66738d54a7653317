/*
 * String keys for local storage entries in the finance module; each constant's value equals its
 * own name, so a stored key reads the same as the constant.
 */
package com.garlafen.finance.constants

internal const val SHARED_PREF_FINANCE_SCREEN_DISPLAY_DATA = "SHARED_PREF_FINANCE_SCREEN_DISPLAY_DATA"
internal const val SHARED_PREF_FINANCE_SCREEN_SHOW_WORKER_CREDIT_MODULE = "SHARED_PREF_FINANCE_SCREEN_SHOW_WORKER_CREDIT_MODULE"
internal const val SHARED_PREF_FINANCE_SCREEN_SHOW_PERFORMANCE = "SHARED_PREF_FINANCE_SCREEN_SHOW_PERFORMANCE"
internal const val SHARED_PREF_FINANCE_SCREEN_SHOW_RIDER_PAYOUT = "SHARED_PREF_FINANCE_SCREEN_SHOW_RIDER_PAYOUT"
