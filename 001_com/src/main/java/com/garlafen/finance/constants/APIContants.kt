/*
 * Relative endpoint paths for the finance screen and rider payout requests.
 */
package com.garlafen.finance.constants

const val GET_FINANCE_SCREEN_DATA = "RiderApp/getFinanceScreenData"
const val GET_RIDER_PAYOUT = "RiderApp/getRiderPayout"
