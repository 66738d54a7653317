/*
 * Navigation argument names and route query templates for the payout and order-level payout
 * screens.
 */
package com.garlafen.finance.constants

internal const val NAV_PARAM_YEAR = "year"
internal const val NAV_PARAM_MONTH = "month"
internal const val NAV_PARAM_WEEK = "week"
internal const val NAV_PARAM_DAY = "day"
internal const val NAV_PARAM_TYPE = "type"
/**
 * Expands to ?year={year}&month={month}&week={week}&day={day}&type={type}, where each braced name
 * is a placeholder for the argument of the same name.
 */
internal const val NAV_PAYOUT_SCREEN_QUERY = "?$NAV_PARAM_YEAR={$NAV_PARAM_YEAR}&$NAV_PARAM_MONTH={$NAV_PARAM_MONTH}&$NAV_PARAM_WEEK={$NAV_PARAM_WEEK}&$NAV_PARAM_DAY={$NAV_PARAM_DAY}&$NAV_PARAM_TYPE={$NAV_PARAM_TYPE}"
internal const val NAV_PARAM_DATE = "date"
internal const val NAV_PARAM_REFERENCE_NUMBER = "referenceNumber"
/**
 * Expands to ?date={date}&referenceNumber={referenceNumber}.
 */
internal const val NAV_ORDER_LEVEL_PAYOUT_SCREEN_QUERY = "?$NAV_PARAM_DATE={$NAV_PARAM_DATE}&$NAV_PARAM_REFERENCE_NUMBER={$NAV_PARAM_REFERENCE_NUMBER}"
