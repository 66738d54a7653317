/*
 * Closed set of navigation destinations for the finance module, where each object carries its
 * fixed base route string.
 */
package com.garlafen.finance.models.navigation

/**
 * Because the class is sealed, when-expressions over Screen can be exhaustive without an else
 * branch.
 */
sealed class Screen(val route: String) {

    companion object {

        internal const val SCREEN_FINANCE = "finance"
        internal const val SCREEN_PAYOUT = "earnings_incentives"
        internal const val SCREEN_ORDER_LEVEL_PAYOUT = "order_level"

        internal const val SCREEN_COD_SETTLEMENT = "cod"
        internal const val SCREEN_TRANSACTION_HISTORY = "transactional_history"
        internal const val SCREEN_PERFORMANCE = "performance"
        internal const val SCREEN = "screen"
    }

    object FinanceScreen : Screen(SCREEN_FINANCE)
    object PayoutScreen : Screen(SCREEN_PAYOUT)
    object OrderLevelPayoutScreen : Screen(SCREEN_ORDER_LEVEL_PAYOUT)
}
